/*
 * Click listener that closes whatever target it was built with, choosing the kind of close by its
 * action code. The target is cast to the type that code expects only when clicked, so a code
 * paired with the wrong kind of object fails with a ClassCastException at click time rather than
 * at construction.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.view.View;

import android.app.Dialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class DialogCloseClickListener implements View.OnClickListener {
  public final int action;

  public final Object target;

  /**
   * obj must be a BottomSheetDialog for actions 0 to 3 and a WebViewDialogActivity for any other
   * action.
   */
  public DialogCloseClickListener(Object obj, int action) {
    this.action = action;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    Object obj = this.target;
    // Cases 0-3 dismiss a dialog, the default closes the web view screen
    switch (action) {
      case 0:
        Dialog baseDialog = (BottomSheetDialog) obj;
        int defaultCode = CashbackActivity.DEFAULT_CODE;
        baseDialog.dismiss();
        return;
      case 1:
        Dialog baseDialog2 = (BottomSheetDialog) obj;
        int initialIndex = DataPlanDetailActivity.initialIndex;
        baseDialog2.dismiss();
        return;
      case 2:
        Dialog baseDialog4 = (BottomSheetDialog) obj;
        int initialIndex2 = DataPlanDetailActivity.initialIndex;
        baseDialog4.dismiss();
        return;
      case 3:
        Dialog baseDialog3 = (BottomSheetDialog) obj;
        int initialIndex3 = DataPlanDetailActivity.initialIndex;
        baseDialog3.dismiss();
        return;
      default:
        Activity webViewDialogActivity = (WebViewDialogActivity) obj;
        int zeroValue = WebViewDialogActivity.ZERO_VALUE;
        webViewDialogActivity.finish();
        // Called right after finish so this exit uses stay for the screen beneath and slide_down
        // for the one leaving.
        webViewDialogActivity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
        return;
    }
  }
}
