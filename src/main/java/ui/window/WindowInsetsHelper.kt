/*
 * Builds an InsetsHolder for a window and picks its controller class by the running Android API
 * level; when the window is null, no holder is made.
 */
package ui.window

import android.os.Build
import android.view.View
import android.view.Window
import decor.DecorViewWrapper
import insets.InsetsHolder
import windowinsets.Api26WindowController
import windowinsets.Api30WindowController
import windowinsets.Api35WindowController
import windowinsets.LegacyWindowController

class WindowInsetsHelper(view: View, window: Window?) {

    /** The target [Window]. */
    val window: Window? = window

    /** The [InsetsHolder] of the target [window]. */
    val insetsController: InsetsHolder? = window?.let {
        InsetsHolder().apply {
            val holder = DecorViewWrapper(view)

            // The checks run from the newest level down, so API 33 gets the Api30 controller and
            // any level below 26 gets the legacy one.
            controller = when {
                Build.VERSION.SDK_INT >= 35 -> Api35WindowController(it, holder)
                Build.VERSION.SDK_INT >= 30 -> Api30WindowController(it, holder)
                Build.VERSION.SDK_INT >= 26 -> Api26WindowController(it, holder)
                else -> LegacyWindowController(it, holder)
            }
        }
    }

}
