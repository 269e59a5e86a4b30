/*
 * Shows a summary after scratch cards are added: a horizontal strip of card images taken from the
 * launching intent, a bottom sheet sized from the screen height, and either an all-levels-complete
 * panel or a locked next-level card with one progress row per quest from AppState.levelDetail.
 * onCreate fills this content only when the intent carries all three extras and
 * AppState.levelDetail is non-null; otherwise the views keep their layout defaults. Text comes
 * from AppState.languageContents, with English fallbacks where a string is null. The invite button
 * shares a plain-text referral message through a chooser, "see data" returns to MainActivity and
 * finishes, and back finishes with the reverse slide.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mirarex.travel.hotspot.adapter.ScratchCardAdapter;
import com.mirarex.travel.hotspot.model.CustomerLevelDetail;
import com.mirarex.travel.hotspot.model.CustomerLevelDetailDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import analytics.Analytics;
import base.BaseActivity;
import app.core2.AppState;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import travel.eskimo.esim.R;

public class ScratchCardSummeryActivity extends BaseActivity {
    /**
     * Both fields hold this same instance; onCreate passes them as the Context for the layout
     * manager, display metrics and preferences.
     */
    public final ScratchCardSummeryActivity activity = this;
    public final ScratchCardSummeryActivity thisActivity = this;
    @BindView
    RecyclerView rvScratchCardView;
    @BindView
    ConstraintLayout bottomScrollerView;
    /**
     * Attached to bottomScrollerView in onCreate, where only its peek height is set.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    @BindView
    TextView title;

    @BindView
    TextView txtInvite;

    @BindView
    TextView txtSeeData;

    @BindView
    TextView txtYourLevel;

    @BindView
    TextView txtCompleteSubTitle;

    @BindView
    TextView txtCompleteTitle;

    @BindView
    CoordinatorLayout bottomSheetParent;

    @BindView
    ImageView imgBack;

    @BindView
    TextView txtLevelCardCount;
    @BindView
    TextView txtScratchDes;
    @BindView
    TextView txtLevelTitle;
    @BindView
    LinearLayout lockedCardDetailRow;
    @BindView
    TextView txtUnlockStatus;
    @BindView
    LinearLayout completeLevelUi;
    @BindView
    ConstraintLayout mainLockedCard;

    static {
        java.util.logging.Logger.getLogger(ScratchCardSummeryActivity.class.getName());
    }

    /**
     * Replaced in attachBaseContext, twice in onCreate and again in onResume; clickInvite reads
     * the referral code and language code from whichever instance was set last.
     */
    public UserPreferences prefs;
    /**
     * Both stay 0 when the extras are missing, and a 0 in either one always leads to the locked
     * card.
     */
    public int currentLevelNumber = 0;
    public int totalLevelNumber = 0;

    /**
     * The analytics call sits in its own try so a failure there only prints a trace and sharing
     * still goes ahead.
     */
    @OnClick
    public void clickInvite() {

        String referralID = prefs.getUserReferralCode();

        try {
            final Map<String, Object> referralProps = new HashMap<String, Object>();
            referralProps.put("action_type", "invite_clicked");
            Analytics.INSTANCE.capture("event_referral_page_action", null, referralProps, null, null, null, new Date());

        } catch (Exception e) {
            e.printStackTrace();
        }

        String langCode = prefs.getAppLanguageIosCode();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        String referralLink = "https://referral.example/" + langCode + "/" + referralID;
        String stringShare = AppState.languageContents.inviteShareDesc == null ? "" : AppState.languageContents.inviteShareDesc;
        // replaceFirst runs first so the link takes the first "%@"; replace then puts the referral
        // ID into every remaining one, e.g. "Use %@ or code %@" becomes link then ID.
        stringShare = stringShare.replaceFirst("%@", referralLink).replace("%@", referralID);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, stringShare);
        startActivity(Intent.createChooser(shareIntent, ""));
    }

    /**
     * CLEAR_TOP with NEW_TASK brings MainActivity forward carrying the redirect extra, and finish
     * removes this screen so back does not return here.
     */
    @OnClick
    public void clickDataPlan() {

        Intent intent = new Intent(thisActivity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("redirect_to_data_ui", "redirect_to_data_ui");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        finish();
    }

    @OnClick
    public void ClickBack() {
        // overridePendingTransition after finish sets the animation for this closing transition.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // prefs must exist before super so the saved language can be applied to the base context
        // before it is wrapped; the empty Configuration override adds no changes of its own.
        prefs = new UserPreferences(base);
        String currentLanguage = prefs.getAppLanguage();
        LocaleHelper.setLocale(base, currentLanguage);
        super.attachBaseContext(base);
        Configuration override = new Configuration();
        applyOverrideConfiguration(override);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_scratch_card_summery);
        // Binding must follow setContentView, since every bound view is looked up as required in
        // the inflated layout.
        ButterKnife.bind(this);

        try {
            // On API 35 and later the root content view gets an insets listener; any exception
            // while installing it is printed and ignored.
            if (Build.VERSION.SDK_INT >= 35) {
                View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener(new
                        WindowInsetsPaddingListener2(thisActivity, 12));
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        new Properties();

        AppHelper.setStatusBarTransparent(thisActivity);
        prefs = new UserPreferences(thisActivity);

        float peekHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        bottomSheetBehavior = BottomSheetBehavior.from(bottomScrollerView);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        float cutoff_on_UI = 330;
        float cutoff_on_UI2 = 390;
        // The peek height is the screen height minus 330dp, or minus 390dp on API 35+; e.g. a
        // 2400px screen at density 3 gives 2400 − 990 = 1410px, or 2400 − 1170 = 1230px.
        int cutoff2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cutoff_on_UI, getResources().getDisplayMetrics());
        int cutoff3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cutoff_on_UI2, getResources().getDisplayMetrics());

        int y = screenHeight - cutoff2;


        if (Build.VERSION.SDK_INT >= 35) {
            y = screenHeight - cutoff3;
        }

        bottomSheetBehavior.setPeekHeight(y);


        Window w = getWindow();
        // These flags let the content draw under the status bar, which setStatusBarTransparent
        // left transparent.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Intent intent = getIntent();

        // All three extras and a loaded level detail are needed; if any is missing, none of the
        // content below is set.
        if (intent != null &&
                getIntent().hasExtra("scratch_images") &&
                getIntent().hasExtra("total_level_number") &&
                getIntent().hasExtra("current_level_number") &&
                AppState.levelDetail != null) {

            totalLevelNumber = getIntent().getIntExtra("total_level_number", 0);
            currentLevelNumber = getIntent().getIntExtra("current_level_number", 0);

            ArrayList arrayList = getIntent().getStringArrayListExtra("scratch_images");

            // A null list counts as zero cards for the description text, though the adapter still
            // receives the null list.
            int totalCards = arrayList != null ? arrayList.size() : 0;

            LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(thisActivity, LinearLayoutManager.HORIZONTAL, false);
            rvScratchCardView.setLayoutManager(mLayoutManager1);
            ScratchCardAdapter scratchCardAdapter = new ScratchCardAdapter(arrayList);
            rvScratchCardView.setAdapter(scratchCardAdapter);

            // Each card is taken as 122dp wide, and with three or fewer cards equal side padding
            // centres them; e.g. width 1080px at density 3 with 2 cards gives (1080 − 732) / 2 =
            // 174px each side. setClipToPadding(false) lets items draw into that padding, and any
            // exception, such as a null list, leaves the padding unset.
            try {
                float imageWidth = 122;
                //convert dp to px
                int cutoff = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageWidth, activity.getResources().getDisplayMetrics());
                int totalWidth = cutoff * arrayList.size();
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                int startItemPadding = (displayMetrics.widthPixels - totalWidth) / 2;
                int endItemPadding = startItemPadding;
                if (arrayList.size() <= 3) {
                    rvScratchCardView.setPadding(startItemPadding, 0, endItemPadding, 0);

                    rvScratchCardView.setClipToPadding(false);
                }
            } catch (Exception ignored) {

            }


            CustomerLevelDetail customerLevelDetail = AppState.levelDetail;

            boolean isAllQuestCompleted = false;

            List<CustomerLevelDetailDto> customerQuestDetailDto = customerLevelDetail.customerQuestDetailDtos;
            if (customerQuestDetailDto != null) {
                isAllQuestCompleted = !customerQuestDetailDto.isEmpty();
                for (CustomerLevelDetailDto questDetailDto : customerQuestDetailDto) {
                    // Stays true only while every quest so far is complete. A null or empty list
                    // leaves it false.
                    isAllQuestCompleted &= questDetailDto.requiredPoint <= questDetailDto.curentPoint;

                    // Each row is inflated against lockedCardDetailRow for its layout params but
                    // not attached, then added explicitly at the end of the loop.
                    LayoutInflater inflater = getLayoutInflater();
                    View convertView = inflater.inflate(R.layout.level_completion_detail_row, lockedCardDetailRow, false);

                    TextView lblTitle = convertView.findViewById(R.id.lbl_title);
                    TextView lblCount = convertView.findViewById(R.id.lbl_count);
                    ProgressBar progressBar = convertView.findViewById(R.id.progress_bar);

                    lblTitle.setText(questDetailDto.content);

                    lblCount.setText(questDetailDto.curentPoint + " / " + questDetailDto.requiredPoint);
                    try {
                        // Float math keeps fractions before truncation; e.g. 3 of 4 points gives
                        // 75.
                        float current = questDetailDto.curentPoint;
                        float target = questDetailDto.requiredPoint;
                        float percentage = (current * 100) / target;
                        progressBar.setProgress((int) percentage);
                    } catch (Exception ignored) {
                        progressBar.setProgress(0);
                    }

                    lockedCardDetailRow.addView(convertView);
                }
            }

            // Null language strings fall back to fixed English text; this block reads
            // AppState.languageContents without checking it for null.
            title.setText(AppState.languageContents.scratchCardSummaryNavTitle == null ? "Awesome!" : AppState.languageContents.scratchCardSummaryNavTitle);
            txtInvite.setText(AppState.languageContents.scratchCardSummaryCtaInvite == null ? "Invite and get more free data" : AppState.languageContents.scratchCardSummaryCtaInvite);
            txtSeeData.setText(AppState.languageContents.scratchCardSummaryCtaSeeData == null ? "See my data" : AppState.languageContents.scratchCardSummaryCtaSeeData);

            // "%@" in the localized text becomes the number of card images.
            String textTotal = AppState.languageContents.scratchCardSummaryTotalCard != null ? AppState.languageContents.scratchCardSummaryTotalCard.replace("%@", String.valueOf(totalCards)) : String.valueOf(totalCards) + " scratch cards added to your data tab.\nReady for your next trip!";
            txtScratchDes.setText(textTotal);

            // The all-levels-unlocked view appears only when both level numbers are non-zero and
            // equal and every quest is complete. Every other case shows the locked card, filled
            // from levelDetail.
            if (totalLevelNumber != 0 && currentLevelNumber != 0 && totalLevelNumber == currentLevelNumber && isAllQuestCompleted) {

                String yourLabel = AppState.languageContents.referralMainLabelYouAreAtLevel != null ? AppState.languageContents.referralMainLabelYouAreAtLevel.replace("%@", String.valueOf(totalLevelNumber)) : "YOU’RE AT LEVEL " + String.valueOf(totalLevelNumber);
                txtYourLevel.setText(yourLabel);

                txtCompleteSubTitle.setText(AppState.languageContents.referralMainEmptyStateSubtitle == null ? "New levels coming soon. Check back later!" : AppState.languageContents.referralMainEmptyStateSubtitle);

                txtCompleteTitle.setText(AppState.languageContents.referralMainEmptyStateTitle == null ? "Yay! You’ve unlocked all levels \uD83E\uDD73" : AppState.languageContents.referralMainEmptyStateTitle);

                completeLevelUi.setVisibility(View.VISIBLE);
                mainLockedCard.setVisibility(View.GONE);
            } else {
                completeLevelUi.setVisibility(View.GONE);
                mainLockedCard.setVisibility(View.VISIBLE);

                // The locked card's title uses the level detail's scratch-card total, while the
                // count and unlock text both use its level number.
                String mainTitle = AppState.languageContents.scratchCardSummaryLabelScratchWin != null ? AppState.languageContents.scratchCardSummaryLabelScratchWin.replace("%@", String.valueOf(customerLevelDetail.totalScratchCards)) : String.valueOf(customerLevelDetail.totalScratchCards) + "x Sure-win scratch cards";
                txtLevelTitle.setText(mainTitle);

                txtLevelCardCount.setText(String.valueOf(customerLevelDetail.levelNumber));

                String unlockText = AppState.languageContents.scratchCardSummaryLabelUnlockAndReward != null ? AppState.languageContents.scratchCardSummaryLabelUnlockAndReward.replace("%@", String.valueOf(customerLevelDetail.levelNumber)) : "UNLOCK LEVEL " + String.valueOf(customerLevelDetail.levelNumber) + " & GET";
                txtUnlockStatus.setText(unlockText);
            }

        }


        // prefs is rebuilt from the activity itself, replacing the instance built in onCreate from
        // the same activity.
        prefs = new UserPreferences(activity);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so clicks after returning to this screen read from a newly built
        // instance.
        prefs = new UserPreferences(activity);
    }



}
