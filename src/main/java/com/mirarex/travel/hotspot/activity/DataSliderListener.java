/*
 * Keeps the data-amount slider and the amount text field in step while the user drags. A
 * user-driven value is snapped and clamped, written back to the slider and copied into the text
 * field. The activity's pendingTransfer flag is set around these writes so the callbacks they
 * trigger are ignored.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.material.slider.Slider;


public final class DataSliderListener implements Slider.OnChangeListener {
    public final ShareDataActivityNew activity;

    public DataSliderListener(ShareDataActivityNew shareDataActivityNew) {
        this.activity = shareDataActivityNew;
    }

    @Override
    public final void onValueChange(Slider sliderView, float f, boolean z) {
        Slider slider = sliderView;
        // Only user changes (z true) are handled, and not while pendingTransfer is set, which
        // stops setValue below from re-entering this method.
        if (z && !this.activity.pendingTransfer) {
            int value = this.activity.maxTransferMb;
            // A value at or above the maximum becomes maxTransferMb without rounding. Otherwise f
            // = 237 gives round(4.74) = 5, so 250, then clamped to the min and max. With a minimum
            // of 100, f = 20 rounds to 0 and is raised to 100.
            if (!(f >= value)) {
                // Snap to steps of 50 within the allowed range.
                int rounded = Math.round(f / 50.0f) * 50;
                value = Math.max(this.activity.minTransferMb, Math.min(this.activity.maxTransferMb, rounded));
            }
            this.activity.pendingTransfer = true;
            try {
                slider.setValue((float) value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String text = String.valueOf(value);
            // The field is rewritten, with the cursor moved to its end, only when its text differs
            // from the new value.
            if (!this.activity.txtDataCount.getText().toString().equals(text)) {
                this.activity.txtDataCount.setText(text);
                this.activity.txtDataCount.setSelection(text.length());
            }
            this.activity.pendingTransfer = false;
        }
    }
}
