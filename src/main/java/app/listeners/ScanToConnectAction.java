/*
 * Sends a debounced click on the scan-to-connect screen to its fragment. Type 0 turns the
 * flashlight on and any other type starts manual connection.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.ScanToConnectFragment;

public final class ScanToConnectAction extends DebouncingOnClickListener {
    public final int type;
    public final ScanToConnectFragment fragment;

    public ScanToConnectAction(ScanToConnectFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        // Only 0 selects the flashlight; every other value, such as 1 or -1, goes to
        // connectManually.
        switch (this.type) {
            case 0:
                this.fragment.flashLightOn();
                return;
            default:
                this.fragment.connectManually();
                return;
        }
    }
}
