package ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.core2.ResultCallback;

import com.mirarex.travel.hotspot.activity.AddBankAccountActivity;
import com.mirarex.travel.hotspot.fragment.PaymentFragment;

import travel.eskimo.esim.R;

/**
 * Result of the bank-country picker started from the payment screen: a picked country opens the
 * add-bank-account form for it. The picker's "selection" extras become the form's country extras.
 */
public final class AddAccountResultListener implements ResultCallback {
    public final PaymentFragment fragment;
    public final int mode;

    public AddAccountResultListener(PaymentFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), AddBankAccountActivity.class);
        intent.putExtra("country_code", data.getStringExtra("selection code"));
        intent.putExtra("country_name", data.getStringExtra("selection"));
        intent.putExtra("country_id", data.getStringExtra("selection id"));
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }
}
