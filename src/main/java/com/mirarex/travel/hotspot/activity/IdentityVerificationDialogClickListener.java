/*
 * Handles the two buttons of a bottom-sheet dialog on the identity verification processing screen,
 * chosen by the switcher given at construction. Both paths dismiss the dialog and finish the
 * screen with a result for its caller: 0 first asks the server to remove the failure popup and
 * returns RESULT_CANCELED with an extra asking to return to the selection screen, while any other
 * value returns RESULT_OK with an empty intent.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core2.ApiClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import requests.CollectionCreator;
import travel.eskimo.esim.R;

public final class IdentityVerificationDialogClickListener implements View.OnClickListener {
   public final int switcher;
   public final IdentityVerificationProcessingActivity activity;
   public final BottomSheetDialog dialog;

   public IdentityVerificationDialogClickListener(final IdentityVerificationProcessingActivity activity, final BottomSheetDialog dialog, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.switcher) {
         case 0:
            IdentityVerificationProcessingActivity processingActivity = this.activity;
            ApiClient presenter = processingActivity.presenter;
            String authorization = ViewUtils.concatStrings(presenter, "bearer ", processingActivity.session.getUser().token);
            // The removal call is enqueued, so the screen closes without waiting for the server's
            // reply.
            presenter.service.removeIxrerexFailPopup(authorization).enqueue(new CollectionCreator(14));
            this.dialog.dismiss();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("ekyc_return_selection_screen", "ekyc_return_selection_screen");
            // The result is set before finish so the caller receives it.
            processingActivity.setResult(Activity.RESULT_CANCELED, returnIntent);
            processingActivity.finish();
            processingActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            break;
         default:
            this.dialog.dismiss();
            Intent resultIntent = new Intent();
            Activity hostActivity = this.activity;
            hostActivity.setResult(Activity.RESULT_OK, resultIntent);
            hostActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            hostActivity.finish();
      }

   }
}
