/*
 * Runs the onboarding screen shown before sign-in: a paged carousel of intro layouts with step
 * progress bars, a language picker in a bottom sheet, and login, redeem and explore buttons.
 * onCreate either forwards a returning launch straight to MainActivity, or fills localized texts,
 * the feature cards and testimonials, and routes any incoming deep-link payload through
 * handleBranchLink. handleBranchLink passes the payload to handleDestinationId or handlePageLink,
 * or asks ApiClient for gift-code details, and trackReferral logs analytics along the way.
 * ApiClient answers through onResult, which updates the stored referral codes, fills the language
 * list, restarts after a language change, or opens the plan purchase screen. Pause, resume and
 * destroy start and stop the handler-posted tasks that animate the progress bars and auto-scroll.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.adapter.InitLanguageSelectAdapter;
import com.mirarex.travel.hotspot.helper.NonSwipeableViewPager;
import com.mirarex.travel.hotspot.model.IntroCardItem;
import com.mirarex.travel.hotspot.model.LanguageContents;
import com.mirarex.travel.hotspot.model.TestimonialsModel;

import analytics.Analytics;
import app.core.TaggedHandler;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.device.AppHelper;
import base.BaseActivity;
import links.DeepLinkClient;
import locale.LocaleHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

public class IntroActivity extends BaseActivity implements ResultListener, ResultListener2 {
    /**
     * Controls bottomScrollerView; set up in onCreate with bottomSheetCallback attached, so it
     * stays null on the early-return path.
     */
    public BottomSheetBehavior bottomSheet;
    @BindView
    ConstraintLayout bottomScrollerView;
    @BindView
    MaterialCardView btnLogin;
    @BindView
    MaterialCardView btnRedeem;
    @BindView
    Button btnSave;
    @BindView
    ConstraintLayout bottomContainer;
    @BindView
    CardView leftCard;
    @BindView
    CardView rightCard;

    @BindView
    RecyclerView rvSelectLanguage;
    @BindView
    LinearLayout indicatorLayout;
    @BindView
    TextView selectLanguage;
    @BindView
    TextView txtDiscount;
    @BindView
    TextView txtExplore;
    @BindView
    TextView txtNewSignup;
    @BindView
    TextView txtRedeemNow;
    @BindView
    TextView txtRedeemTitle;
    @BindView
    TextView txt_Login;
    @BindView
    NonSwipeableViewPager viewPager;

    /**
     * Replaced three times: from the base context in attachBaseContext, then from the activity in
     * onCreate, and again in each onResume.
     */
    public UserPreferences sessionPrefs;
    public AppHelper networkHelper;
    public final IntroActivity selfRef = this;
    public TaggedHandler prefs;
    /**
     * Shared spinner dialog, shown before each gift-code or plan-detail request and dismissed at
     * the top of onResult for every API result.
     */
    public Dialog progressDialog;
    /**
     * Language code read in onCreate; onResult compares it with the newly stored language to
     * choose between recreate() and a full restart.
     */
    public String currentLanguage = "";

    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * builds the activity; progressRunnable is posted to it.
     */
    public Handler mainHandler = new Handler();
    /**
     * Created lazily by updateProgressBars or onResume; removed from mainHandler in onPause and
     * onDestroy so it does not keep running while the screen is hidden.
     */
    public ActivityUiRunnable progressRunnable;

    /**
     * Reset to 0 in onCreate before the first updateProgressBars call.
     */
    public int currentIndex = 0;
    /**
     * Count of progress bars drawn full by updateProgressBars; it must stay within
     * 0..progressBars.length.
     */
    public int filledBars = 0;
    /**
     * True from onPause until the next onResume.
     */
    public boolean isPausedFlag = false;

    public ArrayList<IntroCardItem> introCards = new ArrayList<>();
    public ArrayList<TestimonialsModel> testimonials = new ArrayList<>();

    /**
     * Code last taken from a deep link; onResult's gift_code_detail branch compares it with the
     * stored referral code. It keeps its previous value when a link carries no code.
     */
    public String referralCode;
    public ApiClient presenter;

    /**
     * Set to this in onCreate; used to convert the peek height and passed to the language adapter.
     */
    public IntroActivity activity;
    /**
     * Five onboarding layouts, in the same order and count as progressBars.
     */
    public int[] layoutIds;
    /**
     * Created along with the instance and attached to viewPager in onCreate.
     */
    public final IntroPageChangeListener pageChangeListener = new IntroPageChangeListener(this);
    public final BottomSheetStateListener bottomSheetCallback = new BottomSheetStateListener(this, 2);
    /**
     * onPause and onDestroy read these through pagerAdapter.activity and remove progressTask from
     * progressHandler only when both are non-null.
     */
    public Handler autoScrollHandler;
    public Handler progressHandler;
    public IntroAutoScrollRunnable progressTask;
    public IntroAutoScrollRunnable autoScrollTask;
    public int pageIndex;
    public static final int INITIAL_INDEX = 0;
    /**
     * Five bars looked up in onCreate; updateProgressBars indexes this array with filledBars.
     */
    public ProgressBar[] progressBars;

    public View spareView1;
    public View spareView2;
    public View spareView3;
    /**
     * Built in onCreate after the cards and arrays are ready; onPause and onDestroy call its
     * stopAutoScroll.
     */
    public IntroPagerAdapter pagerAdapter;

    @Override
    public final void attachBaseContext(Context base) {
        this.sessionPrefs = new UserPreferences(base);
        LocaleHelper.setLocale(base, sessionPrefs.getAppLanguage());
        super.attachBaseContext(base);

        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested before setContentView, then ButterKnife binds the views, which
        // every later step in this method relies on.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        try {
            // The insets listener is installed only on API 35 and later; any exception is printed
            // and the default layout stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                View contentView = findViewById(Window.ID_ANDROID_CONTENT);
                contentView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The presenter takes this activity for both listener roles, and the master language
        // request starts at once. onResult fills rvSelectLanguage when a successful
        // master_language result arrives.
        prefs = new TaggedHandler(this, 16);
        this.presenter = new ApiClient(this, this);
        presenter.getMasterLanguage();
        this.sessionPrefs = new UserPreferences(this);
        this.networkHelper = new AppHelper(this, 6);
        // Saves the stored language name and id again through AppHelper before currentLanguage is
        // read.
        AppHelper.saveLanguage(this, sessionPrefs.getAppLanguageName(), sessionPrefs.getAppLanguageId());
        currentLanguage = sessionPrefs.getAppLanguage();
        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Takes this branch only when the launch is not a first launch. onCreate returns right
        // after finish(), so the rest of the setup below is skipped for this instance.
        if (!prefs.isFirstTimeLaunch()) {
            try {
                // Logs the logged-out event, marks first launch done, then copies the
                // Branch_metadata extra onto the MainActivity intent unchanged, so the link data
                // is not lost when this activity finishes.
                AnalyticsEvents.logUserEvent(this, "", "event_first_home_page", "logged_out", "", "false", "false");
            } catch (Exception e) {
                e.printStackTrace();
            }
            prefs.setFirstTimeLaunchDone();
            Intent mainIntent = new Intent(this, MainActivity.class);
            Intent currentIntent = getIntent();
            if (currentIntent != null && currentIntent.hasExtra("Branch_metadata")) {
                String branchMetadata = currentIntent.getStringExtra("Branch_metadata");
                mainIntent.putExtra("Branch_metadata", branchMetadata);
            }
            startActivity(mainIntent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            finish();
            finish();
            return;
        }
        try {
            Analytics.client.screen("onboarding_slides", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One-time reload: when is_reload is absent or false it is committed as true and
        // recreate() is requested, so later launches skip it. The rest of onCreate still runs in
        // this call.
        if (!((SharedPreferences) prefs.getPrimary()).getBoolean("is_reload", false)) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.getSecondary();
            editor.putBoolean("is_reload", true);
            editor.commit();
            recreate();
        }
        getWindow().getDecorView().setSystemUiVisibility(1280);
        // AppState.languageContents must be non-null here, since every field read below
        // dereferences it. Each text falls back to an English default only when its field is null;
        // an empty string is shown as is. The discount text falls back to an empty string.
        final LanguageContents content = AppState.languageContents;
        final String featureTitle1 = (content.onboardingPage4Features1Title == null) ? "24/7 customer support" : content.onboardingPage4Features1Title;
        final String onboardingPage4Features2Title = content.onboardingPage4Features2Title;
        final String featureTitle2 = (onboardingPage4Features2Title == null) ? "Personal hotspot" : onboardingPage4Features2Title;
        final String onboardingPage4Features3Title = content.onboardingPage4Features3Title;
        final String featureTitle3 = (onboardingPage4Features3Title == null) ? "No daily caps, no throttling" : onboardingPage4Features3Title;
        final String onboardingPage4Features4Title = content.onboardingPage4Features4Title;
        final String featureTitle4 = (onboardingPage4Features4Title == null) ? "Tier-1 carrier access" : onboardingPage4Features4Title;
        final String onboardingPage4Features5Title = content.onboardingPage4Features5Title;
        final String featureTitle5 = (onboardingPage4Features5Title == null) ? "New phone? No problem." : onboardingPage4Features5Title;
        final String onboardingPage4Features6Title = content.onboardingPage4Features6Title;
        final String featureTitle6 = (onboardingPage4Features6Title == null) ? "13 languages supported" : onboardingPage4Features6Title;
        final String onboardingPage4Features1Desc = content.onboardingPage4Features1Desc;
        final String featureDesc1 = (onboardingPage4Features1Desc == null) ? "Get help anytime, anywhere" : onboardingPage4Features1Desc;
        String onboardingPage4Features2Desc = content.onboardingPage4Features2Desc;
        if (onboardingPage4Features2Desc == null) {
            onboardingPage4Features2Desc = "Share your data with unlimited devices";
        }
        final String featureDesc2 = onboardingPage4Features2Desc;
        final String onboardingPage4Features3Desc = content.onboardingPage4Features3Desc;
        final String featureDesc3 = (onboardingPage4Features3Desc == null) ? "Enjoy full-speed data on fixed plans" : onboardingPage4Features3Desc;
        final String onboardingPage4Features4Desc = content.onboardingPage4Features4Desc;
        final String featureDesc4 = (onboardingPage4Features4Desc == null) ? "Connect to leading local networks in 130+ countries" : onboardingPage4Features4Desc;
        final String onboardingPage4Features5Desc = content.onboardingPage4Features5Desc;
        final String featureDesc5 = (onboardingPage4Features5Desc == null) ? "Transfer your eSIM and balance to your new phone" : onboardingPage4Features5Desc;
        final String onboardingPage4Features6Desc = content.onboardingPage4Features6Desc;
        final String featureDesc6 = (onboardingPage4Features6Desc == null) ? "More coming soon!" : onboardingPage4Features6Desc;
        this.txtNewSignup.setText((content.onboardingBottomNewSignupsOnly == null) ? "New signups only" : content.onboardingBottomNewSignupsOnly);
        this.txt_Login.setText((AppState.languageContents.onboardingCommonLogin == null) ? "Log in" : AppState.languageContents.onboardingCommonLogin);
        this.txtExplore.setText((AppState.languageContents.onboardingCommonExplorePlans == null) ? "Explore plans" : AppState.languageContents.onboardingCommonExplorePlans);
        this.txtRedeemTitle.setText((AppState.languageContents.onboardingBottomClaimFreeESIM == null) ? "50% off your first purchase" : AppState.languageContents.onboardingBottomClaimFreeESIM);
        this.txtRedeemNow.setText((AppState.languageContents.onboardingBottomRedeemNow == null) ? "Redeem now" : AppState.languageContents.onboardingBottomRedeemNow);
        // The local variable shadows the field of the same name; both refer to the same bound
        // TextView.
        final TextView txtDiscount = this.txtDiscount;
        final String onboardingbottomdiscountNumber = AppState.languageContents.onboardingbottomdiscountNumber;
        txtDiscount.setText((onboardingbottomdiscountNumber == null) ? "" : onboardingbottomdiscountNumber);
        // Testimonial authors and texts use the same rule: the language field when non-null, the
        // built-in default otherwise. review4 checks with != null, so its operands appear in the
        // opposite order.
        final String onboardingTestimonial1Author = AppState.languageContents.onboardingTestimonial1Author;
        final String author1 = (onboardingTestimonial1Author == null) ? "TravelBug21" : onboardingTestimonial1Author;
        final String onboardingTestimonial2Author = AppState.languageContents.onboardingTestimonial2Author;
        final String author2 = (onboardingTestimonial2Author == null) ? "roamer_452" : onboardingTestimonial2Author;
        final String onboardingTestimonial3Author = AppState.languageContents.onboardingTestimonial3Author;
        final String author3 = (onboardingTestimonial3Author == null) ? "Casey M" : onboardingTestimonial3Author;
        final String onboardingTestimonial4Author = AppState.languageContents.onboardingTestimonial4Author;
        final String author4 = (onboardingTestimonial4Author == null) ? "Wanderer9" : onboardingTestimonial4Author;
        final String onboardingTestimonial5Author = AppState.languageContents.onboardingTestimonial5Author;
        final String author5 = (onboardingTestimonial5Author == null) ? "Robin T." : onboardingTestimonial5Author;
        final String onboardingTestimonial1Text = AppState.languageContents.onboardingTestimonial1Text;
        final String review1 = (onboardingTestimonial1Text == null) ? "The best one out there with 2 year data validity and the prices are best as well, I have been using it over two years now and has not faced any issue, one of the best option available." : onboardingTestimonial1Text;
        final String onboardingTestimonial2Text = AppState.languageContents.onboardingTestimonial2Text;
        final String review2 = (onboardingTestimonial2Text == null) ? "The instructions for installation and setting up is clear and easy to understand. When I used in China, no restrictions to WhatsApp and other social media. Highly recommended to stay connected!" : onboardingTestimonial2Text;
        final String onboardingTestimonial3Text = AppState.languageContents.onboardingTestimonial3Text;
        final String review3 = (onboardingTestimonial3Text == null) ? "Great eSim. Only needs one installation, intelligently switches packages depending on the country. Valid for 2 years. Better and cheaper than two others I've tried." : onboardingTestimonial3Text;
        final String onboardingTestimonial4Text = AppState.languageContents.onboardingTestimonial4Text;
        final String review4 = (onboardingTestimonial4Text != null) ? onboardingTestimonial4Text : "I've used it in South Korea \ud83c\uddf0\ud83c\uddf7, The Philippines \ud83c\uddf5\ud83c\udded, Indonesia \ud83c\uddee\ud83c\udde9 and Thailand \ud83c\uddf9\ud83c\udded. Worked everywhere. No need for any other app.";
        final String onboardingTestimonial5Text = AppState.languageContents.onboardingTestimonial5Text;
        final String review5 = (onboardingTestimonial5Text == null) ? "Easy to set up and use. The ability to transfer data is very convenient as well. Fairly priced compared to similar products out there. Absolutely no issues with this eSIM." : onboardingTestimonial5Text;
        try {
            // Both the success and the failure listener of the dynamic-link task are
            // DeepLinkResultListener instances bound to this activity, so either outcome is
            // handled there.
            if (this.getIntent() != null) {
                DeepLinkClient.getInstance().getDynamicLink(this.getIntent()).addOnSuccessListener(this, new DeepLinkResultListener(this)).addOnFailureListener(this, new DeepLinkResultListener(this));
                if (this.getIntent().hasExtra("Branch_metadata")) {
                    // The metadata string is read first, then the intent's extras, action, data
                    // and flags are wiped before parsing. A later getIntent(), for example after
                    // recreate(), then no longer carries the link, so it is not handled twice.
                    final String stringExtra = this.getIntent().getStringExtra("Branch_metadata");
                    this.getIntent().replaceExtras(new Bundle());
                    this.getIntent().setAction("");
                    this.getIntent().setData((Uri) null);
                    this.getIntent().setFlags(0);
                    try {
                        // Malformed JSON only prints a stack trace; the onboarding setup
                        // continues.
                        this.handleBranchLink(new JSONObject(stringExtra));
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Six feature cards are built from the titles and descriptions resolved above; their last
        // constructor argument alternates 1 and -1 from one card to the next.
        this.introCards = new ArrayList<IntroCardItem>();
        this.introCards.add(new IntroCardItem(featureTitle1, featureDesc1, R.drawable.cs_support, 1));
        this.introCards.add(new IntroCardItem(featureTitle2, featureDesc2, R.drawable.pp_hotspot, -1));
        this.introCards.add(new IntroCardItem(featureTitle3, featureDesc3, R.drawable.no_caps, 1));
        this.introCards.add(new IntroCardItem(featureTitle4, featureDesc4, R.drawable.carrier_access, -1));
        this.introCards.add(new IntroCardItem(featureTitle5, featureDesc5, R.drawable.new_phone, 1));
        this.introCards.add(new IntroCardItem(featureTitle6, featureDesc6, R.drawable.language_support, -1));
        (this.testimonials = new ArrayList<TestimonialsModel>()).add(new TestimonialsModel(author1, review1, 5.0f, R.drawable.shazoro));
        this.testimonials.add(new TestimonialsModel(author2, review2, 5.0f, R.drawable.twtan));
        this.testimonials.add(new TestimonialsModel(author3, review3, 5.0f, R.drawable.alexa));
        this.testimonials.add(new TestimonialsModel(author4, review4, 5.0f, R.drawable.sisquo));
        this.testimonials.add(new TestimonialsModel(author5, review5, 5.0f, R.drawable.yannick));
        this.progressBars = new ProgressBar[]{(ProgressBar) this.findViewById(R.id.progress1), (ProgressBar) this.findViewById(R.id.progress2), (ProgressBar) this.findViewById(R.id.progress3), (ProgressBar) this.findViewById(R.id.progress4), (ProgressBar) this.findViewById(R.id.progress5)};
        this.layoutIds = new int[]{R.layout.onbording_screen_1, R.layout.onbording_screen_2, R.layout.onbording_screen_3, R.layout.onbording_screen_4, R.layout.onbording_screen_5};
        this.currentIndex = 0;
        try {
            // Removes any pending progressRunnable before updateProgressBars posts it again, so at
            // most one post comes from this path.
            this.mainHandler.removeCallbacks(this.progressRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.updateProgressBars();
        final Window window = this.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
        // The adapter is created only after layoutIds, progressBars and the card lists exist,
        // since it is built from this activity.
        this.pagerAdapter = new IntroPagerAdapter(this);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.btnSave.setText((AppState.languageContents.commonSave == null) ? this.getString(R.string.save) : AppState.languageContents.commonSave);
        this.selectLanguage.setText((AppState.languageContents.selectLanguage == null) ? this.getString(R.string.select_language) : AppState.languageContents.selectLanguage);
        // Each of the four controls gets its own IntroClickListener instance with a different
        // integer argument: 0 for login, 1 for redeem, 2 for explore, 3 for save.
        this.btnLogin.setOnClickListener(new IntroClickListener(this, 0));
        this.btnRedeem.setOnClickListener(new IntroClickListener(this, 1));
        this.txtExplore.setOnClickListener(new IntroClickListener(this, 2));
        this.activity = this;
        this.bottomSheet = BottomSheetBehavior.from(this.bottomScrollerView);
        this.bottomSheet.addBottomSheetCallback(this.bottomSheetCallback);
        // Starts the sheet in state 4 with a peek height of -100 dp in pixels. At a density of
        // 2.0, applyDimension returns -200.0 and the cast gives -200. The sheet view is then
        // hidden with GONE.
        this.bottomSheet.setState(4);
        final int peekOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -100.0f, this.activity.getResources().getDisplayMetrics());
        this.bottomSheet.setPeekHeight(peekOffset);
        this.bottomScrollerView.setVisibility(View.GONE);
        // Stores the current language id in shared app state before the language list is shown.
        AppState.selectedLanguageId = this.sessionPrefs.getAppLanguageId();
        this.leftCard.setCardBackgroundColor(this.getResources().getColor(R.color.colorBlue05, this.getTheme()));
        this.rightCard.setCardBackgroundColor(this.getResources().getColor(R.color.colorBlue05, this.getTheme()));
        this.btnSave.setOnClickListener(new IntroClickListener(this, 3));
        try {
            final int current = this.viewPager.getCurrentItem() + 1;
            System.out.println("current" + current);
            System.out.println("layouts.length" + this.layoutIds.length);
            int length = this.layoutIds.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a deep-link payload from onCreate. Keys are tested in a fixed order and only the
     * first match runs: destination_id, destination, friend_referral, partner_referral together
     * with redeem_code, partner_referral, redeem_code. For example, a payload with both
     * destination_id and friend_referral only reaches handleDestinationId. Uri.EMPTY with fromUri
     * false makes the helpers read the JSON rather than query parameters.
     */
    public final void handleBranchLink(final JSONObject jsonObject) {
        Uri parse = Uri.EMPTY;

        if (jsonObject.has("destination_id")) {
            try {
                handleDestinationId(jsonObject.getString("destination_id"), parse, false, jsonObject, jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (jsonObject.has("destination")) {
            try {
                String destination = jsonObject.getString("destination");
                Uri linkUri = parse;
                handlePageLink(destination, linkUri, false, jsonObject, jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (jsonObject.has("friend_referral")) {
            try {
                this.referralCode = jsonObject.getString("friend_referral");
                this.trackReferral(this.referralCode, jsonObject.toString());
                if (!AppHelper.isNetworkAvailable(this)) {
                    AppHelper.showNoConnectionDialog(this);
                    return;
                }
                if (jsonObject.has("video")) {
                    this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                    jsonObject.getString("video");
                    return;
                }
                if (jsonObject.has("product")) {
                    jsonObject.getString("product");
                    return;
                }
                if (!this.progressDialog.isShowing()) {
                    this.progressDialog.show();
                }
                this.prefs.setDialogShown(true);
                this.presenter.getGiftCodeDetails(this.referralCode, this.sessionPrefs.getAppLanguageId());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (jsonObject.has("partner_referral") && jsonObject.has("redeem_code")) {
            try {
                this.trackReferral(jsonObject.getString("partner_referral"), jsonObject.toString());
                this.referralCode = jsonObject.getString("redeem_code");
                this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                if (!AppHelper.isNetworkAvailable(this)) {
                    AppHelper.showNoConnectionDialog(this);
                    return;
                }
                if (!this.progressDialog.isShowing()) {
                    this.progressDialog.show();
                }
                this.prefs.setDialogShown(true);
                this.presenter.getGiftCodeDetails(this.referralCode, this.sessionPrefs.getAppLanguageId());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (jsonObject.has("partner_referral")) {
            try {
                this.referralCode = jsonObject.getString("partner_referral");
                this.trackReferral(this.referralCode, jsonObject.toString());
                if (!AppHelper.isNetworkAvailable(this)) {
                    AppHelper.showNoConnectionDialog(this);
                    return;
                }
                if (!this.progressDialog.isShowing()) {
                    this.progressDialog.show();
                }
                this.prefs.setDialogShown(true);
                this.presenter.getGiftCodeDetails(this.referralCode, this.sessionPrefs.getAppLanguageId());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (jsonObject.has("redeem_code")) {
            try {
                this.referralCode = jsonObject.getString("redeem_code");
                this.trackReferral("", jsonObject.toString());
                if (!AppHelper.isNetworkAvailable(this)) {
                    AppHelper.showNoConnectionDialog(this);
                    return;
                }
                if (!this.progressDialog.isShowing()) {
                    this.progressDialog.show();
                }
                this.prefs.setDialogShown(true);
                this.presenter.getGiftCodeDetails(this.referralCode, this.sessionPrefs.getAppLanguageId());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (jsonObject.has("video")) {
        }
    }

    /**
     * Logs through AnalyticsEvents.logLogin. A logged-in session with userDetails loaded uses the
     * user's own codes and plan flags and ignores referCode; otherwise it logs logged_out with
     * referCode and false flags. The labeled break skips the logged-out call, and any exception is
     * printed and swallowed.
     */
    public final void trackReferral(final String referCode, final String payload) {
        tracking:
        {
            try {
                if (this.sessionPrefs.isLoggedIn() && AppState.userDetails != null) {
                    AnalyticsEvents.logLogin(this, AppState.userDetails.userReferralCode, "logged_in", AppState.userDetails.referCode, "" + AppState.userDetails.hasUsedDataPlan, "" + AppState.userDetails.isHasDataPlan, payload);
                    break tracking;
                }
                AnalyticsEvents.logLogin(this, "", "logged_out", referCode, "false", "false", payload);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * product_page and video_page run the same steps: a friend_referral from the URI query or the
     * JSON replaces and saves referralCode, then the current referralCode is tracked, even when no
     * new code was found. Other destinations do nothing. fromUri selects the source, so uri must
     * be non-null when it is true.
     */
    public final void handlePageLink(final String destination, final Uri uri, final boolean fromUri, final JSONObject jsonObject, final String payload) {
        if (destination.equals("product_page")) {
            if (fromUri) {
                if (uri.getQueryParameter("friend_referral") != null) {
                    this.referralCode = uri.getQueryParameter("friend_referral");
                    this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                }
                this.trackReferral(this.referralCode, payload);
            } else {
                try {
                    if (jsonObject.has("friend_referral")) {
                        this.referralCode = jsonObject.getString("friend_referral");
                        this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                    }
                    this.trackReferral(this.referralCode, payload);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (destination.equals("video_page")) {
            if (fromUri) {
                try {
                    if (uri.getQueryParameter("friend_referral") != null) {
                        this.referralCode = uri.getQueryParameter("friend_referral");
                        this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                    }
                    this.trackReferral(this.referralCode, payload);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (jsonObject.has("friend_referral")) {
                        this.referralCode = jsonObject.getString("friend_referral");
                        this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                    }
                    this.trackReferral(this.referralCode, payload);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Dispatches on the destination id string; a null id throws, which the caller's try block
     * catches. 025 only saves a found friend_referral and does no tracking. 026 saves, tracks and,
     * when a product is present, shows the spinner and requests plan details, handled in onResult
     * under data_plan_detail_by_id. 027 only tracks. 028 tracks and may open the work login
     * screen.
     */
    public final void handleDestinationId(final String destinationId, final Uri uri, final boolean fromUri, final JSONObject jsonObject, final String payload) {
        switch (destinationId) {
            case "025":
                // When reading from the URI and no friend_referral is present, the case breaks
                // without consulting the JSON.
                if (fromUri) {
                    try {
                        if (uri.getQueryParameter("friend_referral") != null) {
                            this.referralCode = uri.getQueryParameter("friend_referral");
                            this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                            return;
                        }
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                try {
                    if (jsonObject.has("friend_referral")) {
                        this.referralCode = jsonObject.getString("friend_referral");
                        this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                        return;
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case "026":
                if (fromUri) {
                    if (uri.getQueryParameter("friend_referral") != null) {
                        this.referralCode = uri.getQueryParameter("friend_referral");
                        this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                    }
                    this.trackReferral(this.referralCode, payload);
                    if (uri.getQueryParameter("product") != null) {
                        final String queryParameter = uri.getQueryParameter("product");
                        try {
                            this.progressDialog.show();
                            this.presenter.getDataPlanDetails(queryParameter, this.sessionPrefs.getAppLanguageId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                try {
                    if (jsonObject.has("friend_referral")) {
                        this.referralCode = jsonObject.getString("friend_referral");
                        this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                    }
                    this.trackReferral(this.referralCode, payload);
                    if (jsonObject.has("product")) {
                        final String string = jsonObject.getString("product");
                        try {
                            this.progressDialog.show();
                            this.presenter.getDataPlanDetails(string, this.sessionPrefs.getAppLanguageId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case "027":
                this.trackReferral("", payload);
                return;
            case "028": {
                this.trackReferral("", payload);
                // next_activity is always set. The query parameter work_email is copied,
                // lowercased with Locale.ROOT, under the different key worker_email. The screen
                // opens only when no user is logged in; otherwise the prepared intent is dropped.
                final Intent intent = new Intent(this, WorkLoginActivity.class);
                intent.putExtra("next_activity", "open_notification_view");
                if (fromUri) {
                    try {
                        if (uri.getQueryParameter("work_email") != null) {
                            intent.putExtra("worker_email", uri.getQueryParameter("work_email").toLowerCase(Locale.ROOT));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!this.sessionPrefs.isLoggedIn()) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Called from onCreate; it reads filledBars and progressBars and then posts progressRunnable
     * to mainHandler, creating the runnable on first use.
     */
    public final void updateProgressBars() {
        // Bars before the current step are full; the current one is left as is, the rest are reset
        int i = 0;
        // Example with five bars and filledBars 2: bars 0 and 1 set to 100, bar 2 unchanged, bars 3
        // and 4 set to 0. filledBars must stay within 0..progressBars.length or the first loop goes
        // out of bounds.
        while (i < this.filledBars) {
            this.progressBars[i].setProgress(100);
            ++i;
        }
        // The loop starts at filledBars + 1, so the bar at index filledBars keeps whatever
        // progress it already shows.
        for (int j = this.filledBars + 1; j < this.progressBars.length; ++j) {
            this.progressBars[j].setProgress(0);
        }
        if (this.progressRunnable == null) {
            this.progressRunnable = new ActivityUiRunnable(this, 3);
        }
        this.mainHandler.post(this.progressRunnable);
    }

    @Override
    public final void onDestroy() {
        // Both cleanups go through pagerAdapter. On the early-return path in onCreate the adapter
        // is null, and the resulting exception is caught and printed.
        super.onDestroy();
        this.mainHandler.removeCallbacks(this.progressRunnable);
        try {
            this.pagerAdapter.stopAutoScroll();
            final IntroActivity host = this.pagerAdapter.activity;
            if (host.progressHandler != null && host.progressTask != null) {
                host.progressHandler.removeCallbacks(host.progressTask);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing progressRunnable and stopping the adapter's auto-scroll and progressTask stops
        // the progress animation while paused; onResume posts progressRunnable again.
        this.isPausedFlag = true;
        this.mainHandler.removeCallbacks(this.progressRunnable);
        try {
            this.pagerAdapter.stopAutoScroll();
            final IntroActivity host = this.pagerAdapter.activity;
            if (host.progressHandler != null && host.progressTask != null) {
                host.progressHandler.removeCallbacks(host.progressTask);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh UserPreferences picks up values that may have changed while another screen was
        // in front. The progress runnable is then reposted, since onPause removed it.
        this.sessionPrefs = new UserPreferences(this);
        this.sessionPrefs.prefs.getString("app_language_image", "");
        this.isPausedFlag = false;
        if (this.progressRunnable == null) {
            this.progressRunnable = new ActivityUiRunnable(this, 3);
        }
        this.mainHandler.post(this.progressRunnable);
    }

    @Override
    public final void onResult(final String apiName, final String message, final boolean success) {
        try {
            final Dialog progressDialog = this.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (apiName.equals("master_language") && success) {
            // Sorts the shared AppState.masterLanguages list in place before the adapter is built,
            // so the list appears in that order. This activity is the adapter's click listener,
            // and selections come back through the two-argument onResult.
            Collections.sort(AppState.masterLanguages, new androidx.recyclerview.widget.r(5));
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
            this.rvSelectLanguage.setLayoutManager(layoutManager);
            final InitLanguageSelectAdapter animRobotAdapter = new InitLanguageSelectAdapter(this, AppState.masterLanguages, this.activity);
            animRobotAdapter.setOnClickListener(this);
            this.rvSelectLanguage.setAdapter(animRobotAdapter);
        }
        if (apiName.equals("language_changed") && success) {
            final Dialog progressDialog2 = this.progressDialog;
            if (progressDialog2 != null && progressDialog2.isShowing()) {
                this.progressDialog.dismiss();
            }
            // When either the language read in onCreate or the newly stored one is "ar", a full
            // restart replaces recreate(). For example, "en" to "ar" or "ar" to "fr" restarts,
            // while "en" to "de" recreates in place.
            if (!this.currentLanguage.equals("ar") && !this.sessionPrefs.getAppLanguage().equals("ar")) {
                this.recreate();
            } else {
                final Intent intent = new Intent(this, IntroActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
                this.finish();
            }
        }
        if (apiName.equals("gift_code_detail")) {
            try {
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (success) {
                try {
                    // Updates stored codes from the looked-up plan. No plan: clear the stored
                    // referral code if it equals referralCode. codeType 6: save it as the
                    // friend/partner code. status 1 with codeType outside 0, 1, 2, 4, 7, 8, 9:
                    // save it as the referral code only if none is stored.
                    if (AppState.esimPlanDetail == null) {
                        if (this.sessionPrefs.getReferralCode().equals(this.referralCode)) {
                            this.sessionPrefs.saveReferralCode("");
                        }
                    } else if (AppState.esimPlanDetail.codeType == 6) {
                        this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                    } else if (AppState.esimPlanDetail.status == 1) {
                        // For codeType 0, 1, 2, 4, 7, 8 or 9, the code is saved as the
                        // friend/partner code, and a stored referral code equal to it or empty is
                        // cleared. Types 4, 7, 8 and 9 then refill an empty slot with it. For
                        // example, codeType 7 with the stored code equal to referralCode clears it
                        // and saves it back, while codeType 1 leaves it cleared.
                        if (AppState.esimPlanDetail.codeType != 0 && AppState.esimPlanDetail.codeType != 1 && AppState.esimPlanDetail.codeType != 2 && AppState.esimPlanDetail.codeType != 4 && AppState.esimPlanDetail.codeType != 7 && AppState.esimPlanDetail.codeType != 8 && AppState.esimPlanDetail.codeType != 9) {
                            if (this.sessionPrefs.getReferralCode().equals("")) {
                                this.sessionPrefs.saveReferralCode(this.referralCode);
                            }
                        } else {
                            this.sessionPrefs.saveFriendPartnerRefCode(this.referralCode);
                            if (this.sessionPrefs.getReferralCode().equals(this.referralCode) || this.sessionPrefs.getReferralCode().equals("")) {
                                this.sessionPrefs.saveReferralCode("");
                            }
                            if ((AppState.esimPlanDetail.codeType == 7 || AppState.esimPlanDetail.codeType == 8 || AppState.esimPlanDetail.codeType == 9) && this.sessionPrefs.getReferralCode().equals("")) {
                                this.sessionPrefs.saveReferralCode(this.referralCode);
                            }
                            if (AppState.esimPlanDetail.codeType == 4 && this.sessionPrefs.getReferralCode().equals("")) {
                                this.sessionPrefs.saveReferralCode(this.referralCode);
                            }
                        }
                    } else if (this.sessionPrefs.getReferralCode().equals(this.referralCode)) {
                        this.sessionPrefs.saveReferralCode("");
                    }
                } catch (Exception ignored) {
                    try {
                        if (this.sessionPrefs.getReferralCode().equals(this.referralCode)) {
                            this.sessionPrefs.saveReferralCode("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    if (this.sessionPrefs.getReferralCode().equals(this.referralCode)) {
                        this.sessionPrefs.saveReferralCode("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reads every value from AppState.esimPlanDetail. The AppsFlyer af_content_view event and
        // the analytics call each have their own try, so a failure there does not block
        // navigation, but an exception while building the intent skips the navigation.
        if (apiName.equals("data_plan_detail_by_id")) {
            try {
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (success) {
                try {
                    try {
                        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                        hashMap.put("af_price", AppState.esimPlanDetail.amountValue.toString());
                        hashMap.put("af_content", AppState.esimPlanDetail.slug);
                        hashMap.put("af_content_id", AppState.esimPlanDetail.id);
                        hashMap.put("af_content_type", AppState.esimPlanDetail.category);
                        hashMap.put("af_currency", "USD");
                        AppsFlyerLib.getInstance().logEvent(this, "af_content_view", hashMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (AppState.userDetails != null) {
                            AnalyticsEvents.logAddToCart(this, AppState.userDetails.userReferralCode, "event_view_item", "logged_in", AppState.userDetails.referCode, "" + AppState.userDetails.hasUsedDataPlan, "" + AppState.userDetails.isHasDataPlan, AppState.esimPlanDetail.name, AppState.esimPlanDetail.id);
                        } else {
                            AnalyticsEvents.logAddToCart(this, "", "event_view_item", "logged_out", "", "false", "false", AppState.esimPlanDetail.name, AppState.esimPlanDetail.id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final Intent intent2 = new Intent(this, NewBuyDataPlanActivity.class);
                    intent2.putExtra("ImageName", AppState.esimPlanDetail.icon);
                    intent2.putExtra("gb_amount_unit", AppState.esimPlanDetail.amountUnit);
                    intent2.putExtra("gb_amount", AppState.esimPlanDetail.amountValue.toString());
                    intent2.putExtra("gb_package_name", AppState.esimPlanDetail.name);
                    intent2.putExtra("region_name", AppState.esimPlanDetail.coverageRegionName);
                    intent2.putExtra("coverage_country_count", (AppState.esimPlanDetail.coverageCountry == null) ? " " : AppState.esimPlanDetail.coverageCountry);
                    intent2.putExtra("region_id", AppState.esimPlanDetail.regionId);
                    intent2.putExtra("gb_package_id", AppState.esimPlanDetail.id);
                    intent2.putExtra("data_plan_category", AppState.esimPlanDetail.category);
                    intent2.putExtra("data_plan_validity", AppState.esimPlanDetail.validity);
                    intent2.putExtra("singtel_plan_type", AppState.esimPlanDetail.singtelPlanType);
                    intent2.putExtra("guarantee_text", AppState.esimPlanDetail.guaranteeDetail);
                    intent2.putExtra("additional_text", AppState.esimPlanDetail.additionalDetail);
                    intent2.putExtra("special_feature", AppState.esimPlanDetail.specialFeatures);
                    intent2.putExtra("slug", AppState.esimPlanDetail.slug);
                    intent2.putExtra("data_amount_type", AppState.esimPlanDetail.dataAmountType);
                    try {
                        // Whole, finite prices print without decimals: 12.0 gives US$12, while
                        // 12.5 gives US$12.5 through string concatenation.
                        if (AppState.esimPlanDetail.price == Math.floor(AppState.esimPlanDetail.price) && !Double.isInfinite(AppState.esimPlanDetail.price)) {
                            intent2.putExtra("data_plan_price", "US$" + String.format(Locale.US, "%.0f", AppState.esimPlanDetail.price));
                        } else {
                            intent2.putExtra("data_plan_price", "US$" + AppState.esimPlanDetail.price);
                        }
                    } catch (Exception e) {
                        intent2.putExtra("data_plan_price", "US$" + AppState.esimPlanDetail.price);
                    }
                    intent2.putExtra("data_plan_theme_color", AppState.esimPlanDetail.themeColor);
                    intent2.putExtra("data_plan_font_color", AppState.esimPlanDetail.fontcolor);
                    intent2.putExtra("data_plan_font_color1", AppState.esimPlanDetail.fontcolor2);
                    intent2.putExtra("data_plan_coverage_country", AppState.esimPlanDetail.coverageCountry);
                    intent2.putExtra("data_plan_filter_type", AppState.esimPlanDetail.filterType);
                    intent2.putExtra("data_plan_coverage_country_name", AppState.esimPlanDetail.coverageCountryName);
                    intent2.putExtra("data_plan_tier", AppState.esimPlanDetail.tier);
                    intent2.putExtra("data_plan_expire_value", AppState.esimPlanDetail.expireValue);
                    intent2.putExtra("data_plan_expire_unit", AppState.esimPlanDetail.expireUnit);
                    try {
                        // The same price is also passed as a Double under gb_amount_price, next to
                        // the formatted string.
                        intent2.putExtra("gb_amount_price", Double.valueOf(AppState.esimPlanDetail.price));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.startActivity(intent2);
                    this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Callback from the language adapter. The result of equals is discarded; a null type would
     * throw NullPointerException here.
     */
    @Override
    public final void onResult(final int position, final String type) {
        // Selecting a language needs no further handling here
        type.equals("language");
    }
}
