/*
 * Returns the activity's default view-model factory each time it is invoked, read directly from
 * the activity.
 */
package ixrerex.defaultui

import androidx.lifecycle.ViewModelProvider
import com.ixrerex.defaultui.IxrerexActivity

class ViewModelFactoryProvider(private val activity: IxrerexActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
