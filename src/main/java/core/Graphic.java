package core;

import android.graphics.Canvas;

/** One item a GraphicOverlay draws over the camera preview. */
public abstract class Graphic {
    public abstract void draw(Canvas canvas);
}
