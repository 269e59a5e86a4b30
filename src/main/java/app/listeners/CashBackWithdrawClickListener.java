/*
 * Handles two plain clicks on the cash-back withdraw screen. Type 0 closes the fragment's sheet
 * and asks the parent host to show a PaymentFragment as a child. Any other type builds a details
 * sheet and fills its title, description and button text from the current language contents. Its
 * browse card goes through PopupClickListener type 0, which leads to the account home screen. Type
 * 0 needs the fragment's bottomSheetDialog to exist, and it rewrites the fragment's resourceHelper
 * on every such click.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.fragment.CashBackWithdrowFragment;
import com.mirarex.travel.hotspot.fragment.PaymentFragment;

import app.core2.AppState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class CashBackWithdrawClickListener implements View.OnClickListener {
    public final int type;
    public final CashBackWithdrowFragment fragment;

    public CashBackWithdrawClickListener(CashBackWithdrowFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CashBackWithdrowFragment cashBackWithdrowFragment = this.fragment;
                cashBackWithdrowFragment.bottomSheetDialog.dismiss();
                // The parent fragment must be a CashBackHostFragment or the cast throws; the field
                // is reassigned each time rather than cached.
                cashBackWithdrowFragment.resourceHelper = (CashBackHostFragment) cashBackWithdrowFragment.getParentFragment();
                Fragment paymentFragment = new PaymentFragment();
                Bundle bundle = new Bundle();
                // Key and value are the same marker string passed to the payment screen.
                bundle.putString("call_from_home", "call_from_home");
                paymentFragment.setArguments(bundle);
                cashBackWithdrowFragment.resourceHelper.showChildFragment(paymentFragment, true, true);
                return;
            default:
                CashBackWithdrowFragment withdrawFragment = this.fragment;
                // A new right-to-left themed sheet is created on every click, so quick repeat taps
                // can stack sheets.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(withdrawFragment.getContext(), R.style.RightToLeftBottomSheetTheme);
                View contentView = withdrawFragment.getLayoutInflater().inflate(R.layout.bottom_cashback_details, null);
                ImageView imageView = contentView.findViewById(R.id.btn_back);
                MaterialCardView materialCardView = contentView.findViewById(R.id.cd_browse_plan);
                TextView titleView = contentView.findViewById(R.id.lbl_title);
                TextView descriptionView = contentView.findViewById(R.id.txt_des);
                TextView browsePlanView = contentView.findViewById(R.id.txt_brows_plan);
                // Each label falls back to an empty string when its localized entry is null, so a
                // missing entry shows a blank label. AppState.languageContents itself must be
                // non-null, or this line throws.
                String title = AppState.languageContents.rewardsUseCashbackDetailTitle;
                if (title == null) {
                    title = "";
                }
                titleView.setText(title);
                String description = AppState.languageContents.rewardsUseCashbackDetailDescription;
                if (description == null) {
                    description = "";
                }
                descriptionView.setText(description);
                String buttonTitle = AppState.languageContents.rewardsUseCashbackDetailButtonTitle;
                if (buttonTitle == null) {
                    buttonTitle = "";
                }
                browsePlanView.setText(buttonTitle);
                imageView.setOnClickListener(new CloseClickListener(bottomSheetDialog, 0));
                // PopupClickListener type 0 casts the fragment to CashBackWithdrowFragment,
                // dismisses this sheet and the fragment's own dialog if showing, then replaces the
                // screen.
                materialCardView.setOnClickListener(new PopupClickListener(withdrawFragment, bottomSheetDialog, 0));
                bottomSheetDialog.setContentView(contentView);
                bottomSheetDialog.show();
                return;
        }
    }
}
