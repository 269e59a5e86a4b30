/*
 * Keeps the SiaRedeemDataActivity form responsive while the user types. Mode 0 serves the
 * booking-reference field, mode 1 the first name and any other mode the last name. On each change
 * the watcher re-evaluates the continue button and, for the two name fields, shows the clear icon
 * at the field's end. After the edit it removes the field's error message once the field holds
 * non-blank text.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.Editable;
import android.text.TextWatcher;

import travel.eskimo.esim.R;

public final class ErrorClearingWatcher implements TextWatcher {
   /**
    * Every branch calls an empty method, so nothing happens before an edit.
    */
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      switch(mode) {
         case 0 -> ignoreTextEditOne(start, count, after, s);
         case 1 -> ignoreTextEditTwo(start, count, after, s);
         default -> ignoreTextEditThree(start, count, after, s);
      }
   }

   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      switch(mode) {
         case 0 -> {
            SiaRedeemDataActivity.updateContinueButtonState(activity);
         }
         case 1 -> {
            SiaRedeemDataActivity.updateContinueButtonState(activity);
            // The clear icon is set again on every keystroke, including one that empties the
            // field, so the icon stays visible on an empty field.
            activity.etFirstName.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.ic_clear, activity.getTheme()), null);
         }
         default -> {
            SiaRedeemDataActivity.updateContinueButtonState(activity);
            activity.etLastName.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.ic_clear, activity.getTheme()), null);
         }
      }
   }

   public final void afterTextChanged(Editable s) {
      switch(mode) {
         case 0 -> {
            // This reads the EditText itself rather than s and trims the text. Input made only of
            // spaces, such as "   ", counts as length 0 and leaves any existing error in place.
            if (activity.etBookingReference.getText().toString().trim().length() > 0) {
               activity.etBookingReference.setError(null);
            }
         }
         case 1 -> {
            if (activity.etFirstName.getText().toString().trim().length() > 0) {
               activity.etFirstName.setError(null);
            }
         }
         default -> {
            if (activity.etLastName.getText().toString().trim().length() > 0) {
               activity.etLastName.setError(null);
            }
         }
      }
   }
   /**
    * Picks the field handled. Any value other than 0 or 1 is treated as the last-name field.
    */
   public final int mode;
   public final SiaRedeemDataActivity activity;

   private void ignoreTextEditOne(int start, int count, int after, CharSequence s) {
   }

   private void ignoreTextEditTwo(int start, int count, int after, CharSequence s) {
   }

   private void ignoreTextEditThree(int start, int count, int after, CharSequence s) {
   }

   /**
    * The owning activity's fields etBookingReference, etFirstName and etLastName must be set
    * before the first edit arrives, or the callbacks fail.
    */
   public ErrorClearingWatcher(SiaRedeemDataActivity a, int mState) {
      this.mode = mState;
      this.activity = a;
   }
}
