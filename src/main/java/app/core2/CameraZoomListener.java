/*
 * Turns a pinch gesture into a single camera zoom change when the gesture ends, reading the camera
 * from the fragment's CameraHolder under its lock.
 */
package app.core2;

import android.hardware.Camera;
import android.view.ScaleGestureDetector;

import app.camera.CameraHolder;

public final class CameraZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final BarcodeScannerFragment owner;


    public CameraZoomListener(BarcodeScannerFragment barcodeScannerFragment) {
        this.owner = barcodeScannerFragment;
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Returning false makes the detector keep accumulating, so the factor read in onScaleEnd
        // covers the whole pinch.
        return false;
    }


    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }


    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        CameraHolder cameraHolder = this.owner.cameraHolder;
        float factor = detector.getScaleFactor();
        // The null check and the parameter update both run under cameraHolder.lock, so both see
        // the same camera.
        synchronized (cameraHolder.lock) {
            if (cameraHolder.camera != null) {
                Camera.Parameters parameters = cameraHolder.camera.getParameters();
                if (parameters.isZoomSupported()) {
                    int maxZoom = parameters.getMaxZoom();
                    int currentZoom = parameters.getZoom();
                    int newZoom = currentZoom + 1;
                    // Example with maxZoom 60 and zoom 10: factor 1.5 gives round(6*1.5+11)-1 =
                    // 19, and factor 0.5 gives round(11*0.5)-1 = 5. maxZoom/10 is integer
                    // division, so when maxZoom is below 10 a zoom-in leaves the zoom unchanged.
                    int newZoomValue = Math.round(factor > 1.0f ? (((float) (maxZoom / 10)) * factor) + ((float) newZoom) : ((float) newZoom) * factor) - 1;
                    if (newZoomValue < 0) {
                        newZoomValue = 0;
                    } else if (newZoomValue > maxZoom) {
                        newZoomValue = maxZoom;
                    }
                    parameters.setZoom(newZoomValue);
                    cameraHolder.camera.setParameters(parameters);
                }
            }
        }
    }
}
