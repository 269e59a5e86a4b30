/*
 * Handles clicks that either leave a cash-back screen for the account home, or open the sign-up
 * gift popup on home. The meaning of the fragment and payload fields depends on type. For types 0
 * and 1 the payload is the cash-back details sheet, and the click dismisses it and any open
 * fragment sheet, then replaces the screen with an AccountHomeFragment marked to scroll to buying.
 * For other types the payload is a Gift250MB. A new sheet is then filled with its amount, unit,
 * localized texts, ribbon and icon, and redeem and close buttons are wired before it is shown.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.fragment.CashBackWithdrowFragment;
import com.mirarex.travel.hotspot.fragment.CashBackWithdrowNewFragment;
import com.mirarex.travel.hotspot.fragment.HomeFragment;
import com.mirarex.travel.hotspot.model.Gift250MB;

import java.util.Locale;

import app.core2.AppState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import travel.eskimo.esim.R;

public final class PopupClickListener implements View.OnClickListener {
    /**
     * Holds a BottomSheetDialog for types 0 and 1 and a Gift250MB for any other type. A mismatch
     * throws ClassCastException on click, not at construction.
     */
    public final Object payload;
    /**
     * Must be a CashBackWithdrowFragment for type 0, a CashBackWithdrowNewFragment for type 1, and
     * a HomeFragment otherwise.
     */
    public final Fragment fragment;
    public final int type;

    public PopupClickListener(Fragment fragment, Object obj, int i) {
        this.type = i;
        this.fragment = fragment;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((BottomSheetDialog) this.payload).dismiss();
                // After the payload sheet closes, the fragment's own sheet is dismissed only when
                // it exists and is showing, so a null or already closed dialog is skipped.
                CashBackWithdrowFragment cashBackWithdrowFragment = (CashBackWithdrowFragment) this.fragment;
                Dialog dialog = cashBackWithdrowFragment.bottomSheetDialog;
                if (dialog != null && dialog.isShowing()) {
                    cashBackWithdrowFragment.bottomSheetDialog.dismiss();
                }
                // The host activity must be a MainActivity for the cast below. Key and value are
                // the same marker string, and both false flags go to replaceFragment as given.
                Fragment accountHomeFragment = new AccountHomeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("scroll_to_buy", "scroll_to_buy");
                accountHomeFragment.setArguments(bundle);
                ((MainActivity) cashBackWithdrowFragment.getActivity()).replaceFragment(accountHomeFragment, false, false);
                return;
            // The same steps as type 0, for the newer cash-back fragment class.
            case 1:
                ((BottomSheetDialog) this.payload).dismiss();
                CashBackWithdrowNewFragment cashBackWithdrowNewFragment = (CashBackWithdrowNewFragment) this.fragment;
                Dialog dialog2 = cashBackWithdrowNewFragment.bottomSheetDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    cashBackWithdrowNewFragment.bottomSheetDialog.dismiss();
                }
                Fragment accountHomeFragment2 = new AccountHomeFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("scroll_to_buy", "scroll_to_buy");
                accountHomeFragment2.setArguments(bundle2);
                ((MainActivity) cashBackWithdrowNewFragment.getActivity()).replaceFragment(accountHomeFragment2, false, false);
                return;
            default:
                // Builds the sign-up gift popup from the Gift250MB payload; a new
                // transparent-themed sheet is created on each click.
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Gift250MB gift250MB = (Gift250MB) this.payload;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(homeFragment.getContext(), R.style.TransparentBottomSheetDialogTheme);
                View contentView = homeFragment.getLayoutInflater().inflate(R.layout.sign_up_gift_code_dialog, null);
                bottomSheetDialog.setContentView(contentView);
                bottomSheetDialog.setCancelable(true);
                // post queues the runnable until after this onClick returns, by which time show()
                // below has been called.
                contentView.post(new ViewActionRunnable(contentView, 3));
                bottomSheetDialog.setOnShowListener(new HomeDialogShowListener(homeFragment, bottomSheetDialog, 0));
                // The lookups go through the dialog after setContentView. The title id comes from
                // a library's R class rather than the app's.
                TextView titleView = bottomSheetDialog.findViewById(com.appsflyer.R.id.title);
                ImageView closeView = bottomSheetDialog.findViewById(R.id.img_close);
                TextView subTitleView = bottomSheetDialog.findViewById(R.id.sub_title);
                TextView amountView = bottomSheetDialog.findViewById(R.id.txt_gb_amount);
                TextView unitView = bottomSheetDialog.findViewById(R.id.txt_gb);
                CardView ribbonCard = bottomSheetDialog.findViewById(R.id.card_top_section);
                TextView ribbonLabel = bottomSheetDialog.findViewById(R.id.txt_top_label);
                ConstraintLayout dataPlanView = bottomSheetDialog.findViewById(R.id.data_plan_view);
                ImageView planIcon = bottomSheetDialog.findViewById(R.id.data_plan_icon);
                LinearLayout dataSection = bottomSheetDialog.findViewById(R.id.data_section);
                TextView tapToClaimView = bottomSheetDialog.findViewById(R.id.txt_tap_to_claim);
                MaterialCardView redeemButton = bottomSheetDialog.findViewById(R.id.btn_redeem);
                TextView redeemLabel = bottomSheetDialog.findViewById(R.id.txt_redeem);
                try {
                    // "%.0f" with Locale.US rounds to a whole number with no grouping: 250.0 gives
                    // "250" and 1.5 gives "2". If amountValue is not a floating-point value,
                    // format throws and the catch skips the rest of this block.
                    String format = String.format(Locale.US, "%.0f", new Object[]{gift250MB.amountValue});
                    amountView.setText(format);
                    unitView.setText(gift250MB.amountUnit);
                    String title = AppState.languageContents.free250PopupTitle;
                    String empty = "";
                    // A title "Get %@ free" with amount 250.0 and unit "MB" becomes "Get 250 MB
                    // free"; a null title shows empty.
                    titleView.setText(title != null ? title.replace("%@", format.concat(" ").concat(gift250MB.amountUnit)) : empty);
                    String subTitle = AppState.languageContents.free250PopupSubTitle;
                    if (subTitle == null) {
                        subTitle = empty;
                    }
                    subTitleView.setText(subTitle);
                    String cta = AppState.languageContents.free250PopupCta;
                    if (cta == null) {
                        cta = empty;
                    }
                    redeemLabel.setText(cta);
                    // Text comes from detailContentKey, but only when signupGiftCode is present;
                    // without a code the line is blank.
                    if (gift250MB.signupGiftCode != null) {
                        tapToClaimView.setText(gift250MB.detailContentKey);
                    } else {
                        tapToClaimView.setText(empty);
                    }
                    // A null or whitespace-only ribbon hides the card. Otherwise it is
                    // shown with the text.
                    if (gift250MB.ribbonText == null || gift250MB.ribbonText.trim().equals(empty)) {
                        ribbonCard.setVisibility(View.GONE);
                    } else {
                        ribbonCard.setVisibility(View.VISIBLE);
                        ribbonLabel.setText(gift250MB.ribbonText);
                    }
                    // The request manager is tied to the fragment's context, and automatic disk
                    // caching is applied as its default before the icon loads into planIcon.
                    RequestOptions imageRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(homeFragment.context);
                    requestManager.applyDefaultRequestOptions(imageRequestOptions);
                    requestManager.load(gift250MB.icon).into(planIcon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The type numbers select behaviour inside DataClickListener and
                // CloseClickListener; the redeem button also gets the gift and this sheet.
                redeemButton.setOnClickListener(new DataClickListener(homeFragment, gift250MB, bottomSheetDialog, 5));
                closeView.setOnClickListener(new CloseClickListener(bottomSheetDialog, 18));
                // The sheet was created in this call and not yet shown, so this branch shows it.
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                    return;
                }
                return;
        }
    }
}
