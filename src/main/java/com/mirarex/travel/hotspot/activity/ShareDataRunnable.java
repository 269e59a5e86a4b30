/*
 * Holds two deferred tasks picked by kind. Kind 0 takes the typed amount from
 * ShareDataActivityNew, reached through a SearchTextWatcher's target, clamps it, and syncs the
 * slider and text field. Any other kind opens the soft keyboard for an EditText on
 * ShareDataSelectMobileNumberActivity.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mirarex.travel.hotspot.model.DataWallet;

public final class ShareDataRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ShareDataRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ShareDataActivityNew shareDataActivityNew = (ShareDataActivityNew) ((SearchTextWatcher) target).target;
                String input = (String) payload;
                int amount = shareDataActivityNew.minTransferMb;
                // Empty or non-numeric text counts as minTransferMb, and a number is clamped to
                // the range minTransferMb to maxTransferMb. With min 100 and max 1000, "50" gives
                // 100, "5000" gives 1000 and "abc" gives 100.
                if (input.isEmpty()) {
                    amount = shareDataActivityNew.minTransferMb;
                } else {
                    try {
                        amount = Integer.parseInt(input);
                        int minAmount = shareDataActivityNew.minTransferMb;
                        amount = amount >= minAmount ? shareDataActivityNew.maxTransferMb < amount ? shareDataActivityNew.maxTransferMb : amount : minAmount;
                    } catch (Exception e) {
                        amount = shareDataActivityNew.minTransferMb;
                    }
                }
                DataWallet dataWallet = shareDataActivityNew.dataWallet;
                if (dataWallet != null) {
                    double requested = amount;
                    double remaining = dataWallet.remainingDataAmount;
                    // The wallet cap can push the amount below the minimum, since the remaining
                    // data is truncated. For example, 40.7 remaining gives 40, but the next
                    // Math.max raises it back to minTransferMb, which makes 100 in the example
                    // above.
                    if (requested > remaining) {
                        amount = (int) remaining;
                    }
                }
                int max = Math.max(shareDataActivityNew.minTransferMb, Math.min(shareDataActivityNew.maxTransferMb, amount));
                // pendingTransfer is true only while this code updates the slider and the field.
                shareDataActivityNew.pendingTransfer = true;
                try {
                    shareDataActivityNew.dataSlider.setValue(max);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The field is rewritten only when the typed text differs from the clamped value,
                // and the cursor then moves to the end. Leading zeros count as a difference, so
                // "0150" is rewritten as "150".
                if (!input.equals(String.valueOf(max))) {
                    shareDataActivityNew.txtDataCount.setText(String.valueOf(max));
                    EditText editText = shareDataActivityNew.txtDataCount;
                    editText.setSelection(editText.getText().length());
                }
                shareDataActivityNew.pendingTransfer = false;
                return;
            default:
                ((InputMethodManager) ((ShareDataSelectMobileNumberActivity) target).getSystemService("input_method")).showSoftInput((EditText) payload, 1);
                return;
        }
    }
}
