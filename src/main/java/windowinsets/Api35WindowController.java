package windowinsets;

import android.view.Window;

import decor.DecorViewWrapper;

/** API 35 and above: drawn edge to edge; the appearance is set as on API 30. */
public class Api35WindowController extends Api30WindowController {
    public Api35WindowController(Window window, DecorViewWrapper decor) {
        super(window, decor);
    }
}
