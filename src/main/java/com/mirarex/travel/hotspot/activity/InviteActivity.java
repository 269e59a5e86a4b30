/*
 * Drives the referral screen: it shows the user's referral code, a scratch-card carousel and a
 * level board, and it lets the user share an invite. Every onResume shows a progress dialog and
 * requests the customer level program. onResult then dismisses the dialog and branches on the API
 * type string. It builds unlocked, locked and remaining-level views from AppState.levelProgram,
 * opens the scratch card screen or a level-detail sheet, or falls back to an error sheet. All
 * visible text comes from AppState.languageContents, with an English default whenever a key is
 * null. attachBaseContext sets the locale and onCreate binds the views before any of this runs.
 */
package com.mirarex.travel.hotspot.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.adapter.ScratchCardInfinateAdapter;
import com.mirarex.travel.hotspot.model.CustomerLevelDetail;
import com.mirarex.travel.hotspot.model.CustomerLevelDetailDto;
import com.mirarex.travel.hotspot.model.CustomerLevelProgram;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.prefs.Helpers;
import core.ApiCallback;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import locale.LocaleHelper;
import travel.eskimo.esim.R;
import app.device.AppHelper;

/**
 * Implementing ResultListener lets this activity be handed to ApiClient as the receiver of
 * responses, which arrive in onResult keyed by an API type string.
 */
public class InviteActivity extends base.BaseActivity implements ResultListener {
    /**
     * Both fields point at this same activity, so code that needs an explicit activity, such as
     * ApiClient construction and the policy-page Intent, can use either one.
     */
    public final InviteActivity hostActivity = this;
    public final InviteActivity referralActivity = this;
    /**
     * Created in onCreate and used in onResume, so the lifecycle order guarantees it exists before
     * the first request is sent.
     */
    public ApiClient referralApi;
    /**
     * Reassigned in attachBaseContext, twice in onCreate and on every onResume; each new instance
     * reads from the context it was given, so later reads see the latest saved values.
     */
    public UserPreferences sessionManager;
    public AppHelper appUtils;
    @BindView(R.id.levels_container)
    ConstraintLayout levelsContainer;
    @BindView(R.id.level_section)
    LinearLayout levelSection;
    @BindView(R.id.unlock_level_section)
    LinearLayout unlockLevelSection;
    @BindView(R.id.bottom_scroller_view)
    ConstraintLayout bottomScrollerView;
    @BindView(R.id.bottom_sheet_parent)
    CoordinatorLayout bottomSheetParent;
    @BindView(R.id.txt_getup_data)
    TextView txtGetupData;
    @BindView(R.id.txt_getup_data2)
    TextView txtGetupData2;
    @BindView(R.id.txt_unlock_more)
    TextView txtUnlockMore;
    @BindView(R.id.txt_ref_code)
    TextView txtRefCode;
    @BindView(R.id.txt_invite)
    TextView txtInvite;
    @BindView(R.id.btn_how_it_work)
    TextView btnHowItWork;
    @BindView(R.id.my_referrals)
    TextView myReferrals;
    @BindView(R.id.txt_complete_title)
    TextView txtCompleteTitle;
    @BindView(R.id.txt_complete_sub_title)
    TextView txtCompleteSubTitle;
    @BindView(R.id.txt_your_level)
    TextView txtYourLevel;
    @BindView(R.id.img_referral_card)
    ImageView imgReferralCard;
    /**
     * Shown at the start of every onResume request and dismissed at the top of onResult for every
     * API type, success or failure.
     */
    public Dialog progressDialog;
    /**
     * Holds 50dp converted to pixels, for example 150 at a density of 3.0. It is applied only to
     * the first card of a remaining-levels path in onResult.
     */
    public int topMarginPx;
    @BindView(R.id.recycler_view_scratch_cards)
    RecyclerView recyclerViewScratchCards;
    /**
     * BottomSheetBehavior.from throws unless bottomScrollerView is a direct child of a
     * CoordinatorLayout with a bottom sheet behavior, so the layout must keep that nesting.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.complete_level_ui)
    LinearLayout completeLevelUI;
    @BindView(R.id.complete_unlocked_card_section)
    LinearLayout completeUnlockedCardSection;
    @BindView(R.id.txt_more_free)
    TextView txtMoreFree;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.header_view)
    ConstraintLayout headerView;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.top_card_carousel)
    LinearLayout topCardCarousel;
    @BindView(R.id.locked_card_section)
    LinearLayout lockedCardSection;
    /**
     * Read when the reward-detail response opens the scratch card screen; this class only reads
     * it, so its value is whatever was last assigned to it.
     */
    public String referralLevelId;

    /**
     * Converts density-independent pixels to raw pixels and truncates toward zero. For example,
     * 50dp at a density of 2.75 gives 137.5, which becomes 137.
     */
    public static int dpToPx(Activity activity, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /**
     * Runs before onCreate, so the saved language is applied to the base context before any layout
     * or string resources are loaded.
     */
    @Override
    public final void attachBaseContext(Context context) {
        // Apply the saved app language to this activity.
        sessionManager = new UserPreferences(context);
        // The user preferences are read from the incoming context because the activity's own
        // context is not attached yet at this point.
        String languageToLoad = sessionManager.getAppLanguage();
        LocaleHelper.setLocale(context, languageToLoad);
        super.attachBaseContext(context);
        Configuration configuration = new Configuration();
        // The platform accepts applyOverrideConfiguration only after super.attachBaseContext and
        // before resources are first fetched, so this call has to stay at this exact spot.
        applyOverrideConfiguration(configuration);
    }


    /**
     * Bound to the back button; the slide transition is requested after finish so that it animates
     * this activity's exit.
     */
    @OnClick(R.id.btn_back)
    public void ClickBack() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @OnClick(R.id.btn_my_referrals)
    public void ClickMyReferrals() {
        // Analytics failures are caught and printed, so a tracking error can never stop the
        // navigation that follows.
        try {
            HashMap<String, Object> props = new HashMap<>();
            props.put("action_type", "view_my_referrals");

            analytics.Analytics.INSTANCE.capture(
                    "event_referral_page_action",
                    null,
                    props,
                    null,
                    null,
                    null,
                    new Date()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the referrals list with a right-to-left slide, the mirror image of the transition
        // used in ClickBack.
        Intent intent = new Intent(InviteActivity.this, MyReferralActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Bound to two separate views, so both the dialog button and the "how it works" link open the
     * same sheet.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_open_dialog, R.id.txt_how_it_works})
    public void clickHowItWorks() {
        try {
            HashMap<String, Object> props = new HashMap<>();
            props.put("action_type", "how_it_works");

            analytics.Analytics.INSTANCE.capture(
                    "event_referral_page_action",
                    null,
                    props,
                    null,
                    null,
                    null,
                    new Date()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new bottom sheet is built on every tap, so nothing from a previously dismissed sheet
        // is reused. The dialog lookups below only work after setContentView.
        BottomSheetDialog dialog = new BottomSheetDialog(InviteActivity.this, R.style.TransparentBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.how_it_works_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView txtTermsCondition = dialog.findViewById(R.id.txt_terms_condition);
        TextView txtHowItWorks = dialog.findViewById(R.id.txt_how_it_works);
        TextView txtLevelDetailTitle = dialog.findViewById(R.id.txt_level_detail_title);
        TextView txtNumber1Title = dialog.findViewById(R.id.txt_number_1_title);
        TextView txtNumber1SubTitle = dialog.findViewById(R.id.txt_number_1_sub_title);
        TextView txtNumber2Title = dialog.findViewById(R.id.txt_number_2_title);
        TextView txtNumber2SubTitle = dialog.findViewById(R.id.txt_number_2_sub_title);
        TextView txtNumber3Title = dialog.findViewById(R.id.txt_number_3_title);
        TextView txtNumber3SubTitle = dialog.findViewById(R.id.txt_number_3_sub_title);
        TextView txtNumber4Title = dialog.findViewById(R.id.txt_number_4_title);
        TextView txtNumber4SubTitle = dialog.findViewById(R.id.txt_number_4_sub_title);
        TextView txtInviteDialog = dialog.findViewById(R.id.txt_invite);
        TextView txtAboutEsimTitle = dialog.findViewById(R.id.txt_about_esim_title);
        TextView txtAboutEsimSubTitle = dialog.findViewById(R.id.txt_about_esim_sub_title);
        MaterialCardView btnInvite = dialog.findViewById(R.id.btn_invite);

        // Each label uses its languageContents key when present and otherwise a hard-coded English
        // default, so missing translations still show readable text.
        txtHowItWorks.setText(AppState.languageContents.referralHowItWorksSection == null ? "How it works" : AppState.languageContents.referralHowItWorksSection);
        txtLevelDetailTitle.setText(AppState.languageContents.referralHowItWorksTitle == null ? "Give 500 MB, Get 500 MB" : AppState.languageContents.referralHowItWorksTitle);
        txtNumber1Title.setText(AppState.languageContents.referralHowItWorksStep1Title == null ? "Refer your friends & family" : AppState.languageContents.referralHowItWorksStep1Title);
        txtNumber1SubTitle.setText(AppState.languageContents.referralHowItWorksStep1Description == null
                ? "Share your Voyara referral link with friends who haven’t signed up yet."
                : AppState.languageContents.referralHowItWorksStep1Description);
        txtNumber2Title.setText(AppState.languageContents.referralHowItWorksStep2Title == null ? "They get 500 MB" : AppState.languageContents.referralHowItWorksStep2Title);
        txtNumber2SubTitle.setText(AppState.languageContents.referralHowItWorksStep2Description == null
                ? "Friends get free 500 MB of data instantly on signup, no purchase needed."
                : AppState.languageContents.referralHowItWorksStep2Description);
        txtNumber3Title.setText(AppState.languageContents.referralHowItWorksStep3Title == null ? "You get 500 MB too!" : AppState.languageContents.referralHowItWorksStep3Title);
        txtNumber3SubTitle.setText(AppState.languageContents.referralHowItWorksStep3Description == null
                ? "You earn free 500 MB for every friend who signs up and downloads Voyara app using an eSIM-compatible device. Win-win!"
                : AppState.languageContents.referralHowItWorksStep3Description);
        txtNumber4Title.setText(AppState.languageContents.referralHowItWorksStep4Title == null ? "Earn up to 15 GB data" : AppState.languageContents.referralHowItWorksStep4Title);
        txtNumber4SubTitle.setText(AppState.languageContents.referralHowItWorksStep4Description == null
                ? "Refer up to 30 friends and earn up to 15 GB of data. You get 500 MB for each successful referral."
                : AppState.languageContents.referralHowItWorksStep4Description);
        txtInviteDialog.setText(AppState.languageContents.referralButtonInviteNow == null ? "Invite now" : AppState.languageContents.referralButtonInviteNow);
        txtAboutEsimTitle.setText(AppState.languageContents.referralHowItWorksAboutEsimTitle == null ? "About eSIM Compatibility" : AppState.languageContents.referralHowItWorksAboutEsimTitle);
        txtAboutEsimSubTitle.setText(AppState.languageContents.referralHowItWorksAboutEsimText == null
                ? "To keep things fair, you'll only get 500 MB when your friend signs up and downloads Voyara app using an eSIM-compatible device. We check this automatically to prevent misuse.\n\nYour friend still gets their 500 MB instantly, even if their device is not eSIM ready. No worries, you will then receive your free 500 MB later when your friend upgrades to an eSIM device anytime within 2 years."
                : AppState.languageContents.referralHowItWorksAboutEsimText);
        txtTermsCondition.setText(AppState.languageContents.referralHowItWorkTermsConditions == null ? "Terms & Conditions" : AppState.languageContents.referralHowItWorkTermsConditions);
        // Sharing or opening the terms from inside the How It Works sheet closes the sheet first.
        btnInvite.setOnClickListener(new InviteDialogClickListener(this, dialog, 2));
        // The close icon only dismisses the sheet. The invite and terms actions are given listener
        // objects that also receive the dialog.
        imgClose.setOnClickListener(v -> dialog.dismiss());
        txtTermsCondition.setOnClickListener(new InviteDialogClickListener(this, dialog, 1));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Shares the referral code stored in preferences, the same value that onCreate shows in
     * txtRefCode.
     */
    @OnClick(R.id.btn_invite)
    public void clickInvite() {
        String code = sessionManager.getUserReferralCode();
        shareInvite(code);
    }

    /**
     * Builds a plain-text ACTION_SEND intent and wraps it in a system chooser, so the user picks
     * the app to share through.
     */
    public final void shareInvite(String code) {
        try {
            HashMap<String, Object> props = new HashMap<>();
            props.put("action_type", "invite_clicked");

            analytics.Analytics.INSTANCE.capture(
                    "event_referral_page_action",
                    null,
                    props,
                    null,
                    null,
                    null,
                    new Date()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The link path is the language's iOS-style code followed by the referral code, for
        // example "en" and "ABC12" give a path ending in "/en/ABC12".
        String languageIosCode = sessionManager.getAppLanguageIosCode();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String referralUrl = "https://voyara.example/" + languageIosCode + "/" + code;
        String description = AppState.languageContents.inviteShareDesc == null ? "" : AppState.languageContents.inviteShareDesc;
        // The first "%@" in the template becomes the link and any remaining ones become the bare
        // code. For example, "Join at %@ with code %@" becomes "Join at <link> with code ABC12". A
        // null template leaves an empty message.
        String shareMessage = description.replaceFirst("%@", referralUrl);
        shareMessage = shareMessage.replace("%@", code);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

        // The chooser gets an empty title, so the system shows its own default heading.
        Intent shareIntent = Intent.createChooser(sendIntent, "");
        startActivity(shareIntent);
    }

    /**
     * Sets up the screen once: portrait lock, layout, view binding, inset handling, the progress
     * dialog, the bottom sheet behavior, the carousel and all static texts. The level data itself
     * is loaded later, in onResume.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.fragment_invite);
        // Must follow setContentView, because ButterKnife resolves the @BindView ids against the
        // layout that has just been set.
        ButterKnife.bind(this);

        try {
            //Android API 35 Fixes Start
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                View rootView = findViewById(android.R.id.content);
                // On API 35 and above the window is drawn edge to edge, so the content root is
                // padded down by the system bar height to keep the header below the status bar.
                rootView.setOnApplyWindowInsetsListener((v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                    //For normal themes
                    v.setPadding(0, systemBars.top, 0, 0);
                    // Returning the insets without consuming them lets child views still receive
                    // them.
                    return insets;
                });
            }
            //Android API 35 Fixes End
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The constructor's second argument is passed through as given; showErrorDialog later uses
        // this helper for HTML detection and for saving the language.
        appUtils = new AppHelper(this, 6);
        AppHelper.setStatusBarTransparent(InviteActivity.this);
        // The activity is passed both as the context and as the listener, which is how the API
        // responses reach onResult.
        referralApi = new ApiClient(referralActivity, this);
        sessionManager = new UserPreferences(referralActivity);

        progressDialog = new Dialog(referralActivity);
        // The no-title feature must be requested before setContentView, otherwise the platform
        // throws an exception.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.setCancelable(true);

        // These flags let the layout extend under the status bar, which works together with the
        // transparent status bar set just above.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Computed once here so that the level-building loop in onResult does not repeat the
        // conversion for every card.
        topMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        bottomSheetBehavior = BottomSheetBehavior.from(bottomScrollerView);

        // Posting to the header defers the runnable until the view is attached and the current
        // layout pass has run.
        headerView.post(new ViewPostRunnable(this, 1));

        sessionManager = new UserPreferences(InviteActivity.this);
        // The code shown here comes straight from the stored preferences; no network call is
        // involved.
        txtRefCode.setText(sessionManager.getUserReferralCode());

        // Set up RecyclerView with LinearLayoutManager and Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // A horizontal, non-reversed layout manager, so the cards scroll sideways from left to
        // right.
        recyclerViewScratchCards.setLayoutManager(layoutManager);

        // Scratch card images shown in the carousel
        List<Integer> scratchCardImages = Arrays.asList(
                R.drawable.scratch_card_300,
                R.drawable.scratch_card_30,
                R.drawable.scratch_card_10,
                R.drawable.scratch_card_5,
                R.drawable.scratch_card_3,
                R.drawable.scratch_card_1,
                R.drawable.scratch_card_500mb
        );

        // The adapter receives drawable resource ids in the listed order, from the 300 card down
        // to the 500 MB card.
        ScratchCardInfinateAdapter scratchCardInfinateAdapter = new ScratchCardInfinateAdapter(scratchCardImages);

        recyclerViewScratchCards.setAdapter(scratchCardInfinateAdapter);

        // Scroll to the middle item for an "infinite" effect
        int middlePosition = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % scratchCardImages.size());
        // Subtracting the remainder makes the start position a whole multiple of the list size.
        // With 7 images, Integer.MAX_VALUE / 2 is 1073741823, which is exactly 7 × 153391689, so
        // the remainder is 0 and the carousel starts at 1073741823.
        layoutManager.scrollToPosition(middlePosition);

        // These labels follow the same rule as the sheets: the translated key when present,
        // otherwise the English default.
        myReferrals.setText(AppState.languageContents.referralMainMyReferrals == null ? "My Referrals" : AppState.languageContents.referralMainMyReferrals);
        title.setText(AppState.languageContents.referralMainHeadlineReferFriend == null ? "Refer a friend,\nyou both get 500 MB" : AppState.languageContents.referralMainHeadlineReferFriend);
        txtInvite.setText(AppState.languageContents.referralMainButtonInvite == null ? "Invite" : AppState.languageContents.referralMainButtonInvite);
        // The arrow is appended to the translated text as well, so translations should not include
        // their own arrow.
        btnHowItWork.setText(AppState.languageContents.referralMainLinkHowItWorks == null ? "How it works →" : AppState.languageContents.referralMainLinkHowItWorks + " →");
        txtMoreFree.setText(AppState.languageContents.referralMainLabelWantMoreData == null ? "WANT MORE FREE DATA?" : AppState.languageContents.referralMainLabelWantMoreData);
        txtGetupData.setText(AppState.languageContents.referralMainLabelGetFreeDataFirstLine == null ? "Get up to 300 GB of free data" : AppState.languageContents.referralMainLabelGetFreeDataFirstLine);
        txtGetupData2.setText(AppState.languageContents.referralMainLabelGetFreeDataSecondLine == null ? "with Sure-Win Scratch Cards!" : AppState.languageContents.referralMainLabelGetFreeDataSecondLine);
        txtUnlockMore.setText(AppState.languageContents.referralMainLabelUnlockMoreData == null ? "Unlock more free data as you level up" : AppState.languageContents.referralMainLabelUnlockMoreData);
    }

    /**
     * Runs on first display and again on every return from another screen, so the level board is
     * reloaded and rebuilt each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        sessionManager = new UserPreferences(InviteActivity.this);
        try {
            // Showing the dialog is wrapped in a try block so that a window that cannot host the
            // dialog does not crash the resume.
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stored user token is sent with a lowercase "bearer " prefix as the authorization
        // value.
        String accessToken = "bearer " + sessionManager.getUser().token;
        // The response is not handled here. ApiCallback forwards it through referralApi, and it
        // arrives in onResult as "referral_program".
        referralApi.apiService.customerLevelProgram(accessToken).enqueue(new ApiCallback(referralApi, 10));
    }

    /**
     * Handles every response routed to this listener: "referral_program" rebuilds the level board,
     * "referral_reward_detail" opens the scratch card screen, "referral_detail" opens the
     * level-detail sheet, and any other type is ignored.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onResult(String apiType, String result, boolean isSuccess) {

        try {
            // The progress dialog is dismissed first for every API type, so the spinner never
            // stays up after a response, even one that is ignored.
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (apiType) {
            case "referral_program":
                // On failure the section is hidden and the method returns before the containers
                // are cleared, so views from an earlier load remain in them.
                if (!isSuccess) {
                    levelSection.setVisibility(View.GONE);
                    return;
                }

                // Clear the layout before adding new views
                completeUnlockedCardSection.removeAllViews();
                // The containers are cleared because onResume refetches on every return; without
                // this, each return would append duplicate cards.
                lockedCardSection.removeAllViews();
                levelsContainer.removeAllViews();

                // Reads the program from AppState.levelProgram rather than from result, so the
                // callback must have stored it there before this runs. A null program leaves the
                // cleared containers empty.
                CustomerLevelProgram levelProgram = AppState.levelProgram;
                if (levelProgram == null) {
                    return;
                }

                // The flag is overwritten on every pass of the loop, so only the last level
                // decides the final layout. For example, levels at 3/3 then 1/5 claimed give
                // false, while a last level at 5/5 gives true. Null counts also give false.
                boolean isComplete = false;

                for (CustomerLevelDetail detail : levelProgram.customerLevelDetailList) {

                    // Check completion status for each level
                    isComplete = detail.totalScratchCards != null
                            && detail.claimedScratchCards != null
                            && detail.totalScratchCards <= detail.claimedScratchCards;

                    // Determine UI based on level status
                    if (detail.status == 0) { // Unlocked
                        // An unlocked level gets a card only while some of its cards are still
                        // unclaimed. For example, 5 total and 5 claimed shows nothing, while 5
                        // total and 2 claimed shows a card.
                        if (detail.totalScratchCards != null && !detail.totalScratchCards.equals(detail.claimedScratchCards)) {
                            View unlockedCard = getLayoutInflater().inflate(R.layout.level_unlocked_card, completeUnlockedCardSection, false);
                            TextView txtUnlockedCardTitle = unlockedCard.findViewById(R.id.txt_unlocked_card_title);
                            TextView txtUnlockedCardStatus = unlockedCard.findViewById(R.id.txt_unlocked_card_status);
                            TextView txtUnlock1CardCount = unlockedCard.findViewById(R.id.txt_unlock1_level_card_count);
                            ImageView imgUnlockCard = unlockedCard.findViewById(R.id.img_unlock_level_card);
                            TextView txtClaim = unlockedCard.findViewById(R.id.txt_claim);
                            MaterialCardView btnClaim = unlockedCard.findViewById(R.id.btn_claim);

                            // Each of the three views gets its own listener carrying this level's
                            // detail and a distinct integer code, which is what separates their
                            // actions.
                            btnClaim.setOnClickListener(new InviteLevelClickListener(this, detail, 0));
                            unlockedCard.setOnClickListener(new InviteLevelClickListener(this, detail, 1));
                            imgUnlockCard.setOnClickListener(new InviteLevelClickListener(this, detail, 2));

                            // The number left to claim, for example 5 total minus 2 claimed gives
                            // 3, which is shown as "Claim 3 scratch cards".
                            int claimableCard = detail.totalScratchCards - detail.claimedScratchCards;
                            txtUnlockedCardTitle.setText(AppState.languageContents.referralMainScratchCardReward == null
                                    ? detail.totalScratchCards + "x Sure-win scratch cards"
                                    : AppState.languageContents.referralMainScratchCardReward.replace("%@", String.valueOf(detail.totalScratchCards)));
                            // The level number is drawn on the card image itself, separate from
                            // the reward title.
                            txtUnlock1CardCount.setText(String.valueOf(detail.levelNumber));
                            txtClaim.setText(AppState.languageContents.referralMainButtonClaimScratchCards == null
                                    ? "Claim " + claimableCard + " scratch cards"
                                    : AppState.languageContents.referralMainButtonClaimScratchCards.replace("%@", String.valueOf(claimableCard)));

                            completeUnlockedCardSection.addView(unlockedCard);
                        }
                    } else if (detail.status == 1) { // Locked
                        // Every locked level rewrites this label, so when there are several, the
                        // last one in the list sets the level shown.
                        txtYourLevel.setVisibility(View.VISIBLE);
                        txtYourLevel.setText(AppState.languageContents.referralMainLabelYouAreAtLevel == null
                                ? "YOU’RE AT LEVEL " + detail.levelNumber
                                : AppState.languageContents.referralMainLabelYouAreAtLevel.replace("%@", String.valueOf(detail.levelNumber)));

                        // Inflated with attachToRoot false, so the card is only added to the
                        // section after its quest rows have been filled in.
                        View lockedCard = getLayoutInflater().inflate(R.layout.level_locked_card, lockedCardSection, false);
                        LinearLayout completionDetails = lockedCard.findViewById(R.id.locked_card_detail_row);
                        TextView txtLevelTitle = lockedCard.findViewById(R.id.txt_level_title);
                        TextView txtUnlockStatus = lockedCard.findViewById(R.id.txt_unlock_status);
                        TextView txtLevelCardCount = lockedCard.findViewById(R.id.txt_level_card_count);
                        ImageView imgLevelCard = lockedCard.findViewById(R.id.img_level_card);

                        // The whole card and its image get separate listeners, with codes distinct
                        // from those used for unlocked cards.
                        lockedCard.setOnClickListener(new InviteLevelClickListener(this, detail, 3));
                        imgLevelCard.setOnClickListener(new InviteLevelClickListener(this, detail, 4));

                        txtLevelTitle.setText(AppState.languageContents.referralMainScratchCardReward == null
                                ? detail.totalScratchCards + "x Sure-win scratch cards"
                                : AppState.languageContents.referralMainScratchCardReward.replace("%@", String.valueOf(detail.totalScratchCards)));
                        txtUnlockStatus.setText(AppState.languageContents.referralMainStatusUnlockAndGet == null
                                ? "UNLOCK & GET"
                                : AppState.languageContents.referralMainStatusUnlockAndGet);
                        txtLevelCardCount.setText(String.valueOf(detail.levelNumber));

                        // A null quest list simply produces a locked card with no progress rows.
                        if (detail.customerQuestDetailDtos != null) {
                        for (CustomerLevelDetailDto dto : detail.customerQuestDetailDtos) {
                            View statusView = getLayoutInflater().inflate(R.layout.level_completion_detail_row, completionDetails, false);
                            TextView lblTitle = statusView.findViewById(R.id.lbl_title);
                            TextView lblCount = statusView.findViewById(R.id.lbl_count);
                            ProgressBar progressBar = statusView.findViewById(R.id.progress_bar);

                            lblTitle.setText(dto.content);
                            // The template's two "%@" markers are filled in order with the current
                            // and required points. For example, "%@ / %@" with 3 and 5 becomes "3
                            // / 5".
                            String progressText = AppState.languageContents.referralMainTaskProgress == null
                                    ? dto.curentPoint + " / " + dto.requiredPoint
                                    : AppState.languageContents.referralMainTaskProgress
                                    .replaceFirst("%@", String.valueOf(dto.curentPoint))
                                    .replaceFirst("%@", String.valueOf(dto.requiredPoint));
                            lblCount.setText(progressText);

                            try {
                                // The percentage is computed in floating point, so 3 of 5 gives
                                // 60. A null point count throws while unboxing, lands in the catch
                                // and leaves the bar at 0.
                                int progress = (int) ((dto.curentPoint * 100.0f) / dto.requiredPoint);
                                progressBar.setProgress(progress);
                            } catch (Exception e) {
                                progressBar.setProgress(0);
                            }

                            completionDetails.addView(statusView);
                        }
                        }
                        // The locked card is added only after all of its quest rows are in place.
                        lockedCardSection.addView(lockedCard);
                    } else if (detail.status == 2) { // Remaining levels path
                        // Draws a zig-zag path of cards from this level's number up to
                        // totalLevelNumber inclusive, with a dotted connector image between each
                        // pair of consecutive cards.
                        unlockLevelSection.setVisibility(View.VISIBLE);
                        // currentCardId only tells the first card apart from the rest; pathwayId
                        // holds the id of the previous connector, which each later card hangs
                        // below.
                        int currentCardId = 0;
                        int pathwayId = 0;
                        // For example, with levelNumber 2 and total 4: card 2 sits at the top
                        // start with a connector beside it. Card 3 is centred on that connector's
                        // end edge and has a connector below it. Card 4 is centred on the previous
                        // connector's start edge and, being the last, gets no connector.
                        for (int i = detail.levelNumber; i <= levelProgram.totalLevelNumber; i++) {
                            // Create a new card for each level
                            View cardView = getLayoutInflater().inflate(R.layout.level_card, levelsContainer, false);
                            // ConstraintSet keys every constraint by view id, and each inflated
                            // card needs a unique one, so a fresh id is generated for it.
                            cardView.setId(View.generateViewId());
                            TextView txtLevelCount = cardView.findViewById(R.id.txt_level_count);
                            ImageView imgBubble = cardView.findViewById(R.id.img_bubble);
                            ImageView imgMoreCard = cardView.findViewById(R.id.img_more_card);
                            ImageView imgQuestionSim = cardView.findViewById(R.id.img_question_sim);
                            TextView txtBubbleXCount = cardView.findViewById(R.id.txt_bubble_x_count);
                            txtLevelCount.setText(String.valueOf(i));
                            cardView.setOnClickListener(new InviteClickListener(this, i));

                            // The card is added before the constraint set is cloned so that the
                            // clone already includes it.
                            levelsContainer.addView(cardView);

                            // Set constraints for positioning (sides: 3 top, 4 bottom, 6 start, 7 end)
                            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams cParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) imgMoreCard.getLayoutParams();
                            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                            // Cloning reads back the current layout params of every child,
                            // including connectors added by earlier passes, so applying the set
                            // later does not drop their positions.
                            constraintSet.clone(levelsContainer);

                            // The first card of a path hangs from the container top. Odd levels
                            // are anchored to the end side and even levels to the start side, and
                            // only this card shows the bubble, question image and multiplier text.
                            if (currentCardId == 0) {
                                cParams.topMargin = topMarginPx;
                                imgMoreCard.setLayoutParams(cParams);
                                // First card in the path
                                imgBubble.setVisibility(View.VISIBLE);
                                imgQuestionSim.setVisibility(View.VISIBLE);
                                txtBubbleXCount.setVisibility(View.VISIBLE);
                                txtBubbleXCount.setText(AppState.languageContents.referralMainRewardMultiplier == null
                                        ? detail.totalScratchCards + "x"
                                        : AppState.languageContents.referralMainRewardMultiplier.replace("%@", String.valueOf(detail.totalScratchCards)));
                                if (detail.levelNumber % 2 != 0) {
                                    constraintSet.connect(cardView.getId(), 7, levelsContainer.getId(), 7);
                                    constraintSet.connect(cardView.getId(), 3, levelsContainer.getId(), 3);
                                } else {
                                    constraintSet.connect(cardView.getId(), 6, levelsContainer.getId(), 6);
                                    constraintSet.connect(cardView.getId(), 3, levelsContainer.getId(), 3);
                                }
                            } else {
                                // Set default margins
                                cParams.topMargin = 0;
                                // Later cards drop the extra top margin and the bubble. Each is
                                // placed below the previous connector: connecting both its start
                                // and end to the same connector edge centres the card on that
                                // edge, the start edge for even levels and the end edge for odd
                                // ones.
                                imgMoreCard.setLayoutParams(cParams);
                                imgBubble.setVisibility(View.GONE);
                                imgQuestionSim.setVisibility(View.GONE);
                                txtBubbleXCount.setVisibility(View.GONE);
                                // Connect subsequent cards based on position
                                if ((i + 1) % 2 != 0) {
                                    constraintSet.connect(cardView.getId(), 3, pathwayId, 4);
                                    constraintSet.connect(cardView.getId(), 7, pathwayId, 6);
                                    constraintSet.connect(cardView.getId(), 6, pathwayId, 6);
                                } else {
                                    constraintSet.connect(cardView.getId(), 6, pathwayId, 7);
                                    constraintSet.connect(cardView.getId(), 7, pathwayId, 7);
                                    constraintSet.connect(cardView.getId(), 3, pathwayId, 4);
                                }
                            }
                            // Applying the set writes the constraints into the children's layout
                            // params; this has to happen before the next pass clones the container
                            // again.
                            constraintSet.applyTo(levelsContainer);

                            currentCardId = cardView.getId();

                            // Add pathway for levels below the total level count
                            if (i <= levelProgram.totalLevelNumber - 1) {
                                // A connector is added after every level except the last, so a
                                // path of n cards has n − 1 connectors.
                                ImageView imageView = new ImageView(this);
                                int pathId = View.generateViewId();
                                imageView.setId(pathId);

                                // Dynamically set the drawable based on the current level
                                int drawable = (i == 2)
                                        ? R.drawable.dotted_pathway
                                        : ((i % 2 == 0) ? R.drawable.dotted_pathway_3 : R.drawable.dotted_pathway_2);

                                // Level 2 uses its own connector drawable. Other even levels use
                                // the third drawable and odd levels the second, which alternates
                                // the direction of the zig-zag.
                                imageView.setImageResource(drawable);
                                imageView.setAdjustViewBounds(true);
                                imageView.setElevation(1);

                                // The level-2 connector is 130×51dp and sits beside its card: its
                                // start is tied to the card's end, it is 75dp below the card's
                                // top, and it is pulled 10dp back toward the card by a negative
                                // margin.
                                if (i == 2) {
                                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, getResources().getDisplayMetrics());
                                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 51, getResources().getDisplayMetrics());
                                    androidx.constraintlayout.widget.ConstraintLayout.LayoutParams iParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(width, height);
                                    iParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics());
                                    iParams.leftMargin = -(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                                    iParams.startToEnd = cardView.getId();
                                    iParams.topToTop = cardView.getId();

                                    imageView.setLayoutParams(iParams);
                                    levelsContainer.addView(imageView);
                                } else {
                                    // The other connectors are 145×53dp and hang below their card,
                                    // inset 42dp from the card's start edge for even levels or
                                    // from its end edge for odd levels.
                                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 145, getResources().getDisplayMetrics());
                                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 53, getResources().getDisplayMetrics());
                                    int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics());

                                    androidx.constraintlayout.widget.ConstraintLayout.LayoutParams iParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(width, height);
                                    iParams.topToBottom = cardView.getId();

                                    if ((i + 1) % 2 != 0) {
                                        iParams.startToStart = cardView.getId();
                                        iParams.setMarginStart(horizontalPadding);
                                    } else {
                                        iParams.endToEnd = cardView.getId();
                                        iParams.setMarginEnd(horizontalPadding);
                                    }
                                    imageView.setLayoutParams(iParams);
                                    levelsContainer.addView(imageView);
                                }
                                // The next card's top and horizontal constraints attach to this
                                // connector. After the last level no connector is made, and
                                // pathwayId keeps its earlier value.
                                pathwayId = imageView.getId();
                            }
                        }
                    }
                }

                // Final UI adjustments based on completion
                if (isComplete) {
                    // When the last level is fully claimed, the completion panel is shown and the
                    // label reports the highest level, totalLevelNumber.
                    completeLevelUI.setVisibility(View.VISIBLE);
                    levelSection.setVisibility(View.VISIBLE);
                    txtYourLevel.setVisibility(View.VISIBLE);
                    txtYourLevel.setText(AppState.languageContents.referralMainLabelYouAreAtLevel == null
                            ? "YOU’RE AT LEVEL " + levelProgram.totalLevelNumber
                            : AppState.languageContents.referralMainLabelYouAreAtLevel.replace("%@", String.valueOf(levelProgram.totalLevelNumber)));
                    txtCompleteSubTitle.setText(AppState.languageContents.referralMainEmptyStateSubtitle == null
                            ? "New levels coming soon. Check back later!"
                            : AppState.languageContents.referralMainEmptyStateSubtitle);
                    txtCompleteTitle.setText(AppState.languageContents.referralMainEmptyStateTitle == null
                            ? "Yay! You’ve unlocked all levels 🥳"
                            : AppState.languageContents.referralMainEmptyStateTitle);
                    mainLayout.setVisibility(View.VISIBLE);
                    topCardCarousel.setVisibility(View.VISIBLE);
                } else {
                    // Both branches reveal the main layout, the level section and the carousel;
                    // they differ only in whether the completion panel is shown.
                    completeLevelUI.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.VISIBLE);
                    levelSection.setVisibility(View.VISIBLE);
                    topCardCarousel.setVisibility(View.VISIBLE);
                }
                break;
            case "referral_reward_detail":
                // The scratch card screen opens whenever claimed rewards do not exceed the total,
                // so 3 claimed of 3 still opens it. Anything else shows the response text in the
                // error sheet.
                if (isSuccess && AppState.rewardDetail != null && AppState.rewardDetail.totalRewards >= AppState.rewardDetail.claimedRewards) {
                    Intent intent = new Intent(InviteActivity.this, ScratchCardActivity.class);
                    // The current referralLevelId and the program's total and current level
                    // numbers are passed as extras for the next screen.
                    intent.putExtra("referral_level_id", referralLevelId);
                    intent.putExtra("total_level_number", AppState.levelProgram.totalLevelNumber);
                    intent.putExtra("current_level_number", AppState.levelProgram.currentLevelNumber);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    showErrorDialog(result);
                }
                break;
            case "referral_detail":
                // Builds the level-detail sheet from AppState.levelDetail, which must already hold
                // the parsed response. Without it, the result text is shown as an error instead.
                if (isSuccess && AppState.levelDetail != null) {
                    try {
                        HashMap<String, Object> props = new HashMap<>();
                        props.put("action_type", "scratch_card_details_clicked");

                        analytics.Analytics.INSTANCE.capture(
                                "event_referral_page_action",
                                null,
                                props,
                                null,
                                null,
                                null,
                                new Date()
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A new sheet is built per response, with its own carousel and rows, so
                    // nothing carries over from an earlier detail view.
                    BottomSheetDialog dialog = new BottomSheetDialog(InviteActivity.this, R.style.TransparentBottomSheetDialogTheme);
                    View view = getLayoutInflater().inflate(R.layout.level_detail_dialog, null);
                    dialog.setContentView(view);
                    dialog.setCancelable(true);
                    ImageView imgClose = dialog.findViewById(R.id.img_close);
                    ImageView imgLevelCard = dialog.findViewById(R.id.img_level_card);
                    ImageView imgLevelCardLock = dialog.findViewById(R.id.img_level_card_lock);
                    TextView txtLevelCardCount = dialog.findViewById(R.id.txt_level_card_count);
                    TextView txtTermsCondition = dialog.findViewById(R.id.txt_terms_condition);
                    TextView txtUnlockStatus = dialog.findViewById(R.id.txt_unlock_status);
                    TextView txtLevelTitle = dialog.findViewById(R.id.txt_level_title);
                    TextView txtLevelSubTitle = dialog.findViewById(R.id.txt_level_sub_title);
                    TextView txtHowItWorks = dialog.findViewById(R.id.txt_how_it_works);
                    TextView txtLevelDetailTitle = dialog.findViewById(R.id.txt_level_detail_title);
                    TextView txtInviteDialog = dialog.findViewById(R.id.txt_invite);
                    MaterialCardView btnInvite = dialog.findViewById(R.id.btn_invite);
                    LinearLayout cardDetails = dialog.findViewById(R.id.card_detail_row);
                    LinearLayout howDetails = dialog.findViewById(R.id.how_it_work_detail_row);
                    RecyclerView recyclerViewScratchCards = dialog.findViewById(R.id.rv_scratch_cards);
                    // Both row containers are cleared before filling. For a freshly inflated
                    // layout this only matters if the layout itself ships with placeholder rows.
                    boolean isQuestComplete = false;
                    cardDetails.removeAllViews();
                    howDetails.removeAllViews();

                    CustomerLevelDetail customerLevelDetail = AppState.levelDetail;
                    if (customerLevelDetail != null) {
                        txtLevelTitle.setText(AppState.languageContents.referralLevelCardScratchCardReward == null
                                ? customerLevelDetail.totalScratchCards + "x Sure-win scratch cards"
                                : AppState.languageContents.referralLevelCardScratchCardReward.replace("%@", String.valueOf(customerLevelDetail.totalScratchCards)));
                        txtLevelSubTitle.setText(AppState.languageContents.referalLevelCardScratchCardWinUpTo == null ? "Win up to 300 GB of free data!" : AppState.languageContents.referalLevelCardScratchCardWinUpTo);
                        txtHowItWorks.setText(AppState.languageContents.referalLevelCardSectionHowItWorks == null ? "How it works" : AppState.languageContents.referalLevelCardSectionHowItWorks);
                        txtLevelDetailTitle.setText(AppState.languageContents.referalLevelCardScratchCardGet == null
                                ? "Get " + customerLevelDetail.totalScratchCards + "x sure-win scratch cards (Worth up to 300 GB)"
                                : AppState.languageContents.referalLevelCardScratchCardGet.replace("%@", String.valueOf(customerLevelDetail.totalScratchCards)));

                        txtInviteDialog.setText(AppState.languageContents.referralButtonInviteNow == null ? "Invite now" : AppState.languageContents.referralButtonInviteNow);
                        txtTermsCondition.setText(AppState.languageContents.referalLevelCardButtonTermsConditions == null ? "Terms & Conditions" : AppState.languageContents.referalLevelCardButtonTermsConditions);

                        txtLevelCardCount.setText(String.valueOf(customerLevelDetail.levelNumber));
                        // Set up RecyclerView with LinearLayoutManager and Adapter
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        recyclerViewScratchCards.setLayoutManager(layoutManager);

                        // Scratch card images shown in the carousel
                        List<Integer> scratchCardImages = Arrays.asList(
                                R.drawable.scratch_card_300,
                                R.drawable.scratch_card_30,
                                R.drawable.scratch_card_10,
                                R.drawable.scratch_card_5,
                                R.drawable.scratch_card_3,
                                R.drawable.scratch_card_1,
                                R.drawable.scratch_card_500mb
                        );
                        ScratchCardInfinateAdapter scratchCardInfinateAdapter = new ScratchCardInfinateAdapter(scratchCardImages);
                        recyclerViewScratchCards.setAdapter(scratchCardInfinateAdapter);
                        // Scroll to the middle item for an "infinite" effect
                        int middlePosition = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % scratchCardImages.size());
                        // Same start position as the main carousel: a multiple of the 7 images,
                        // here 1073741823.
                        layoutManager.scrollToPosition(middlePosition);

                        // The "how it works" steps are numbered from 1 upward, one per quest, and
                        // the fixed final row takes the next number. For example, 2 quests give
                        // rows 1, 2 and 3, and no quests give a single row 1.
                        int rowCount = 1;
                        if (customerLevelDetail.customerQuestDetailDtos != null) {
                            for (CustomerLevelDetailDto dto : customerLevelDetail.customerQuestDetailDtos) {
                                View cardRowView = getLayoutInflater().inflate(R.layout.level_completion_detail_row, cardDetails, false);
                                TextView lblTitle = cardRowView.findViewById(R.id.lbl_title);
                                TextView lblCount = cardRowView.findViewById(R.id.lbl_count);
                                ProgressBar progressBar = cardRowView.findViewById(R.id.progress_bar);

                                lblTitle.setText(dto.content);
                                // The template is filled first and then, if it was null, replaced
                                // by the plain "current / required" text, so a missing translation
                                // still shows something like "3 / 5".
                                String txt = AppState.languageContents.referralLevelCardTaskProgress == null ? "" : AppState.languageContents.referralLevelCardTaskProgress;
                                txt = txt.replaceFirst("%@", String.valueOf(dto.curentPoint)).replaceFirst("%@", String.valueOf(dto.requiredPoint));
                                txt = AppState.languageContents.referralLevelCardTaskProgress == null
                                        ? dto.curentPoint + " / " + dto.requiredPoint
                                        : txt;
                                lblCount.setText(txt);
                                try {
                                    // Same progress rule as the locked cards: 3 of 5 gives 60, and
                                    // a null value falls back to 0.
                                    int progress = (int) ((dto.curentPoint * 100.0f) / dto.requiredPoint);
                                    progressBar.setProgress(progress);
                                } catch (Exception e) {
                                    progressBar.setProgress(0);
                                }
                                // Completion follows the last task in the list
                                isQuestComplete = dto.curentPoint.equals(dto.requiredPoint);

                                // Each quest adds two rows, a progress row to cardDetails and a
                                // numbered step to howDetails, using the same content text.
                                cardDetails.addView(cardRowView);

                                // How it works row
                                View howRowView = getLayoutInflater().inflate(R.layout.how_it_works_detail_row, howDetails, false);
                                TextView txtNumber = howRowView.findViewById(R.id.txt_number);
                                TextView txtTitle = howRowView.findViewById(R.id.txt_title);
                                TextView txtSubTitle = howRowView.findViewById(R.id.txt_sub_title);

                                txtNumber.setText(String.valueOf(rowCount++));
                                txtTitle.setText(dto.content);
                                txtSubTitle.setText(dto.detailContent);

                                // Add the row to the parent layout
                                howDetails.addView(howRowView);
                            }
                        }

                        // Always add the final row
                        View finalRowView = getLayoutInflater().inflate(R.layout.how_it_works_detail_row, howDetails, false);
                        TextView txtFinalNumber = finalRowView.findViewById(R.id.txt_number);
                        TextView txtFinalTitle = finalRowView.findViewById(R.id.txt_title);
                        TextView txtFinalSubTitle = finalRowView.findViewById(R.id.txt_sub_title);

                        // The final step always follows the quests and shows the reward
                        // description rather than a task.
                        txtFinalNumber.setText(String.valueOf(rowCount));
                        txtFinalTitle.setText(AppState.languageContents.referaLevelCardQuestLastTitle == null ? "Unlock Your Reward" : AppState.languageContents.referaLevelCardQuestLastTitle);
                        txtFinalSubTitle.setText(AppState.languageContents.referalLevelCardQuestLastContent == null
                                ? "You’ll receive a sure-win scratch card, guaranteed to reveal one of the following: 500MB, 1GB, 3GB, 5GB, 10GB or 30GB!"
                                : AppState.languageContents.referalLevelCardQuestLastContent);
                        // Add the final row to the parent layout
                        howDetails.addView(finalRowView);

                        // Apply unlock status based on completion
                        if (isQuestComplete) {
                            // The complete and incomplete branches use the same card image and
                            // white count colour. They differ only in the lock icon and the colour
                            // and text of the status label.
                            imgLevelCard.setImageDrawable(getResources().getDrawable(R.drawable.lesson_card, getTheme()));
                            imgLevelCardLock.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlocked, getTheme()));
                            txtLevelCardCount.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
                            txtUnlockStatus.setText(AppState.languageContents.referralMainStatusUnlocked == null ? "UNLOCKED" : AppState.languageContents.referralMainStatusUnlocked);
                            txtUnlockStatus.setTextColor(getResources().getColor(R.color.colorBlue2e, getTheme()));
                        } else {
                            imgLevelCard.setImageDrawable(getResources().getDrawable(R.drawable.lesson_card, getTheme()));
                            imgLevelCardLock.setImageDrawable(getResources().getDrawable(R.drawable.ic_lock_white, getTheme()));
                            txtLevelCardCount.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
                            txtUnlockStatus.setText(AppState.languageContents.referralMainStatusUnlockAndGet == null ? "UNLOCK & GET" : AppState.languageContents.referralMainStatusUnlockAndGet);
                            txtUnlockStatus.setTextColor(getResources().getColor(R.color.colorGray979, getTheme()));
                        }
                    }

                    // The invite button in this sheet does not share directly. It closes this
                    // sheet and opens the "how it works" sheet in its place.
                    btnInvite.setOnClickListener(view12 -> {
                        dialog.dismiss();
                        clickHowItWorks();
                    });
                    imgClose.setOnClickListener(v -> dialog.dismiss());
                    // Its terms link uses a different listener code from the one in the "how it
                    // works" sheet, while still receiving the dialog.
                    txtTermsCondition.setOnClickListener(new InviteDialogClickListener(this, dialog, 0));
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else {
                    showErrorDialog(result);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reapplies the saved language to the activity's resources and then opens the policy page in a
     * web view screen, with a slide-up transition.
     */
    @SuppressLint("ApplySharedPref")
    public final void openPolicyPage() {
        // Reads the "hotspotAppUser" preferences file directly instead of going through
        // UserPreferences.
        SharedPreferences PREFS_NAME_PREF = InviteActivity.this.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        @SuppressLint({"WrongConstant", "CommitPrefEdits"}) SharedPreferences.Editor prefsEditor = PREFS_NAME_PREF.edit();
        // The language defaults to "en" when nothing is saved, so the resources switch to English
        // in that case.
        Locale myLocale = new Locale(PREFS_NAME_PREF.getString("app_language", "en"));
        Configuration config = Helpers.setLocaleConfiguration(myLocale);
        config.locale = myLocale;
        // Resources are updated before the intent is built, so strings loaded from now on follow
        // the saved language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        Intent intent = new Intent(InviteActivity.this.hostActivity, WebViewDialogActivity.class);
        intent.putExtra("title", AppState.languageContents.referralHowItWorkTermsConditionsTitle == null
                ? "Terms & Conditions"
                : AppState.languageContents.referralHowItWorkTermsConditionsTitle);
        // The page language uses the saved iOS-style code, also defaulting to "en", passed as the
        // ln query parameter.
        String language = PREFS_NAME_PREF.getString("app_language_ios_code", "en");
        String url = "https://www.voyara.example/policy-m?ln=" + language;
        intent.putExtra("url", url);
        // The title, url and "from" values are passed as extras for the web view screen to read.
        intent.putExtra("from", "account");
        InviteActivity.this.startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * Shows a response message in a bottom sheet that cannot be cancelled, so only its OK button
     * closes it.
     */
    public final void showErrorDialog(final String message) {
        BottomSheetDialog dialog = new BottomSheetDialog(InviteActivity.this, R.style.TransparentBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView header = dialog.findViewById(R.id.header);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        LinearLayout webViewLinearLayout = dialog.findViewById(R.id.li_web_view);
        // A new WebView is created per error, so the message can be rendered as HTML.
        WebView webView = new WebView(this);
        ActivityUtils.configureWebView(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                webView, 0, true);
        // Messages that already contain HTML tags are loaded as they are. Plain text is wrapped in
        // a centred paragraph, for example "Card already claimed" becomes <html><body><p
        // align="center">Card already claimed</p></body></html>.
        if (appUtils.isHtmlTag(message)) {
            webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        } else {
            webView.loadDataWithBaseURL(null, "<html><body><p align=\"center\">" + message + "</p></body></html>", "text/html", "UTF-8", null);
        }

        webViewLinearLayout.addView(webView);
        // Header and button fall back to the app's string resources rather than hard-coded English
        // when the translation is missing.
        header.setText(AppState.languageContents.commonOops_ == null ? getString(R.string.oops) : AppState.languageContents.commonOops_);
        btnOk.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);
        // Passes the current language name and id from preferences to the helper each time an
        // error sheet is built.
        appUtils.saveLanguage(InviteActivity.this, sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());
        btnOk.setOnClickListener(v -> dialog.dismiss());
        // Showing the sheet is wrapped in a try block because showing a dialog for an activity
        // whose window is gone throws, and the error is only printed.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
