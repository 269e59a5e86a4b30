/*
 * Forwards edits from the add-bank-account form to AddBankAccountActivity, one watcher instance
 * per input field. The mode given at construction picks which activity callback onTextChanged
 * calls, and the activity reference is fixed at the same time. Modes 0 to 16 each map to a
 * different callback, and every other value, including negatives, falls through to
 * accountTypeChanged. beforeTextChanged and afterTextChanged switch on the same mode but only
 * reach empty private methods, so the text change is the only event that does anything.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class BankAccountTextWatcher implements TextWatcher {
   /**
    * Called by the framework before each edit. Every branch ends in an empty method, so for any
    * mode this returns without side effects, and the switch exists only to mirror onTextChanged.
    */
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      switch(mode) {
         case 0 -> ignoreSequence01(start, count, after, s);
         case 1 -> ignoreSequence02(start, count, after, s);
         case 2 -> ignoreSequence03(start, count, after, s);
         case 3 -> ignoreSequence04(start, count, after, s);
         case 4 -> ignoreSequence05(start, count, after, s);
         case 5 -> ignoreSequence06(start, count, after, s);
         case 6 -> ignoreSequence07(start, count, after, s);
         case 7 -> ignoreSequence08(start, count, after, s);
         case 8 -> ignoreSequence09(start, count, after, s);
         case 9 -> ignoreSequence10(start, count, after, s);
         case 10 -> ignoreSequence11(start, count, after, s);
         case 11 -> ignoreSequence12(start, count, after, s);
         case 12 -> ignoreSequence13(start, count, after, s);
         case 13 -> ignoreSequence14(start, count, after, s);
         case 14 -> ignoreSequence15(start, count, after, s);
         case 15 -> ignoreSequence16(start, count, after, s);
         case 16 -> ignoreSequence17(start, count, after, s);
         default -> ignoreSequence18(start, count, after, s);
      }
   }

   /**
    * Passes s, which per the TextWatcher contract is the field's entire new text rather than just
    * the inserted span, so each activity callback sees the full value after every keystroke, paste
    * or deletion.
    */
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      switch(mode) {
         case 0 -> activity.accountNumberChanged(s);
         case 1 -> activity.cityChanged(s);
         case 2 -> activity.postcodeChanged(s);
         case 3 -> activity.stateChanged(s);
         case 4 -> activity.addressChanged(s);
         case 5 -> activity.recipientDobChanged(s);
         case 6 -> activity.branchNameChanged(s);
         case 7 -> activity.RecipientNameChanged(s);
         case 8 -> activity.ibanChanged(s);
         case 9 -> activity.abartnChanged(s);
         case 10 -> activity.institutionNumberChanged(s);
         case 11 -> activity.transitNumberChanged(s);
         case 12 -> activity.swiftCodeChanged(s);
         case 13 -> activity.RecipientTypeChanged(s);
         case 14 -> activity.bsbCodeChanged(s);
         case 15 -> activity.aliPayIdChanged(s);
         case 16 -> activity.bankChanged(s);
         // The default covers mode 17 and also any out-of-range mode, so a wrong mode silently
         // routes text to accountTypeChanged instead of failing.
         default -> activity.accountTypeChanged(s);
      }
   }

   /**
    * Runs after the edit has been applied. Like beforeTextChanged it only reaches empty methods,
    * so changing the Editable here would need real code in these branches.
    */
   public final void afterTextChanged(Editable s) {
      switch(mode) {
         case 0 -> ignoreEditable01(s);
         case 1 -> ignoreEditable02(s);
         case 2 -> ignoreEditable03(s);
         case 3 -> ignoreEditable04(s);
         case 4 -> ignoreEditable05(s);
         case 5 -> ignoreEditable06(s);
         case 6 -> ignoreEditable07(s);
         case 7 -> ignoreEditable08(s);
         case 8 -> ignoreEditable09(s);
         case 9 -> ignoreEditable10(s);
         case 10 -> ignoreEditable11(s);
         case 11 -> ignoreEditable12(s);
         case 12 -> ignoreEditable13(s);
         case 13 -> ignoreEditable14(s);
         case 14 -> ignoreEditable15(s);
         case 15 -> ignoreEditable16(s);
         case 16 -> ignoreEditable17(s);
         default -> ignoreEditable18(s);
      }
   }
   /**
    * Selects the field this watcher serves. It is final, so a watcher cannot be retargeted and
    * each field needs its own instance.
    */
   public final int mode;
   /**
    * Owner of every forwarded callback. It is not null-checked, so a null activity fails only on
    * the first onTextChanged.
    */
   public final AddBankAccountActivity activity;

   /**
    * ignoreSequence01 to ignoreSequence18 all have empty bodies and ignore their arguments. Each
    * exists only so that every mode has a before-change target.
    */
   private void ignoreSequence01(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence02(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence03(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence04(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence05(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence06(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence07(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence08(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence09(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence10(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence11(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence12(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence13(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence14(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence15(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence16(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence17(int start, int count, int after, CharSequence s) {
   }

   private void ignoreSequence18(int start, int count, int after, CharSequence s) {
   }

   /**
    * ignoreEditable01 to ignoreEditable18 are likewise empty and never touch the Editable they
    * receive.
    */
   private void ignoreEditable01(Editable s) {
   }

   private void ignoreEditable02(Editable s) {
   }

   private void ignoreEditable03(Editable s) {
   }

   private void ignoreEditable04(Editable s) {
   }

   private void ignoreEditable05(Editable s) {
   }

   private void ignoreEditable06(Editable s) {
   }

   private void ignoreEditable07(Editable s) {
   }

   private void ignoreEditable08(Editable s) {
   }

   private void ignoreEditable09(Editable s) {
   }

   private void ignoreEditable10(Editable s) {
   }

   private void ignoreEditable11(Editable s) {
   }

   private void ignoreEditable12(Editable s) {
   }

   private void ignoreEditable13(Editable s) {
   }

   private void ignoreEditable14(Editable s) {
   }

   private void ignoreEditable15(Editable s) {
   }

   private void ignoreEditable16(Editable s) {
   }

   private void ignoreEditable17(Editable s) {
   }

   private void ignoreEditable18(Editable s) {
   }

   /**
    * Assigns both final fields. The argument order is activity first and then mode, which is the
    * reverse of the field order.
    */
   public BankAccountTextWatcher(AddBankAccountActivity a, int mState) {
      this.mode = mState;
      this.activity = a;
   }
}
