/*
 * Routes debounced clicks from DataInitFragment's buttons to that fragment's handlers, with kind
 * picking the handler. Kinds 0 to 6 call the compatibility check, eSIM install, eSIM request,
 * login, buy, closeEKYC and buy-data handlers, and any other kind calls onClickUserGuide. Because
 * the class extends DebouncingOnClickListener, doClick runs only for clicks that pass the base
 * class's debounce.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.DataInitFragment;

public final class DataInitAction extends DebouncingOnClickListener {
    public final int kind;
    public final DataInitFragment fragment;

    public DataInitAction(DataInitFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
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
            // Covers kind 7 and above, and negative kinds.
            default: {
                fragment.onClickUserGuide();
            }
        }
    }
}
