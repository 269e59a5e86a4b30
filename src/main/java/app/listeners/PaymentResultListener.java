/*
 * Connects PaymentMethodFragment to two callback interfaces. onResultOk receives an ActivityResult
 * and, for result code -1 (Activity.RESULT_OK), shows a success banner through the fragment's
 * listHelper. onResult passes its three values straight to the fragment's own onResult.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.mirarex.travel.hotspot.fragment.PaymentMethodFragment;

import app.core2.AppState;
import app.core2.ResultCallback;
import app.core2.ResultListener;
import app.device.AppHelper;

import travel.eskimo.esim.R;

public final class PaymentResultListener implements ResultCallback, ResultListener {
    public final PaymentMethodFragment fragment;

    public PaymentResultListener(PaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResultOk(Object result) {
        ActivityResult result2 = (ActivityResult) result;
        switch (result2.getResultCode()) {
            // Any other code, for example 0 for a cancelled result, shows nothing.
            case -1: {
                AppHelper p = fragment.listHelper;
                FragmentActivity context = fragment.getActivity();
                String a = AppState.labels.notificationCardDetailSaved;
                // The label loaded into AppState is preferred. When it is null, the bundled string
                // resource is used instead.
                if (a == null) {
                    a = fragment.getResources().getString(R.string.notification_card_detail_saved);
                }
                p.showSuccessBanner(context, a);
                break;
            }
        }
    }

    @Override
    public void onResult(String value, String value2, boolean remove) {
        this.fragment.onResult(value, value2, remove);
    }
}
