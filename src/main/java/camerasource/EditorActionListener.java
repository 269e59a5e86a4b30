/*
 * Keeps the preview's surfaceAvailable flag in step with the surface's life and retries the camera
 * start when the surface appears.
 */
package camerasource;

import android.view.SurfaceHolder;

import com.mirarex.travel.hotspot.util.camera.CameraSourcePreview;

import java.io.IOException;

/** Tells the camera preview when its surface can be drawn on, so the camera starts once it can. */
public final class EditorActionListener implements SurfaceHolder.Callback {
    public final CameraSourcePreview preview;
    public final int kind;

    public EditorActionListener(CameraSourcePreview preview, int kind) {
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag is set first so it is already true when startIfReady runs.
        preview.surfaceAvailable = true;
        try {
            preview.startIfReady();
        } catch (IOException e) {
            // A start failure is printed, not rethrown, so the surface callback returns normally.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        preview.surfaceAvailable = false;
    }
}
