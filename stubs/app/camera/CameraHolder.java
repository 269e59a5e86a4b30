// Stand-in for the barcode reader's camera holder: a device; there is no camera here, so camera stays null.
package app.camera;

import android.hardware.Camera;

public class CameraHolder {
    public final Object lock = new Object();
    public Camera camera;
}
