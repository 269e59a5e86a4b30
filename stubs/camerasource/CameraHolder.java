// Camera stand-in: the camera source a preview starts; it opens the platform camera at a fixed preview size.
package camerasource;

import android.hardware.Camera;

import com.google.android.gms.common.images.Size;

public class CameraHolder {
    public final Object cameraLock = new Object();
    public Camera camera;
    public Thread processingThread;
    public final ContextLoader frameProcessor = new ContextLoader();
    public Size previewSize = new Size(640, 480);

    public Camera createCamera() {
        Camera opened = Camera.open();
        Camera.Parameters parameters = opened.getParameters();
        parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        opened.setParameters(parameters);
        return opened;
    }
}
