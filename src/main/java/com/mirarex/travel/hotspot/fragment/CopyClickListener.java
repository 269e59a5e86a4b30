/*
 * Handles two buttons, chosen by mode. Mode 0 copies an InviteFragment's referral code text to the
 * clipboard and shows a success banner. Any other mode asks a PaymentFragment to confirm deleting
 * the account held in its paypalAccount field.
 */
package com.mirarex.travel.hotspot.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core2.AppState;
import travel.eskimo.esim.R;
import app.device.AppHelper;

public final class CopyClickListener implements View.OnClickListener {

    /**
     * A mode of 0 means the fragment is an InviteFragment, and any other value means a
     * PaymentFragment; a fragment of the wrong type makes the casts throw.
     */
    public final int mode;
    public final Fragment fragment;

    public CopyClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if (mode == 0) {
            ((InviteFragment) this.fragment).clipboard = (ClipboardManager) view.getContext().getSystemService("clipboard");
            // The manager fetched just above is kept in the fragment's clipboard field, and the
            // copied text is whatever mTextCopyBtn shows at click time.
            final ClipData primaryClip = ClipData.newPlainText("copyText", ((InviteFragment) this.fragment).mTextCopyBtn.getText().toString());
            ((InviteFragment) this.fragment).clipboard.setPrimaryClip(primaryClip);
            final FragmentActivity requireActivity = ((InviteFragment) this.fragment).getActivity();
            String s;
            // A banner text from AppState.languageContents takes priority, and the bundled string
            // resource is used only when that field is null.
            if ((s = AppState.languageContents.inviteReferrealCodeCopiedSuccess) == null) {
                s = ((InviteFragment) this.fragment).getString(R.string.your_referral_code_has_been_copied);
            }
            AppHelper.showSuccessBanner(requireActivity, s);
        } else {
            final PaymentFragment paymentFragment = (PaymentFragment) this.fragment;
            // Only the account number goes into the confirmation, without the bank name, and the flag
            // passed is false (the PayPal account).
            PaymentFragment.showDeleteConfirmation(paymentFragment, paymentFragment.txtAccountNumber2.getText().toString(), paymentFragment.paypalAccount.id, false);
        }
    }
}
