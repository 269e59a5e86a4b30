/*
 * Handles either a welcome dialog action on HomeFragment or a bank account delete action on
 * PaymentFragment, chosen by mode. Mode 0 logs an analytics event, dismisses the sheet, works out
 * a vertical offset and posts a mode-2 TopBarPaddingRunnable, which smoothly scrolls the home
 * NestedScrollView to that offset. Other modes build a bank account description and pass it, with
 * the bank account id, to PaymentFragment.showDeleteConfirmation.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.Date;
import java.util.HashMap;

/**
 * Mode 0 expects a HomeFragment with an BottomSheetDialog payload. Other modes expect a PaymentFragment with
 * a String payload that is appended to the copied details.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Fragment fragment;
    public final Object payload;

    public DialogActionClickListener(Fragment fragment, Object payload, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        if (mode == 0) {
            // An analytics failure is only printed, so the dismissal and scrolling go ahead
            // anyway.
            try {
                final HashMap<String, Object> props = new HashMap<String, Object>();
                props.put("action_type", "coupon_clicked");

                analytics.Analytics.client.capture(
                        "event_welcome_modal_action",
                        null,
                        props,
                        null,
                        null,
                        null,
                        new Date()
                );
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
            ((BottomSheetDialog) this.payload).dismiss();
            try {
                // The offset starts at 288 dp and rises to 300 dp for any app language other than
                // en, ja, zh and th.
                int n3 = HomeFragment.dpToPx(((HomeFragment) this.fragment).getContext(), 288);
                if (!((HomeFragment) this.fragment).sessionManager.getAppLanguage().equals("en") && !((HomeFragment) this.fragment).sessionManager.getAppLanguage().equals("ja") && !((HomeFragment) this.fragment).sessionManager.getAppLanguage().equals("zh") && !((HomeFragment) this.fragment).sessionManager.getAppLanguage().equals("th")) {
                    n3 = HomeFragment.dpToPx(((HomeFragment) this.fragment).getContext(), 300);
                }
                int n4 = n3;
                // Compact layout overrides everything with 228, used as raw pixels. Otherwise the
                // language-based offset is kept only while the free code is unused and cdFreeCode
                // is visible, and 199 dp is used in all other cases. For example, language de, not
                // compact, with the free code already used, gives 199 dp.
                if (((HomeFragment) this.fragment).sessionManager.isCompactLayout()) {
                    n4 = 228;
                } else if (!((HomeFragment) this.fragment).sessionManager.isFreeCodeUsed() && ((HomeFragment) this.fragment).cdFreeCode.getVisibility() == View.VISIBLE) {
                    n4 = n3;
                } else {
                    n4 = HomeFragment.dpToPx(((HomeFragment) this.fragment).getContext(), 199);
                }
                ((HomeFragment) this.fragment).nestedScrollView.post(new TopBarPaddingRunnable(n4, 2, this));
            } catch (final Exception ex2) {
                // Any exception in this block is printed, and the scroll position is left
                // unchanged.
                ex2.printStackTrace();
            }
            return;
        }
        final PaymentFragment paymentFragment = (PaymentFragment) this.fragment;
        // No separator is added before the payload, so bank X, account 123 and payload " (main)"
        // give "X 123 (main)".
        final String details = paymentFragment.txtBankName.getText().toString()
                .concat(" ")
                .concat(paymentFragment.txtAccountNumber.getText().toString())
                .concat((String) this.payload);
        PaymentFragment.showDeleteConfirmation(paymentFragment, details, paymentFragment.bankAccount.id, true);
    }
}
