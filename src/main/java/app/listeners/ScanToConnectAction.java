package app.listeners;

import com.mirarex.travel.hotspot.fragment.ScanToConnectFragment;

import click.ClickAction;

/**
 * Scan screen actions: 0 toggles the flashlight on, any other value opens manual connection.
 */
public final class ScanToConnectAction extends ClickAction {
    public final int type;
    public final ScanToConnectFragment fragment;

    public ScanToConnectAction(ScanToConnectFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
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
