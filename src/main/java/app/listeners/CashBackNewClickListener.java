/*
 * Handles two plain clicks on the newer cash-back screen. Type 0 closes the fragment's open bottom
 * sheet and hands a new PaymentFragment to the parent host. Any other type opens a cash-back
 * details sheet. In that sheet the browse card goes through PopupClickListener type 1, which swaps
 * the screen for the account home scrolled to buying. Type 0 needs the fragment's
 * bottomSheetDialog to exist already, and each such click overwrites the fragment's listener
 * field.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.fragment.CashBackWithdrowNewFragment;
import com.mirarex.travel.hotspot.fragment.PaymentFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class CashBackNewClickListener implements View.OnClickListener {
    public final int type;
    public final CashBackWithdrowNewFragment fragment;

    public CashBackNewClickListener(CashBackWithdrowNewFragment cashBackWithdrowNewFragment, int i) {
        this.type = i;
        this.fragment = cashBackWithdrowNewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CashBackWithdrowNewFragment cashBackWithdrowNewFragment = this.fragment;
                cashBackWithdrowNewFragment.bottomSheetDialog.dismiss();
                // The parent fragment must be a CashBackHostFragment, or this cast throws
                // ClassCastException before anything is shown.
                cashBackWithdrowNewFragment.listener = (CashBackHostFragment) cashBackWithdrowNewFragment.getParentFragment();
                Fragment paymentFragment = new PaymentFragment();
                Bundle bundle = new Bundle();
                // Key and value are the same marker string; the two true flags are passed to
                // showChildFragment as given.
                bundle.putString("call_from_home", "call_from_home");
                paymentFragment.setArguments(bundle);
                cashBackWithdrowNewFragment.listener.showChildFragment(paymentFragment, true, true);
                return;
            default:
                CashBackWithdrowNewFragment withdrawFragment = this.fragment;
                // A fresh sheet is built and shown on each click of this non-debounced listener,
                // so quick repeat taps can open more than one.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(withdrawFragment.getContext(), R.style.RightToLeftBottomSheetTheme);
                View contentView = withdrawFragment.getLayoutInflater().inflate(R.layout.bottom_cashback_details, null);
                View backButton = (ImageView) contentView.findViewById(R.id.btn_back);
                View browsePlanCard = (MaterialCardView) contentView.findViewById(R.id.cd_browse_plan);
                backButton.setOnClickListener(new CloseClickListener(bottomSheetDialog, 1));
                // PopupClickListener type 1 casts its fragment to CashBackWithdrowNewFragment and
                // its payload to this sheet, so the type number must match the fragment class
                // passed here.
                browsePlanCard.setOnClickListener(new PopupClickListener(withdrawFragment, bottomSheetDialog, 1));
                bottomSheetDialog.setContentView(contentView);
                bottomSheetDialog.show();
                return;
        }
    }
}
