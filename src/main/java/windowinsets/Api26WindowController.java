package windowinsets;

import android.view.Window;

import decor.DecorViewWrapper;

/** API 26 to 29: the status bar flag, with the window drawing the bar backgrounds. */
public class Api26WindowController extends BaseWindowController {
    public Api26WindowController(Window window, DecorViewWrapper decor) {
        super(window, decor);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setLightStatusBarFlag(light);
    }
}
