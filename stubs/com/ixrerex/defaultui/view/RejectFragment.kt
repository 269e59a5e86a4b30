// Stand-in for the document-scanner SDK's rejection screen (a device SDK): only its factory is named.
package com.ixrerex.defaultui.view

import android.content.Context
import androidx.fragment.app.Fragment

class RejectFragment : Fragment() {
    companion object {
        @JvmStatic
        fun l(context: Context): RejectFragment = RejectFragment()
    }
}
