/*
 * Finds the nearest k0_2 owner for the current composition, trying the composition local first,
 * then a lookup from the current view, then the context chain, and gives null when all three fail.
 */
package app.host

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.k0_2
import androidx.activity.l0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object BackPressedOwnerLookup {
    @JvmField
    val backPressedOwnerLocal = b1.d_2.v(OwnerFactories.defaultOwner)

    @JvmStatic
    @Composable
    fun findBackPressedOwner(): k0_2? {
        return backPressedOwnerLocal.current as k0_2?
            // An owner registered on the view or one of its ancestors
            ?: op.o_2.d(op.o_2.f(op.m_2.c(l0_2.f, LocalView.current), l0_2.g)) as k0_2?
            // The nearest owner among the wrapped contexts
            ?: run<k0_2?> {
                var context: Context? = LocalContext.current
                // The walk ends at the first context that is not a ContextWrapper, so that final
                // base context is never itself checked.
                while (context is ContextWrapper) {
                    if (context is k0_2) {
                        return@run context
                    }
                    context = context.baseContext
                }
                null
            }
    }
}
