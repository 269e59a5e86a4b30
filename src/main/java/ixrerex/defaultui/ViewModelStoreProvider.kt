/*
 * Returns the activity's view-model store whenever invoked, read from the activity each call.
 */
package ixrerex.defaultui

import androidx.lifecycle.ViewModelStore
import com.ixrerex.defaultui.IxrerexActivity

class ViewModelStoreProvider(private val activity: IxrerexActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
