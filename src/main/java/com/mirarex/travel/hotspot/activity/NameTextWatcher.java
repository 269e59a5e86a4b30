/*
 * Notifies WorkLoginFinalActivity on every change to one of its three fields. The mode picks the
 * field: 0 calls textFirstName, 1 calls textLastName, and any other value calls textEmail. The
 * callbacks take no arguments, so the activity has to read the field text itself. The
 * before-change and after-change events only reach empty methods.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class NameTextWatcher implements TextWatcher {
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      switch(mode) {
         case 0 -> ignoreSequenceOne(start, count, after, s);
         case 1 -> ignoreSequenceTwo(start, count, after, s);
         default -> ignoreSequenceThree(start, count, after, s);
      }
   }

   /**
    * s is never passed on. The activity method runs after the EditText already holds the new text,
    * so reading the field there yields the updated value.
    */
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      switch(mode) {
         case 0 -> {
            activity.textFirstName();
         }
         case 1 -> {
            activity.textLastName();
         }
         // Mode 2 and any other unexpected mode both land here.
         default -> {
            activity.textEmail();
         }
      }
   }

   /**
    * Each branch is empty, so the Editable is never modified after an edit.
    */
   public final void afterTextChanged(Editable s) {
      switch(mode) {
         case 0 -> ignoreEditableOne(s);
         case 1 -> ignoreEditableTwo(s);
         default -> ignoreEditableThree(s);
      }
   }
   public final int mode;
   public final WorkLoginFinalActivity activity;

   private void ignoreEditableOne(Editable s) {
   }

   private void ignoreEditableTwo(Editable s) {
   }

   private void ignoreEditableThree(Editable s) {
   }

   private void ignoreSequenceOne(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequenceTwo(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequenceThree(int start, int count, int after, CharSequence s) {
   }

   public NameTextWatcher(WorkLoginFinalActivity a, int mState) {
      this.mode = mState;
      this.activity = a;
   }
}
