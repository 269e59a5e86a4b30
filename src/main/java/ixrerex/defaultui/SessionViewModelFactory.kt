/*
 * Builds a SessionViewModel from the SavedStateHandle that AbstractSavedStateViewModelFactory
 * supplies through the owner's saved state registry, plus the token, data center, scan mode and
 * application given at construction. The key and the requested class are ignored, so callers must
 * only ask this factory for SessionViewModel.
 */
package ixrerex.defaultui

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.enums.IxrerexDataCenter

internal class SessionViewModelFactory(
    owner: IxrerexActivity,
    private val token: String,
    private val datacenter: IxrerexDataCenter,
    private val scanMode: Int,
    private val application: Application,
) : AbstractSavedStateViewModelFactory(
    owner = owner,
    defaultArgs = null,
) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        state: SavedStateHandle,
    ): T {
        return SessionViewModel(
            state,
            application,
            token,
            datacenter,
            scanMode
        ) as T
    }
}
