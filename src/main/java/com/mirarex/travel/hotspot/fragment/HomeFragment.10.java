package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.listeners.DialogClickListener;
import app.listeners.DataClickListener;
import app.listeners.HomeDialogClickListener;
import app.listeners.HomeDialogClickListener2;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.SessionManager;
import app.core2.AppState;

import travel.eskimo.esim.R;

public class HomeFragment extends Fragment implements ResultListener, ResultListener2, PageSourceListener {
    public SessionManager sessionManager;
    public String countryCode;
    public String postalCode;
    public String countryName;
    public String cachedCountry;

    public final void showCampaignDialog(String imgSrc, String type, String title) {
        // The fragment must be attached, since getActivity() is dereferenced directly.
        final View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.campaign_dialog, null);
        final Dialog fbDialogue = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        fbDialogue.setContentView(dialogLayout);
        // Back and outside taps do not close the dialog; only the click listeners below do.
        fbDialogue.setCancelable(false);
        fbDialogue.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        fbDialogue.getWindow().setGravity(Gravity.BOTTOM);

        ConstraintLayout mainLayout = fbDialogue.findViewById(R.id.main_layout);
        LinearLayout cardView = fbDialogue.findViewById(R.id.cardView);
        ImageView backButton = fbDialogue.findViewById(R.id.btn_back);
        ImageView headerImg = fbDialogue.findViewById(R.id.plan_image);

        m8.e_2 options = new m8.e_2();
        RequestManager manager = Glide.with(getContext());
        manager.q(options);
        manager.load(imgSrc).into(headerImg);

        mainLayout.setOnClickListener(new DialogClickListener(fbDialogue, 4));

        // Card and image share one listener class; the last argument (0 or 1) tells the two taps
        // apart.
        cardView.setOnClickListener(new HomeDialogClickListener2(this, fbDialogue, type, title, 0));
        backButton.setOnClickListener(new DataClickListener(this, fbDialogue, type, 4));
        headerImg.setOnClickListener(new HomeDialogClickListener2(this, fbDialogue, type, title, 1));

        // If showing throws, the error is printed and no dialog appears.
        try {
            if (!fbDialogue.isShowing()) {
                fbDialogue.show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public final void showTwoOptionDialog() {
        final View dialogLayout = getLayoutInflater().inflate(R.layout.two_option_dialog, null);
        final Dialog fbDialogue = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        fbDialogue.setContentView(dialogLayout);
        fbDialogue.setCancelable(false);
        fbDialogue.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        fbDialogue.getWindow().setGravity(Gravity.BOTTOM);

        TextView title = fbDialogue.findViewById(com.appsflyer.R.id.title);
        TextView desc = fbDialogue.findViewById(R.id.description);

        TextView btnYes = fbDialogue.findViewById(R.id.btn_yes);
        TextView btnNo = fbDialogue.findViewById(R.id.btn_cancel);
        desc.setVisibility(View.GONE);

        String alertAfter24hrsDesc = AppState.languageContents.alertAfter24hrsDesc;
        // Each label falls back to the bundled string when the loaded language text is null.
        title.setText(alertAfter24hrsDesc == null ? getString(R.string.alert_after_24hrs_desc) : alertAfter24hrsDesc);
        String commonNo = AppState.languageContents.commonNo;
        btnNo.setText(commonNo == null ? getString(R.string.no) : commonNo);
        String commonYes = AppState.languageContents.commonYes;
        btnYes.setText(commonYes == null ? getString(R.string.yes) : commonYes);


        btnYes.setOnClickListener(new HomeDialogClickListener(this, fbDialogue, 2));
        btnNo.setOnClickListener(new HomeDialogClickListener(this, fbDialogue, 3));
        // Unlike the campaign dialog, a failure to show propagates to the caller.
        if (!fbDialogue.isShowing()) {
            fbDialogue.show();
        }
    }

    public final void sendLoginEvent(String referCode, String source) {
        // Any failure is only printed, so the event is silently dropped.
        try {
            // Counts as logged in only when both the session says so and user details are loaded;
            // otherwise the logged-out event is sent.
            if (sessionManager.isLoggedIn() && AppState.userDetails != null) {
                Context context = getContext();
                MobileUserDetails userDetails = AppState.userDetails;
                // In the logged-in event the referCode argument is ignored and the user's own code
                // is sent; the booleans go as "true"/"false" text.
                com.bumptech.glide.c_2.B(context, userDetails.userReferralCode, "logged_in", userDetails.referCode, "" + AppState.userDetails.hasUsedDataPlan, "" + AppState.userDetails.isHasDataPlan, source);
            } else {
                // The logged-out event sends an empty referral code, the caller's referCode and
                // "false" for both plan flags.
                com.bumptech.glide.c_2.B(getContext(), "", "logged_out", referCode, "false", "false", source);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
