/*
 * Fragment that shows only the blank layout, inflated with attachToRoot false so the fragment
 * system attaches it itself.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import travel.eskimo.esim.R

/**
 * internal use only
 */
internal class BlankFragment : BaseFragment() {
    override fun createLayout(inflater: LayoutInflater, group: ViewGroup?): View {
        return inflater.inflate(R.layout.ixrerex_fragment_blank, group, false)
    }
}
