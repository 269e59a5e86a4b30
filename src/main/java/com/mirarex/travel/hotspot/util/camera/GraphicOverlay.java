/*
 * Draws a set of Graphic objects over the camera preview and tracks the scale between preview
 * coordinates and its canvas. CameraSourcePreview writes the preview size and clears the set under
 * lock. onDraw holds the same lock while it recomputes both scale factors and draws every graphic,
 * so the set cannot change mid-draw.
 */
package com.mirarex.travel.hotspot.util.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import core.Graphic;

import java.util.HashSet;
import java.util.List;
import java.util.Vector;

public class GraphicOverlay<T extends Graphic> extends View {
    /**
     * Guards graphics and the preview size; CameraSourcePreview takes it when it writes them.
     */
    public final Object lock = new Object();
    public final HashSet graphics = new HashSet();
    public int previewWidth;
    public float widthScaleFactor = 1.0f;
    public int previewHeight;
    public float heightScaleFactor = 1.0f;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<T> getGraphics() {
        synchronized (lock) {
            // Returns a copy taken under the lock, so callers can iterate while the set changes;
            // the order follows the HashSet and is not fixed.
            return new Vector<>(graphics);
        }
    }

    public float getHeightScaleFactor() {
        return heightScaleFactor;
    }

    public float getWidthScaleFactor() {
        return widthScaleFactor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // The scale factors update only once both preview sides are non-zero, and until then
            // stay 1.0. For example, a 1080 px canvas over a 720 px preview width gives 1.5.
            if ((previewWidth != 0) && (previewHeight != 0)) {
                widthScaleFactor = (float) canvas.getWidth() / (float) previewWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) previewHeight;
            }

            for (Graphic graphic : (HashSet<Graphic>) graphics) {
                graphic.draw(canvas);
            }
        }
    }

}
