/*
 * Routes an activity result back into the add-bank-account screen, with the switcher given at
 * construction deciding whether the bank field or the branch field is filled. Both paths read the
 * label from the "selection" extra and the code from "selection code", and change the screen only
 * on RESULT_OK.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.core2.ResultCallback;

public final class BankAccountResultHandler implements ResultCallback {
   /**
    * 0 selects the bank path; any other value selects the branch path, since the switch has only
    * case 0 and a default.
    */
   public final int switcher;
   public final AddBankAccountActivity activity;

   public BankAccountResultHandler(final AddBankAccountActivity activity, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      int switcher = this.switcher;
      AddBankAccountActivity activity = this.activity;
      ActivityResult activityResult = (ActivityResult) result;
      int flag;
      int resultCode;
      Intent data;
      switch (switcher) {
         case 0:
            // Bank picked
            flag = AddBankAccountActivity.defaultRequestCode;
            resultCode = activityResult.getResultCode();
            data = activityResult.getData();
            // Other result codes leave every field unchanged, and data is read only inside this
            // check.
            if (resultCode == Activity.RESULT_OK) {
               activity.bankCode = data.getStringExtra("selection code");
               String selection = data.getStringExtra("selection");
               activity.etBank.setText(selection);

               try {
                  activity.et_account_number.requestFocus();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // Picking a bank clears the branch code and name, so a branch chosen under the
               // previous bank is not kept with the new one.
               activity.branchCode = "";
               activity.etBranchName.setText("");
            }
            break;
         default:
            // Branch picked
            flag = AddBankAccountActivity.defaultRequestCode;
            resultCode = activityResult.getResultCode();
            data = activityResult.getData();
            if (resultCode == Activity.RESULT_OK) {
               activity.branchCode = data.getStringExtra("selection code");
               String selection = data.getStringExtra("selection");
               activity.etBranchName.setText(selection);
            }
      }

   }
}
