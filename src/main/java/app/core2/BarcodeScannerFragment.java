// Stand-in for the camera barcode reader fragment (a device): no camera; scan(text) hands the listener a barcode read as that text.
package app.core2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;
import com.mirarex.travel.hotspot.fragment.ScanToConnectFragment;

import app.camera.CameraHolder;

public class BarcodeScannerFragment extends Fragment {
    public ScanToConnectFragment resultListener;
    /** Told when the camera permission is refused. */
    public Object callback = this;
    public boolean openedSettings;
    public final CameraHolder cameraHolder = new CameraHolder();
    public boolean flashOn;
    public boolean scanning = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        scanning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        scanning = false;
    }

    public void setFlash(boolean on) {
        flashOn = on;
    }

    /** What the camera would do on reading a code: hands it to the listener while scanning. */
    public void scan(String text) {
        if (scanning && resultListener != null) {
            resultListener.handleBarcode(new Barcode(text));
        }
    }
}
