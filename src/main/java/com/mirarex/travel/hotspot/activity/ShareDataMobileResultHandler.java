/*
 * Handles the two activity results of the share-data mobile number screen, chosen by the
 * construction-time switcher. Switcher 0 takes a picked contact number, normalizes it into the
 * number field, lets the screen detect its country and then focuses the field with the keyboard;
 * any other value takes a country picker result and fills the flag and dialing code.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import androidx.activity.result.ActivityResult;

import app.core2.ResultCallback;

public final class ShareDataMobileResultHandler implements ResultCallback {
   public final int switcher;
   public final ShareDataSelectMobileNumberActivity activity;

   public ShareDataMobileResultHandler(final ShareDataSelectMobileNumberActivity activity, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      int switcher = this.switcher;
      ShareDataSelectMobileNumberActivity activity = this.activity;
      ActivityResult activityResult = (ActivityResult) result;
      int resultCode;
      Intent data;
      switch (switcher) {
         case 0:
            resultCode = ShareDataSelectMobileNumberActivity.DEFAULT_FLAG;
            resultCode = activityResult.getResultCode();
            data = activityResult.getData();
            if (resultCode == Activity.RESULT_OK) {
               try {
                  TextView etMobileNumber = activity.etMobileNumber;
                  // Strip formatting characters and a leading trunk zero
                  String number = data.getStringExtra("mobile_number").replace(" ", "").replace("(", "")
                        .replace(")", "").replace("-", "").replace("_", "");
                  // An empty number after stripping makes charAt throw, which the catch only logs,
                  // leaving the field unchanged.
                  etMobileNumber.setText(number.charAt(0) == '0' ? number.substring(1) : number);
                  activity.detectCountryFromNumber(data.getStringExtra("mobile_number"));
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // Focus and keyboard are requested whatever the result code, including when the pick
            // was cancelled.
            activity.focusAndShowKeyboard(activity.etMobileNumber);
            break;
         default:
            resultCode = ShareDataSelectMobileNumberActivity.DEFAULT_FLAG;
            resultCode = activityResult.getResultCode();
            data = activityResult.getData();
            if (resultCode == Activity.RESULT_OK) {
               Picasso.get().load(data.getStringExtra("country_flag")).into(activity.imgFlag, null);
               activity.countryCode.setText(data.getStringExtra("country_code"));
            }
      }

   }
}
