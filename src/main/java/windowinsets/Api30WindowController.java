/*
 * Switches between light and dark status bar icons through the window's insets controller. When
 * the window returns no controller, it falls back to the decor view flag.
 */
package windowinsets;

import android.view.Window;
import android.view.WindowInsetsController;

import decor.DecorViewWrapper;

/** API 30 and above: the window's insets controller sets the status bar appearance. */
public class Api30WindowController extends BaseWindowController {
    public Api30WindowController(Window window, DecorViewWrapper decor) {
        super(window, decor);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            setLightStatusBarFlag(light);
            return;
        }
        // The mask limits the change to the light-status-bar bit. An appearance of 0 clears that
        // bit and leaves the other appearance bits as they were.
        controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
