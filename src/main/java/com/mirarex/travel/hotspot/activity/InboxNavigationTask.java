/*
 * Performs one navigation action for the inbox screen, chosen by the mode given at construction.
 * It opens the invite, redeem-code or data-history screen, shows a yes/no confirm dialog, or
 * returns to MainActivity with an extra that tells it what to show. Mode 0 checks the session
 * first and sends a logged-out user to LoginActivity instead. The dialog built in mode 2 hands its
 * two buttons to InboxDialogClickListener, passing mode 0 and mode 1 along with the dialog itself.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.ViewGroup;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.core2.AppState;
import com.mirarex.travel.hotspot.model.CustomerClicks;
import travel.eskimo.esim.R;
import android.view.Gravity;

public final class InboxNavigationTask implements Runnable {
    /**
     * The modes are 0 invite (login-gated), 1 redeem code, 2 confirm dialog, 3 plain MainActivity,
     * 4 MainActivity with the data redirect extra, 5 data history, and 6 cashback_status. Any
     * other value, including negatives, sends cashback_tab.
     */
    public final int mode;
    public final InboxActivity activity;

    public InboxNavigationTask(InboxActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InboxActivity inboxActivity = this.activity;
                // A logged-out user is routed to login instead, with the next_activity extra set
                // to the string InviteActivity. That login screen slides up from the bottom rather
                // than in from the right.
                if (!inboxActivity.session.isLoggedIn()) {
                    android.content.Intent intent = new android.content.Intent(inboxActivity, LoginActivity.class);
                    intent.putExtra("next_activity", "InviteActivity");
                    inboxActivity.startActivity(intent);
                    // An exception from setting the transition is printed and swallowed. The
                    // activity already started is not affected, and run() returns normally.
                    try {
                        inboxActivity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                inboxActivity.startActivity(new android.content.Intent(inboxActivity, InviteActivity.class));
                try {
                    inboxActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 1:
                InboxActivity inboxActivity2 = this.activity;
                inboxActivity2.startActivity(new android.content.Intent(inboxActivity2, RedeemDataPlanEnterCodeActivity.class));
                try {
                    inboxActivity2.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 2:
                int i = InboxActivity.DEFAULT_CODE;
                InboxActivity inboxActivity3 = this.activity;

                View inflate = inboxActivity3.getLayoutInflater().inflate(R.layout.two_option_dialog, null);
                // Translucent dialog with no title, filling the window; the bottom gravity pins the
                // content to the bottom edge.
                Dialog dialog = new Dialog(inboxActivity3, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(inflate);
                // Not cancelable: the back key and taps outside do not close it, so it stays until
                // code dismisses it.
                dialog.setCancelable(false);
                // Both sizes are MATCH_PARENT, so the translucent window covers the whole screen
                // behind the inflated layout.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                // The title id comes from a library's generated R class rather than the app's own.
                // findViewById matches on the id integer alone.
                TextView textView = dialog.findViewById(com.appsflyer.R.id.title);
                TextView textView2 = dialog.findViewById(R.id.description);
                TextView textView3 = dialog.findViewById(R.id.btn_yes);
                TextView textView4 = dialog.findViewById(R.id.btn_cancel);
                // GONE: the description is removed and takes no space.
                textView2.setVisibility(View.GONE);

                // Each label takes its text from AppState.languageContents and falls back to the
                // bundled string resource only when that field is null. An empty string is used as
                // it is.
                String alertAfter24hrsDesc = AppState.languageContents.alertAfter24hrsDesc;
                if (alertAfter24hrsDesc == null) {
                    alertAfter24hrsDesc = inboxActivity3.getString(R.string.alert_after_24hrs_desc);
                }
                textView.setText(alertAfter24hrsDesc);

                String commonNo = AppState.languageContents.commonNo;
                if (commonNo == null) {
                    commonNo = inboxActivity3.getString(R.string.no);
                }
                textView4.setText(commonNo);

                String commonYes = AppState.languageContents.commonYes;
                if (commonYes == null) {
                    commonYes = inboxActivity3.getString(R.string.yes);
                }
                textView3.setText(commonYes);
                // The yes button gets InboxDialogClickListener mode 0 and the no button gets mode
                // 1. Both receive the same dialog instance.
                textView3.setOnClickListener(new InboxDialogClickListener(inboxActivity3, dialog, 0));
                textView4.setOnClickListener(new InboxDialogClickListener(inboxActivity3, dialog, 1));

                // A freshly created Dialog is not yet showing, so on this path the check always
                // passes and the dialog is shown.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                return;
            case 3:
                InboxActivity inboxActivity4 = this.activity;
                android.content.Intent intent2 = new android.content.Intent(inboxActivity4, MainActivity.class);
                CustomerClicks customerClicks = AppState.customerClicks;
                // Mode 3 starts MainActivity with no extras, while modes 4, 6 and the default each
                // add one string extra.
                inboxActivity4.startActivity(intent2);
                inboxActivity4.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
            case 4:
                InboxActivity inboxActivity5 = this.activity;
                android.content.Intent intent3 = new android.content.Intent(inboxActivity5, MainActivity.class);
                CustomerClicks customerClicks2 = AppState.customerClicks;
                // MainActivity receives redirect_to_data_ui as both the key and the value.
                intent3.putExtra("redirect_to_data_ui", "redirect_to_data_ui");
                inboxActivity5.startActivity(intent3);
                inboxActivity5.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
            case 5:
                InboxActivity inboxActivity6 = this.activity;
                inboxActivity6.startActivity(new android.content.Intent(inboxActivity6, DataHistoryActivity.class));
                try {
                    inboxActivity6.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 6:
                InboxActivity inboxActivity7 = this.activity;
                android.content.Intent intent4 = new android.content.Intent(inboxActivity7, MainActivity.class);
                CustomerClicks customerClicks3 = AppState.customerClicks;
                // Mode 6 and the default share the key notification_event_key and differ only in
                // its value: cashback_status versus cashback_tab.
                intent4.putExtra("notification_event_key", "cashback_status");
                inboxActivity7.startActivity(intent4);
                inboxActivity7.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
            default:
                InboxActivity inboxActivity8 = this.activity;
                android.content.Intent intent5 = new android.content.Intent(inboxActivity8, MainActivity.class);
                CustomerClicks customerClicks4 = AppState.customerClicks;
                intent5.putExtra("notification_event_key", "cashback_tab");
                inboxActivity8.startActivity(intent5);
                inboxActivity8.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
        }
    }
}
