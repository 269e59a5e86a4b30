/*
 * Sets only the decor view's system UI flag, with no window flag added first.
 */
package windowinsets;

import android.view.Window;

import decor.DecorViewWrapper;

/** Before API 26: the status bar flag alone. */
public class LegacyWindowController extends BaseWindowController {
    public LegacyWindowController(Window window, DecorViewWrapper decor) {
        super(window, decor);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setLightStatusBarFlag(light);
    }
}
