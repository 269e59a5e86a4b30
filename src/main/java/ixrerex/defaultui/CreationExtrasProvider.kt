/*
 * Supplies the activity's default view-model creation extras, read from the activity again on
 * every invocation.
 */
package ixrerex.defaultui

import androidx.lifecycle.viewmodel.CreationExtras
import com.ixrerex.defaultui.IxrerexActivity

class CreationExtrasProvider(private val activity: IxrerexActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
