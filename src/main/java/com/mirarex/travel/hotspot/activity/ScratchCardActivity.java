/*
 * Presents one referral reward as a scratch card and reveals the prize when it is scratched.
 * onCreate reads the level id and level numbers from the launching Intent and fills the titles and
 * prize image from the shared AppState.rewardDetail. Scratching the card leads to
 * showCongratulations, which shows the won data amount and picks either the next-card or the
 * continue button. Those buttons start network requests after showing progressDialog. Replies come
 * back to onResult, which either loads a fresh card or opens ScratchCardSummeryActivity with every
 * prize image URL collected in scratchImages.
 */
package com.mirarex.travel.hotspot.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import in.myinnos.androidscratchcard.ScratchCard;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import travel.eskimo.esim.R;

import analytics.Analytics;
import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import locale.LocaleHelper;
import app.prefs.Helpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import text.StringFormatter;

/**
 * Implements ResultListener so the ApiClient built in onCreate can deliver each reply to onResult,
 * keyed by a class-name string.
 */
public class ScratchCardActivity extends BaseActivity implements ResultListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Shown before every request and dismissed as the first step of onResult, so it stays up for
     * the whole round trip.
     */
    public Dialog progressDialog;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.scratchCard)
    ScratchCard mScratchCard;
    @BindView(R.id.small_title)
    TextView smallTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.btn_next)
    MaterialCardView btnNext;
    @BindView(R.id.txt_claim)
    TextView txtClaim;
    @BindView(R.id.txt_continue)
    TextView txtContinue;
    @BindView(R.id.btn_continue)
    MaterialCardView btnContinue;
    @BindView(R.id.konfettiView)
    KonfettiView viewKonfetti;
    @BindView(R.id.img_scratch)
    ImageView imgScratch;
    /**
     * Self reference set in onCreate and used as the context for the ApiClient and Glide.
     */
    public ScratchCardActivity activity;
    public UserPreferences sessionManager;
    /**
     * Built with this activity as its listener; clickNext also uses its apiService directly with a
     * callback wrapping it.
     */
    public ApiClient rewardPresenter;
    /**
     * Read from the Intent (default 0) and passed unchanged to the level request and the summary
     * screen.
     */
    public int currentLevel;
    public int totalLevels;
    /**
     * Holds prize image URLs, one from onCreate and one per successful reward reply; handed to the
     * summary screen as "scratch_images"; a null URL is added as is.
     */
    public final ArrayList scratchImages = new ArrayList<String>();
    public AppHelper appHelper;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Language saved under "app_language" in the "hotspotAppUser" preferences, default "en",
        // is applied before super so the base context already carries that locale.
        String language = Helpers.getStoredString(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en");
        LocaleHelper.setLocale(newBase, language);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait, so no rotation ever recreates the activity mid-scratch.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_scratch_card);
        ButterKnife.bind(this);
        try {
            // From Android 15 the window draws edge to edge, so the content root is padded by the
            // bottom system-bar inset; returning CONSUMED stops children from applying the same
            // inset again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener((v, windowInsets) -> {
                    Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
                    v.setPadding(0, 0, 0, insets.bottom);
                    return WindowInsets.CONSUMED;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        appHelper = new AppHelper(this, 6);
        AppHelper.setStatusBarTransparent(this);
        activity = this;
        sessionManager = new UserPreferences(this);
        rewardPresenter = new ApiClient(activity, this);

        progressDialog = new Dialog(this);
        // requestFeature has to come before setContentView, or Android rejects it once content has
        // been added.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // Back stays hidden until the card is revealed or a new card arrives.
        imgBack.setVisibility(View.INVISIBLE);

        // Lets the layout extend under the transparent status bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Without the "referral_level_id" extra no text or image is set here, but the scratch
        // listener below is still attached.
        if (getIntent() != null && getIntent().hasExtra("referral_level_id")) {
            String rewardId = getIntent().getStringExtra("referral_level_id");
            totalLevels = getIntent().getIntExtra("total_level_number", 0);
            currentLevel = getIntent().getIntExtra("current_level_number", 0);

            // The URL is recorded even when the card itself is not shown by the check below.
            if (AppState.rewardDetail != null) {
                String imgURL = AppState.rewardDetail.scratchCardURL;
                scratchImages.add(imgURL);
            }
            // Shows the card while claimed does not exceed total, e.g. total 3 and claimed 1; when
            // claimed exceeds total, only the continue label below is set.
            if (AppState.rewardDetail != null && AppState.rewardDetail.totalRewards >= AppState.rewardDetail.claimedRewards) {
                btnNext.setVisibility(View.GONE);
                mScratchCard.setVisibility(View.VISIBLE);
                smallTitle.setVisibility(View.VISIBLE);
                imgBack.setVisibility(View.INVISIBLE);
                title.setText(AppState.languageContents.scratchCardScratchToReveal != null ? AppState.languageContents.scratchCardScratchToReveal : "Scratch to reveal");
                // Every "%@" is replaced with the total, e.g. total 3 gives "You've won 3 Scratch
                // Cards!" with the default text.
                smallTitle.setText(AppState.languageContents.scratchCardWonScratchCardWithNumberOfCard != null ? AppState.languageContents.scratchCardWonScratchCardWithNumberOfCard.replace("%@", String.valueOf(AppState.rewardDetail.totalRewards)) : "You’ve won " + AppState.rewardDetail.totalRewards + " Scratch Cards!");

                String strScratch = "";
                if (AppState.languageContents.scratchCardNOfTotal != null) {
                    // The template gets two replaceFirst passes: the first "%@" becomes claimed
                    // and the next becomes total, e.g. "%@ of %@" with claimed 1 and total 3 gives
                    // "1 of 3".
                    strScratch = AppState.languageContents.scratchCardNOfTotal.replaceFirst("%@", String.valueOf(AppState.rewardDetail.claimedRewards));
                }
                strScratch = strScratch.replaceFirst("%@", String.valueOf(AppState.rewardDetail.totalRewards));

                // With no template, strScratch is still "", so the plain "claimed of total"
                // fallback is built instead.
                subTitle.setText(AppState.languageContents.scratchCardNOfTotal != null ? strScratch : AppState.rewardDetail.claimedRewards + " of " + AppState.rewardDetail.totalRewards);
                subTitle.setTextColor(getResources().getColor(R.color.colorGray7A, getTheme()));
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // The request manager defaults to caching both source and resized images on disk
                // before the prize image loads into imgScratch.
                RequestManager requestManager = Glide.with(activity);
                requestManager.applyDefaultRequestOptions(options);
                requestManager.load(AppState.rewardDetail.scratchCardURL)
                        .into(imgScratch);
            }
            // Set even when the card is not shown; an empty label when no translation exists.
            txtContinue.setText(AppState.languageContents.scratchCardCtaContinue != null ? AppState.languageContents.scratchCardCtaContinue : "");

        }

        // Both actions start hidden whatever happened above; only showCongratulations reveals one
        // of them.
        btnNext.setVisibility(View.GONE);
        btnContinue.setVisibility(View.GONE);
        // The reveal runs only when the listener reports true; a false report leaves the screen
        // unchanged.
        mScratchCard.setOnScratchListener(visible -> {
            if (visible) {
                showCongratulations();
            }
        });

    }

    @OnClick(R.id.img_back)
    public void clickBack() {
        // Back and continue make the same request: level details for currentLevel with the stored
        // user token, answered through onResult.
        progressDialog.show();
        rewardPresenter.getCustomerLevelDetail(currentLevel, sessionManager.getUser().token);
    }

    @OnClick(R.id.btn_continue)
    public void clickContinue() {
        progressDialog.show();
        rewardPresenter.getCustomerLevelDetail(currentLevel, sessionManager.getUser().token);
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        progressDialog.show();

        // Analytics failures are caught and printed so they never stop the reward request below.
        try {
            Map<String, Object> eventProperties = new HashMap<>();
            String action = "claim_scratch_cards";
            eventProperties.put("action_type", action);
            Analytics.INSTANCE.capture("event_referral_page_action", null, eventProperties, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String token = sessionManager.getUser().token;
        String levelId = getIntent().getStringExtra("referral_level_id");
        // The token is sent as a "bearer" Authorization header value.
        String authorization = StringFormatter.concat("bearer ", token);
        // Enqueued asynchronously; the request is keyed by the level id from the Intent, so it is
        // null when the extra was missing.
        rewardPresenter.apiService.customerRewardDetail(authorization, levelId).enqueue(new ApiResponseHandler(rewardPresenter, 11));
    }

    @Override
    public final void onResult(String className, String result, boolean success) {
        try {
            // Dismiss is guarded so a failure while closing the dialog does not skip handling the
            // reply.
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // className must not be null, since equals is called on it.
        if (className.equals("referral_detail")) {
            // On success the summary screen gets the images and level numbers, and finish removes
            // this screen from the back stack; any failure just closes it with the reverse slide.
            if (success && AppState.levelDetail != null) {
                Intent intent = new Intent(this, ScratchCardSummeryActivity.class);
                intent.putExtra("scratch_images", scratchImages);
                intent.putExtra("total_level_number", totalLevels);
                intent.putExtra("current_level_number", currentLevel);
                startActivity(intent);
                finish();
                // The transition has to follow startActivity and finish directly to apply to this
                // switch.
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            } else {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        } else if (className.equals("referral_reward_detail")) {
            // A success whose claimed count exceeds total falls through without any screen change.
            if (success && AppState.rewardDetail != null) {
                if (AppState.rewardDetail.totalRewards >= AppState.rewardDetail.claimedRewards) {
                    btnNext.setVisibility(View.GONE);
                    mScratchCard.setVisibility(View.VISIBLE);
                    // Unlike onCreate, the small title is hidden and back is shown for every card
                    // after the first.
                    smallTitle.setVisibility(View.INVISIBLE);
                    imgBack.setVisibility(View.VISIBLE);
                    title.setText(AppState.languageContents.scratchCardScratchToReveal != null ? AppState.languageContents.scratchCardScratchToReveal : "Scratch to reveal");

                    String strScratch = "";
                    if (AppState.languageContents.scratchCardNOfTotal != null) {
                        strScratch = AppState.languageContents.scratchCardNOfTotal.replaceFirst("%@", String.valueOf(AppState.rewardDetail.claimedRewards));
                    }
                    strScratch = strScratch.replaceFirst("%@", String.valueOf(AppState.rewardDetail.totalRewards));

                    subTitle.setText(AppState.languageContents.scratchCardNOfTotal != null ? strScratch : AppState.rewardDetail.claimedRewards + " of " + AppState.rewardDetail.totalRewards);
                    subTitle.setTextColor(getResources().getColor(R.color.colorGray7A, getTheme()));

                    String imgURL = AppState.rewardDetail.scratchCardURL;
                    // Each new card appends its URL, e.g. the first card plus two next taps leave
                    // three URLs for the summary.
                    scratchImages.add(imgURL);
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    RequestManager requestManager = Glide.with(activity);
                    requestManager.applyDefaultRequestOptions(options);
                    requestManager.load(AppState.rewardDetail.scratchCardURL)
                            .into(imgScratch);

                    // Reference the ScratchCard
                    ViewGroup parent = (ViewGroup) mScratchCard.getParent();
                    // The index is saved so the replacement goes back into the same slot in the
                    // parent layout.
                    int index = parent.indexOfChild(mScratchCard);

                    // Remove original ScratchCard
                    parent.removeView(mScratchCard);

                    // Create a new ScratchCard
                    ScratchCard newScratchCard = new ScratchCard(this);
                    newScratchCard.a(this, null);

                    // Copy the layout params and set the scratch drawable
                    newScratchCard.setLayoutParams(mScratchCard.getLayoutParams());
                    newScratchCard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.scratch_card_silver));

                    // The listener has to be attached again because it belonged to the removed
                    // view.
                    newScratchCard.setOnScratchListener(visible -> {
                        if (visible) {
                            showCongratulations();
                        }
                    });
                    // Add the new ScratchCard to the view hierarchy
                    parent.addView(newScratchCard, index);
                    // Update the reference to the new ScratchCard
                    mScratchCard = newScratchCard;

                    return;
                }
            } else {
                // Runs for a failed reply or a missing reward; the sheet cannot be cancelled, so
                // only OK closes it.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ScratchCardActivity.this, R.style.TransparentBottomSheetDialogTheme);
                bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
                bottomSheetDialog.setCancelable(false);

                TextView header = bottomSheetDialog.findViewById(R.id.header);
                TextView btnOK = bottomSheetDialog.findViewById(R.id.btn_ok);

                LinearLayout li_web_view = bottomSheetDialog.findViewById(R.id.li_web_view);

                WebView myWebView = new WebView(this);
                ActivityUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, myWebView, 0, true);
                // HTML replies are shown as given; plain text is wrapped in a centered paragraph
                // first.
                if (AppHelper.isHtmlTag(result))
                    myWebView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                else {
                    String formattedDataUsageText = StringFormatter.concat("<html><body><p align=\"center\">", result, "</p></body></html>");
                    myWebView.loadDataWithBaseURL(null, formattedDataUsageText, "text/html", "UTF-8", null);
                }
                li_web_view.addView(myWebView);

                // Translated header and button text, with string resources as fallback.
                header.setText(AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : getString(R.string.oops));
                btnOK.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));

                AppHelper.saveLanguage(this, sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());

                btnOK.setOnClickListener(v1 -> {
                    bottomSheetDialog.dismiss();
                });
                try {
                    // Shown only when it is not already visible, and any show failure is caught.
                    if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Needs AppState.rewardDetail to be non-null, as it reads its counts and data amount without a
     * check.
     */
    public final void showCongratulations() {
        //Hide scratch card
        mScratchCard.setVisibility(View.GONE);

        smallTitle.setVisibility(View.VISIBLE);
        smallTitle.setText(AppState.languageContents.scratchCardCongratulations != null ? AppState.languageContents.scratchCardCongratulations : "Congratulations!");
        title.setText(AppState.languageContents.scratchCardWonScratchCardWithNumberOfCard != null ? AppState.languageContents.scratchCardWonScratchCardWithNumberOfCard.replace("%@", String.valueOf(AppState.rewardDetail.totalRewards)) : "You’ve won " + AppState.rewardDetail.totalRewards + " Scratch Cards!");
        // This second setText replaces the one above, so the title shows the data amount, e.g.
        // "You've won 5GB global data!" when dataAmount is "5GB".
        title.setText(AppState.languageContents.scratchCardWonScratchCardWithCardValue != null ? AppState.languageContents.scratchCardWonScratchCardWithCardValue.replace("%@", String.valueOf(AppState.rewardDetail.dataAmount)) : "You've won " + AppState.rewardDetail.dataAmount + " global data!");

        subTitle.setText(AppState.languageContents.scratchCardAdsMsg != null ? AppState.languageContents.scratchCardAdsMsg : "Here’s more free data for your next travel ✈\uFE0F ");
        // White text replaces the gray used while the card was still covered.
        subTitle.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        imgBack.setVisibility(View.VISIBLE);

        // Remaining cards are total minus claimed, e.g. total 3 and claimed 1 show "Scratch next
        // card • 2 left" and the next button.
        if (AppState.rewardDetail.totalRewards > AppState.rewardDetail.claimedRewards) {
            txtClaim.setText(AppState.languageContents.scratchCardCtaNextCard != null ? AppState.languageContents.scratchCardCtaNextCard.replace("%@", String.valueOf((AppState.rewardDetail.totalRewards - AppState.rewardDetail.claimedRewards))) : "Scratch next card • " + (AppState.rewardDetail.totalRewards - AppState.rewardDetail.claimedRewards) + " left");
            btnNext.setVisibility(View.VISIBLE);
            btnContinue.setVisibility(View.GONE);
        } else {
            // equals compares the boxed values; when claimed exceeds total neither button is
            // changed.
            if (AppState.rewardDetail.totalRewards.equals(AppState.rewardDetail.claimedRewards)) {
                btnNext.setVisibility(View.GONE);
                btnContinue.setVisibility(View.VISIBLE);
            }
        }

        // imgScratch grows to 1.2 times its size and shrinks back over 1000 ms, on both axes
        // together.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imgScratch, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imgScratch, "scaleY", 1f, 1.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(1000);
        animatorSet.addListener(new VibrationAnimatorListener(this));

        // Start the animation
        animatorSet.start();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume reapplies the stored language to this activity's resources, with "en" when
        // none is saved.
        SharedPreferences sp = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String language = sp.getString("app_language", "en");
        Locale locale = new Locale(language);
        Configuration config = Helpers.createConfiguration(locale);
        config.locale = locale;
        this.getResources().updateConfiguration(config, this.getResources().getDisplayMetrics());
    }
}
