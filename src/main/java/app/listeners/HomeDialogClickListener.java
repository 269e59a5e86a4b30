/*
 * Handles clicks on buttons in home screen dialogs, with the action number choosing the behaviour,
 * and every action dismisses the dialog it was given. Actions 0 and 1 only dismiss; 2 opens the
 * rate-app dialog; 3 swaps the dialog for a two-option prompt; 4 opens the contact screen; 5
 * fetches user data and then calls actionRateApp; any other value only fetches user data. Prompt
 * texts come from AppState.languageContents, with bundled string resources as the fallback.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core2.AppState;

import com.mirarex.travel.hotspot.activity.ContactUsActivity;
import com.mirarex.travel.hotspot.fragment.HomeFragment;
import com.mirarex.travel.hotspot.model.CustomerClicks;

import travel.eskimo.esim.R;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Dialog dialog;
    public final int action;

    public HomeDialogClickListener(HomeFragment fragment, Dialog dialog, int action) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // In actions 0 and 1 the dismiss sits inside the try, so if it throws the error is
                // logged and the method returns.
                try {
                    this.dialog.dismiss();
                    if (!this.fragment.sessionManager.getReferralCode().isEmpty()) {
                        CustomerClicks customerClicks = AppState.customerClicks;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            }
            case 1: {
                try {
                    this.dialog.dismiss();
                    if (!this.fragment.sessionManager.getReferralCode().isEmpty()) {
                        CustomerClicks customerClicks = AppState.customerClicks;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            }
            case 2: {
                this.dialog.dismiss();
                try {
                    HomeFragment.showRateAppDialog(this.fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                this.dialog.dismiss();
                // The layout is inflated with no parent, so the window is set to full width and
                // height and pinned to the bottom.
                View view = this.fragment.getLayoutInflater().inflate(R.layout.two_option_dialog, null);

                // This local dialog shadows the field: from here on this.dialog is the one already
                // dismissed, and dialog is the new prompt.
                final Dialog dialog = new Dialog(this.fragment.getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(view);
                // Because the prompt is not cancelable, back presses and outside touches leave it
                // open, and only its buttons act.
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                TextView title = dialog.findViewById(R.id.title);
                TextView description = dialog.findViewById(R.id.description);
                TextView yesBtn = dialog.findViewById(R.id.btn_yes);
                TextView cancelBtn = dialog.findViewById(R.id.btn_cancel);

                // Each label uses the language text when it is non-null and the bundled string
                // otherwise, so an empty language text is still shown as is.
                String alertAfterClickNoTitle = AppState.languageContents.alertAfterClickNoTitle;
                title.setText(alertAfterClickNoTitle != null ? alertAfterClickNoTitle : this.fragment.getString(R.string.alert_after_click_no_title));

                String alertAfterClickNoDesc = AppState.languageContents.alertAfterClickNoDesc;
                description.setText(alertAfterClickNoDesc != null ? alertAfterClickNoDesc : this.fragment.getString(R.string.alert_after_click_no_desc));

                String notNow = AppState.languageContents.notNow;
                cancelBtn.setText(notNow != null ? notNow : this.fragment.getString(R.string.not_now));

                String contactUs = AppState.languageContents.contactUs;
                yesBtn.setText(contactUs != null ? contactUs : this.fragment.getString(R.string.contact_us));

                // The yes button loops back into this class with action 4, while the cancel button
                // is handled by DialogClickListener rather than by case 5 of this class.
                yesBtn.setOnClickListener(new HomeDialogClickListener(this.fragment, dialog, 4));
                cancelBtn.setOnClickListener(new DialogClickListener(dialog, 5));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            }
            case 4: {
                this.dialog.dismiss();
                try {
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), ContactUsActivity.class));
                    this.fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                this.dialog.dismiss();
                try {
                    // User data is fetched before actionRateApp, so if fetchUserData throws,
                    // actionRateApp is skipped.
                    HomeFragment.fetchUserData(this.fragment);
                    this.fragment.actionRateApp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                this.dialog.dismiss();
                try {
                    HomeFragment.fetchUserData(this.fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
