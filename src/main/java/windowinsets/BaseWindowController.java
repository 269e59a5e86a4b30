package windowinsets;

import android.view.View;
import android.view.Window;

import decor.DecorViewWrapper;

/**
 * Sets how the status bar draws its icons, in the way the running platform version supports.
 * Light status bars mean dark icons on a light bar.
 */
public abstract class BaseWindowController {
    public final Window window;
    public final DecorViewWrapper decor;

    public BaseWindowController(Window window, DecorViewWrapper decor) {
        this.window = window;
        this.decor = decor;
    }

    public abstract void setLightStatusBars(boolean light);

    /** Below API 30 the light-status-bar look is a system UI visibility flag on the decor view. */
    final void setLightStatusBarFlag(boolean light) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
