/*
 * One click handler reused across several screens, where kind decides the host activity type and
 * what target holds. Kinds 0 and 1 dismiss a bottom sheet, then continue login navigation or start
 * a preloader session. Kind 2 dismisses a dialog and finishes the missing-cashback report screen.
 * Kind 3 opens a plain-text share chooser. Any other kind dismisses a bottom sheet and launches
 * mobile verification for a result with a slide-up transition.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import base.BaseActivity;
import travel.eskimo.esim.R;

public final class ThankYouDismissListener implements View.OnClickListener {
    public final int kind;
    public final android.app.Activity host;
    /**
     * Its type depends on kind: a BottomSheetDialog for 0, 1 and the default, a Dialog for 2, and
     * the String to share for 3. A mismatch throws ClassCastException.
     */
    public final Object target;

    public ThankYouDismissListener(android.app.Activity baseActivity, Object obj, int i) {
        this.kind = i;
        this.host = baseActivity;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        android.app.Activity baseActivity = this.host;
        Object obj = this.target;
        switch (i) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) obj;
                bottomSheetDialog.dismiss();
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                int num = LoginActivity.defaultInt;
                loginActivity.navigateToNextActivity();
                break;
            case 1:
                ((BottomSheetDialog) obj).dismiss();
                PreLoaderActivity preLoaderActivity = (PreLoaderActivity) baseActivity;
                int num2 = PreLoaderActivity.defaultFlag;
                preLoaderActivity.startSession();
                break;
            case 2:
                ((Dialog) obj).dismiss();
                ((ReportMissingCashBackActivity) baseActivity).finish();
                break;
            case 3:
                // Builds an ACTION_SEND intent with EXTRA_TEXT and shows it through a chooser with
                // an empty title, so the user picks the target app.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", (String) obj);
                ((SendGiftCardActivity) baseActivity).startActivity(Intent.createChooser(intent, ""));
                break;
            default:
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) obj;
                bottomSheetDialog2.dismiss();
                ShareDataActivityNew shareDataActivityNew = (ShareDataActivityNew) baseActivity;
                int num3 = ShareDataActivityNew.DEFAULT_VALUE;
                shareDataActivityNew.getClass();
                Intent intent2 = new Intent(shareDataActivityNew, MobileVerificationActivity.class);
                // Launches only when some activity resolves the intent. The slide transition below
                // is applied either way.
                if (intent2.resolveActivity(shareDataActivityNew.getPackageManager()) != null) {
                    shareDataActivityNew.resultLauncher.launch(intent2, new androidx.compose.animation.core.g0_2(1));
                }
                shareDataActivityNew.overridePendingTransition(R.anim.slide_up,
                        R.anim.slide_out_down);
                break;
        }
    }
}
