package app.listeners;

import com.mirarex.travel.hotspot.fragment.DataInitFragment;

import click.ClickAction;

/**
 * kind picks the fragment action. Any kind outside 0 to 6 opens the user guide.
 */
public final class DataInitAction extends ClickAction {
    public final int kind;
    public final DataInitFragment fragment;

    public DataInitAction(DataInitFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                fragment.onClickCheckDeviceCompatibility();
                break;
            case 1:
                fragment.onClickInstallEsim();
                break;
            case 2:{
                fragment.onClickRequestEsim();
                break;
            }
            case 3: {
                fragment.onClickLogin();
                break;
            }
            case 4: {
                fragment.onClickBuy();
                break;
            }
            case 5: {
                fragment.closeEKYC();
                break;
            }

            case 6: {
                fragment.onClickBuyData();
                break;
            }
            default: {
                fragment.onClickUserGuide();
            }
        }
    }
}
