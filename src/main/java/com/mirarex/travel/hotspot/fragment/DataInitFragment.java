/*
 * Runs the data tab. It shows the user's data wallets from the shared AppState cache, lets the
 * user narrow them with a row of filter chips, and opens a detail sheet per wallet plus the
 * transfer, eSIM install and identity verification flows. onResume calls loadDataWallets, which
 * either asks walletRepository for fresh data or rebuilds the chips and list from the cache
 * through filterByRegion or setupDataPlanList. Replies and clicks come back through the two
 * onResult methods, and most dialog buttons are handed to small listener objects built with this
 * fragment. State that must survive between a click and a later reply lives in public fields such
 * as selectedWallet, dataWallets, hasPurchase and isEsimSupported, and in static AppState fields.
 */
package com.mirarex.travel.hotspot.fragment;

import analytics.Analytics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import app.core.EsimHelper;
import app.device.AppHelper;
import app.listeners.AccountHomeFragment;
import app.listeners.ClickHandler;
import app.listeners.CloseClickListener;
import app.listeners.DataClickListener;
import app.listeners.DataMenuListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirarex.travel.hotspot.fragment.DialogActionListener;
import app.listeners.DialogClickListener;
import app.listeners.DialogShowListener;
import app.listeners.IntegrityProviderCallback;
import app.listeners.PermissionResultCallback;
import app.listeners.ProgressTintAnimatorListener;
import app.listeners.ViewActionRunnable;
import app.listeners.WelcomeModalClickListener;
import app.listeners.WelcomeModalClickListenerHolder;
import app.login.PaymentDispatcher;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import launcher.ActivityLauncher;
import content.BankAccountContent;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.IdentityVerificationActivity;
import com.mirarex.travel.hotspot.activity.IdentityVerificationFinalActivity;
import com.mirarex.travel.hotspot.activity.IdentityVerificationProcessingActivity;
import com.mirarex.travel.hotspot.activity.InstallEsim;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.MaintenanceActivity;
import com.mirarex.travel.hotspot.activity.ShareDataActivityNew;
import com.mirarex.travel.hotspot.activity.SupportedDevicesActivity;
import com.mirarex.travel.hotspot.adapter.DataViewAdapter;
import com.mirarex.travel.hotspot.adapter.RegionalTypeDataBalanceAdapter;
import com.mirarex.travel.hotspot.model.DataWallet;
import com.mirarex.travel.hotspot.model.IxrerexDetailData;
import com.mirarex.travel.hotspot.responses.ResDataWallet;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import travel.eskimo.esim.R;
import android.view.Gravity;

/**
 * Data tab fragment. It lists the wallets in AppState.dataWallets behind a row of regional filters,
 * opens a detail sheet per wallet, and starts the transfer, eSIM install and identity verification
 * flows. Row and filter clicks arrive through onResult(int, String). Results of walletRepository
 * requests arrive through onResult(String, String, boolean), keyed by request id.
 */
public class DataInitFragment extends Fragment implements ResultListener, ResultListener2 {
    @BindView
    MaterialCardView btnDeviceCompatibility;
    @BindView
    MaterialCardView btnExplorePlan;
    @BindView
    MaterialCardView btnInstallEsim;
    @BindView
    MaterialCardView btnLogin;
    @BindView
    TextView btnReload;
    @BindView
    ConstraintLayout btnRequestEsim;
    @BindView
    TextView buyData;
    /**
     * Host activity, captured in onCreateView. Dialogs, layout inflation and screen transitions
     * use it, so it is null until the view has been created.
     */
    public FragmentActivity activity;
    @BindView
    ImageView chat;
    @BindView
    ConstraintLayout clNoData;
    public Context context;
    /**
     * The single loading dialog, created in onCreateView. Requests show it and the matching
     * onResult branch dismisses it. Many of those calls are wrapped in try/catch so a failure on
     * the dialog does not stop the rest of the handler.
     */
    public Dialog progressDialog;
    /**
     * Created in onCreateView with this fragment passed in. Every wallet, activation, verification
     * and eKYC request in this class is made through it.
     */
    public ApiClient walletRepository;
    @BindView
    ConstraintLayout headerLayout;
    @BindView
    TextView help;
    /**
     * AppHelper built in onCreateView. It supplies status bar styling, toasts, the no-connection
     * dialog, HTML detection, language saving and the device token used by sendDeviceToken.
     */
    public AppHelper esimHelper;
    /**
     * Settings.Secure ANDROID_ID, read in onCreateView. sendDeviceToken sends it as "udid" and
     * also feeds it into the token.
     */
    public String androidId;
    /**
     * Set in onCreateView from EuiccManager.isEnabled on API 28 and above. It stays false on older
     * releases and is forced to false if the lookup throws. It decides which eSIM buttons
     * updateDataPlanList shows and whether a row action opens the not-compatible dialog.
     */
    public boolean isEsimSupported = false;
    /**
     * True when at least one cached wallet has fromAction "purchase" in any letter case.
     * updateDataPlanList recomputes it, and loadDataWallets and showEmptyState reset it to false,
     * so it only reflects the most recent list build.
     */
    public boolean hasPurchase = false;
    /**
     * Target of the delayed start in the detail sheet. The lambda posted there reads this field
     * when it runs, not when it is posted.
     */
    public ObjectAnimator progressAnimator;
    @BindView
    AppBarLayout mAppBar;
    @BindView
    Toolbar mToolBar;
    @BindView
    TextView mToolbarTitle;
    /**
     * Rebuilt from AppState.walletFilters every time the chip row is set up. This fragment is
     * registered as its click listener, so chip taps arrive as onResult(position, "regional").
     */
    public RegionalTypeDataBalanceAdapter regionalAdapter;
    @BindView
    LinearLayout topImageLine;
    @BindView
    TextView txtCheckout;
    @BindView
    TextView txtDataBalance;
    @BindView
    TextView txtEsim;
    @BindView
    TextView txtExplorePlan;
    @BindView
    TextView txtLogin;
    @BindView
    TextView txtNoData;
    @BindView
    TextView txtNoDataDes;
    @BindView
    TextView txtRequestEsim;
    @BindView
    TextView txtVisitSingSub;
    @BindView
    TextView txtVisitSingTitle;
    @BindView
    SwipeRefreshLayout pullToRefresh;
    @BindView
    RecyclerView rvDataPlan;
    @BindView
    RecyclerView rvRegionalType;
    public UserPreferences userSession;
    /**
     * Time in milliseconds for a bar to animate from 0 to 100. Partial bars get a proportional
     * share of it.
     */
    private static final int BAR_ANIMATION_DURATION = 3000;

    /**
     * The list the current rvDataPlan adapter was built on. Row positions reported through
     * onResult(int, String) index into this list, so it must always be replaced together with the
     * adapter, as setupDataPlanList and filterByRegion do.
     */
    public List dataWallets = new ArrayList();
    /**
     * Wallet chosen with the "transfer" row action. It is kept here because the
     * mobile-verification and activation-check replies arrive later and still need its id, and
     * ShareDataActivityNew receives it as an extra.
     */
    public DataWallet selectedWallet;
    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it reaches the started state.
     */
    public final ActivityLauncher activityLauncher = ActivityLauncher.register(this);
    /**
     * Reset to false each time a detail sheet opens, so the expandable section always starts
     * collapsed.
     */
    public boolean expanded = false;
    /**
     * Copy of getArguments() taken in onCreateView. It is set to null as soon as one one-time
     * argument has been handled.
     */
    public Bundle pendingArgs;
    /**
     * Delays the start of the detail sheet's progress animation by 100 ms.
     */
    public final Handler handler = new Handler();
    /**
     * Inflated layout. onResult(String, String, boolean) checks whether it is still attached
     * before touching any view.
     */
    public View rootView;
    /**
     * Rebuilt from the app language in onResume. formatExpireDate uses it to parse and print
     * dates.
     */
    public Locale locale;
    @BindView
    MaterialCardView ekycCard;
    /**
     * The Activity Result API requires this registration to happen before the fragment is created,
     * which is why it sits in a field initializer and not in a click handler.
     * requestNotificationPermission is the only caller that launches it.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionResultCallback(0)
    );

    /**
     * Returns the share of the usingDate-to-expireDate span that has not yet elapsed, as a whole
     * percent. Both inputs are UTC timestamps without milliseconds. Any parse error, or a span of
     * zero or less, gives 0.
     */
    public static int calculateTimePercent(String expireDate, String usingDate) {

        try {
            // Both strings are read as UTC, because the server timestamps carry no zone of their
            // own.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);

            sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));

            Date future2 = sdf.parse(usingDate);
            Date orignal2 = sdf.parse(expireDate);

            // Formatting each instant in the device zone and parsing it back with that same zone
            // gives back the same instant without its milliseconds, so the subtraction below works
            // on absolute times.
            sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

            sdf.setTimeZone(java.util.TimeZone.getDefault());

            future2 = sdf.parse(sdf.format(future2));
            orignal2 = sdf.parse(sdf.format(orignal2));


            Date now = new Date();

            long totalMs = orignal2.getTime() - future2.getTime();


            long remainingMs = orignal2.getTime() - now.getTime();


            // Once expiry has passed, the remaining time is clamped to 0, so an expired plan shows
            // an empty bar instead of a negative percent.
            if (remainingMs < 0) remainingMs = 0;

            // Guards the division below. If expireDate is not after usingDate, the result is 0.
            if (totalMs <= 0) return 0;

            // Worked example: with a 10-day span and 3 days left, remainingMs / totalMs is 0.3,
            // which gives 30.
            long percent = Math.round((double) remainingMs / totalMs * 100.0);

            return (int) percent;

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Static helper that takes the fragment as its first argument. It stores the device token in
     * AppState.cashbackNote and asks walletRepository for eSIM activation data, with the loading
     * dialog showing.
     */
    public static void sendDeviceToken(DataInitFragment activity, String userPreferences) {
        try {
            AppState.cashbackNote = userPreferences;
            try {
                // Showing the dialog is wrapped in its own try, so a failure there does not stop
                // the request.
                if (!activity.progressDialog.isShowing()) {
                    activity.progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Request body: udid is the ANDROID_ID, token is built by esimHelper from that id and
            // the eSIM support flag, and deviceToken is the value just stored in
            // AppState.cashbackNote.
            JsonObject deviceData = new JsonObject();
            deviceData.addProperty("udid", activity.androidId);
            deviceData.addProperty("token", activity.esimHelper.createBasicToken(activity.androidId, activity.isEsimSupported));
            deviceData.addProperty("deviceToken", AppState.cashbackNote);
            // Sent with the logged-in user's token. The outer try swallows any failure, for
            // example when no user is stored.
            activity.walletRepository.getActivationEsim(deviceData, activity.userSession.getUser().token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the full-screen "not eSIM compatible" dialog. When z is true, the body uses the
     * esim_warning_text string; otherwise it uses this_device_is_not_esim_compatible. The
     * variables yesBtn and noBtn actually hold the dialog title, which is hidden, and its
     * description.
     */
    public static void showDeviceNotCompatibleDialog(DataInitFragment activity, boolean z) {
        View inflate = activity.activity.getLayoutInflater().inflate(R.layout.dialog_device_not_compatible, null);
        final Dialog dialog = new Dialog(activity.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(inflate);
        // Not cancelable, so back presses and outside taps do not close it. Only the two buttons
        // react.
        dialog.setCancelable(false);
        // The translucent window fills the screen and its content is pulled to the bottom, so it
        // looks like a bottom sheet.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView yesBtn = dialog.findViewById(R.id.id_dialog_title);
        TextView noBtn = dialog.findViewById(R.id.dialog_des);
        TextView deviceCompatibility = dialog.findViewById(R.id.btn_view_devices);
        TextView cancel = dialog.findViewById(R.id.btn_cancel);
        cancel.setText(activity.getString(R.string.cancel));
        yesBtn.setVisibility(View.GONE);
        if (z) {
            noBtn.setText(activity.getString(R.string.esim_warning_text));
        } else {
            noBtn.setText(activity.getString(R.string.this_device_is_not_esim_compatible));
        }
        cancel.setOnClickListener(new DialogClickListener(dialog, 0));
        deviceCompatibility.setOnClickListener(new DialogActionListener(activity, dialog, 0));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Turns the time until expireDate into a short label made of days and hours. Localized
     * templates replace "%@" with the number; without them the label falls back to "d" and "h"
     * suffixes. If expireDate is null, the NPE is caught and the result is "".
     */
    public static String formatTimeLeft(Date expireDate) {
        try {

            long now = System.currentTimeMillis();
            long diff = expireDate.getTime() - now;

            // Already expired, or expiring right now, gives an empty label.
            if (diff <= 0) return "";

            // Integer division truncates. 2 days 5 hours 40 minutes gives days = 2 and hours = 5;
            // the minutes are dropped.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff / (1000 * 60 * 60)) % 24;
            String daysStr = null;
            String hoursStr = null;
            // Templates come from the downloaded language pack. Each one may have its own word
            // order around "%@".
            if (AppState.languageContents.walletDaysText != null) {
                daysStr = (AppState.languageContents.walletDaysText).replace("%@", "" + days);
            } else {
                daysStr = (days + "d");
            }
            if (AppState.languageContents.walletHoursText != null) {
                hoursStr = (AppState.languageContents.walletHoursText).replace("%@", "" + hours);
            } else {
                hoursStr = (hours + "h");
            }


            // With the fallback templates: 2 days 5 hours gives "2d 5h", exactly 3 days gives
            // "3d", 7 hours gives "7h", and 30 minutes gives "<1".
            if (days > 0 && hours > 0) {
                return daysStr + " " + hoursStr;
            } else if (days > 0) {
                return daysStr;
            } else if (hours > 0) {
                return hoursStr;
            } else {
                return "<1";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True only when Double.toString prints exactly one non-zero digit after the dot. For example,
     * 1.5 is true, 1.25 is false, 2.0 is false because the digit is '0', and 1.0E7 is false
     * because more than one character follows the dot. A null argument throws inside the try and
     * gives false.
     */
    public static boolean hasSingleDecimal(Double d) {
        try {
            String str = Double.toString(d);
            int dot = str.indexOf('.');
            if (dot == -1) return false;
            if (str.length() - dot - 1 == 1 && str.charAt(dot + 1) != '0') {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Entry point for taps from the chip adapter and the wallet list adapter. The key picks the
     * action, and position is an index into AppState.walletFilters for "regional" and into
     * dataWallets for every other key.
     */
    @Override
    public final void onResult(int position, String key) {
        if (key.equals("regional")) {
            // position comes from the chip adapter and indexes AppState.walletFilters.
            filterByRegion(position);
        } else if (key.equals("detail")) {
            // position indexes dataWallets, the possibly filtered list the list adapter was built
            // on, not the full AppState.dataWallets.
            final DataWallet dataWallet = (DataWallet) dataWallets.get(position);


            // Builds the wallet detail sheet from scratch on every tap. Nothing is cached between
            // openings except the isAnimate flag stored on the wallet.
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.TransparentBottomSheetDialogTheme);
            View bottomSheetView = getLayoutInflater().inflate(R.layout.terms_of_bottom_sheet, null);
            bottomSheetDialog.setContentView(bottomSheetView);
            bottomSheetDialog.setCancelable(true);
            TextView txtPlanName;
            TextView txtData;
            TextView txtDay;
            TextView txtBuy;
            TextView txtMoreData;
            TextView txtTransfer;
            TextView txtInfo;
            TextView txtPoint1;
            TextView txtPoint2;
            TextView txtPoint3;
            TextView txtPoint4;
            TextView txtPoint5;

            TextView txtTitle;
            final ConstraintLayout bottomPlanLine;
            final TextView txtExpand;
            final MaterialCardView cdBuyMoreData;
            final ImageView icPlan;
            MaterialCardView planDataTagView;
            final ConstraintLayout esimInfoView;

            icPlan = bottomSheetDialog.findViewById(R.id.ic_plan);
            final LinearLayout expandableLayout = bottomSheetDialog.findViewById(R.id.expandableLayout);
            final ProgressBar progressBar = bottomSheetDialog.findViewById(R.id.progress_bar);
            final ImageView imgExpandIcon = bottomSheetDialog.findViewById(R.id.img_arrow_down);

            txtPlanName = bottomSheetDialog.findViewById(R.id.data_plan);
            txtTitle = bottomSheetDialog.findViewById(R.id.title);
            txtData = bottomSheetDialog.findViewById(R.id.txt_data_used);
            txtDay = bottomSheetDialog.findViewById(R.id.txt_data_amount);
            TextView txtExpire = bottomSheetDialog.findViewById(R.id.available_days);
            txtBuy = bottomSheetDialog.findViewById(R.id.txt_buy);
            txtMoreData = bottomSheetDialog.findViewById(R.id.txt_but_more);
            txtTransfer = bottomSheetDialog.findViewById(R.id.txt_transfer);
            txtInfo = bottomSheetDialog.findViewById(R.id.txt_info);
            txtExpand = bottomSheetDialog.findViewById(R.id.txt_expand_title);
            txtPoint1 = bottomSheetDialog.findViewById(R.id.point_1);
            txtPoint2 = bottomSheetDialog.findViewById(R.id.point_2);
            txtPoint3 = bottomSheetDialog.findViewById(R.id.point_3);
            txtPoint4 = bottomSheetDialog.findViewById(R.id.point_4);
            txtPoint5 = bottomSheetDialog.findViewById(R.id.point_5);
            bottomPlanLine = bottomSheetDialog.findViewById(R.id.bottom_line);
            MaterialCardView cdTransfer = bottomSheetDialog.findViewById(R.id.cd_transfer);
            MaterialCardView cdInfo = bottomSheetDialog.findViewById(R.id.cd_info);
            MaterialCardView cdBuy = bottomSheetDialog.findViewById(R.id.cd_buy);

            cdBuyMoreData = bottomSheetDialog.findViewById(R.id.cd_buy_more_data);
            esimInfoView = bottomSheetDialog.findViewById(R.id.esim_info);
            ImageView imageClose = bottomSheetDialog.findViewById(R.id.img_close);
            planDataTagView = bottomSheetDialog.findViewById(R.id.data_plan_tag_view);
            TextView dataPlanTag = bottomSheetDialog.findViewById(R.id.data_plan_tag);
            // Each sheet opens collapsed. The DataClickListener on esimInfoView receives the
            // layout and arrow views it works with.
            expanded = false;
            expandableLayout.setVisibility(View.GONE);
            esimInfoView.setOnClickListener(new DataClickListener(this, expandableLayout, imgExpandIcon, 0));
            // Both buy cards and the transfer card get listener objects built with this fragment
            // and the sheet. The transfer listener is also given this wallet.
            cdBuyMoreData.setOnClickListener(new WelcomeModalClickListener(this, bottomSheetDialog, 0));
            cdBuy.setOnClickListener(new WelcomeModalClickListener(this, bottomSheetDialog, 1));
            cdTransfer.setOnClickListener(new DataClickListener(this, bottomSheetDialog, dataWallet, 1));

            // Each localized string falls back to a built-in English default when the language
            // pack leaves it null.
            String strLeftTitle = AppState.languageContents.walletPlansLeft != null ? AppState.languageContents.walletPlansLeft : "left";
            String strExpireDate = AppState.languageContents.dataSheetDetailExpires != null ? AppState.languageContents.dataSheetDetailExpires : "Expires %@";

            txtTitle.setText(AppState.languageContents.dataSheetDetailTitle != null ? AppState.languageContents.dataSheetDetailTitle : "Your data plan");
            txtBuy.setText(AppState.languageContents.dataSheetDetailBuy != null ? AppState.languageContents.dataSheetDetailBuy : "Buy");
            txtMoreData.setText(AppState.languageContents.dataSheetDetailBuyMoreData != null ? AppState.languageContents.dataSheetDetailBuyMoreData : "Buy more data");
            txtTransfer.setText(AppState.languageContents.dataSheetDetailTransfer != null ? AppState.languageContents.dataSheetDetailTransfer : "Transfer");
            txtExpand.setText(AppState.languageContents.dataSheetDetailMoreInformation != null ? AppState.languageContents.dataSheetDetailMoreInformation : "");
            txtPoint1.setText(AppState.languageContents.dataSheetDetailPlanBulletDesc1 != null ? AppState.languageContents.dataSheetDetailPlanBulletDesc1 : "");
            txtPoint2.setText(AppState.languageContents.dataSheetDetailPlanBulletDesc2 != null ? AppState.languageContents.dataSheetDetailPlanBulletDesc2 : "");
            txtPoint3.setText(AppState.languageContents.dataSheetDetailPlanBulletDesc3 != null ? AppState.languageContents.dataSheetDetailPlanBulletDesc3 : "");
            txtPoint4.setText(AppState.languageContents.dataSheetDetailPlanBulletDesc4 != null ? AppState.languageContents.dataSheetDetailPlanBulletDesc4 : "");
            txtPoint5.setText(AppState.languageContents.dataSheetDetailPlanBulletDesc5 != null ? AppState.languageContents.dataSheetDetailPlanBulletDesc5 : "");
            imageClose.setOnClickListener(new CloseClickListener(bottomSheetDialog, 6));

            String data;
            if (dataWallet != null) {
                // Glide loads the plan icon with disk caching turned off, so the image is not
                // stored on disk between openings.
                com.bumptech.glide.request.BaseRequestOptions<?> requestOptions = new com.bumptech.glide.request.RequestOptions();
                com.bumptech.glide.request.RequestOptions cacheOptions = (com.bumptech.glide.request.RequestOptions) requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                requestManager.setDefaultRequestOptions(cacheOptions);
                requestManager.load(dataWallet.dataPlanIcon).into(icPlan);

                try {
                    // Parsed as (whole and finite) OR unit is MB. Whole amounts and every MB
                    // amount print with no decimals; other amounts print one decimal only when
                    // hasSingleDecimal agrees. For example, 5.0 GB gives "5 GB", 1.5 GB gives "1.5
                    // GB", 1.25 GB gives "1 GB", and 750.4 MB gives "750 MB". If dataUnit is null,
                    // the NPE is caught and the fallback joins the raw double and unit.
                    data = ((dataWallet.dataAmount == Math.floor(dataWallet.dataAmount)) && !Double.isInfinite(dataWallet.dataAmount) || dataWallet.dataUnit.equals("MB")) ? String.format(Locale.US, "%.0f", dataWallet.dataAmount) + " " + dataWallet.dataUnit : ((hasSingleDecimal((Double) dataWallet.dataAmount)) ? String.format(Locale.US, "%.1f", dataWallet.dataAmount) : String.format(Locale.US, "%.0f", dataWallet.dataAmount)) + " " + dataWallet.dataUnit;
                } catch (Exception e) {
                    data = dataWallet.dataAmount + " " + dataWallet.dataUnit;
                }
                double dataInMG;
                try {
                    // Plan size in MB. Any unit other than "MB" is multiplied by 1024, so 2 GB
                    // becomes 2048. A null unit falls back to the raw amount.
                    dataInMG = dataWallet.dataUnit.equals("MB") ? dataWallet.dataAmount : dataWallet.dataAmount * 1024;
                } catch (Exception e) {
                    e.printStackTrace();
                    dataInMG = dataWallet.dataAmount;
                }
                try {
                    // A wallet with no subscription id always shows a full bar, animated from 0 to
                    // 100 over the whole duration in the blue colour.
                    if (dataWallet.subcriptionId == null) {
                        txtData.setText(data);
                        int startColor = ContextCompat.getColor(context, R.color.colorBlu4E);
                        int endColor = ContextCompat.getColor(context, R.color.colorBlu4E);
                        ColorStateList startColorStateList = ColorStateList.valueOf(startColor);
                        ColorStateList endColorStateList = ColorStateList.valueOf(endColor);

                        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
                        progressAnimator.setDuration(BAR_ANIMATION_DURATION);
                        progressAnimator.setInterpolator(new DecelerateInterpolator());

                        progressAnimator.addUpdateListener(new ProgressTintAnimatorListener(
                                startColorStateList, endColorStateList, progressBar, 1));

                        progressAnimator.start();

                        // Marks the wallet so a later opening of the subscription branch skips the
                        // animation.
                        dataWallet.isAnimate = true;

                    } else {

                        try {
                            ContextCompat.getColor(context, R.color.colorYellowFF);
                            ContextCompat.getColor(context, R.color.colorBlu4E);
                            int remaining;
                            // How far the bar fills depends on tier and status. For Unlimited
                            // plans, "Process" uses the remaining share of time, "Full" gives 100,
                            // and anything else gives 0. For other plans, "Full" gives 100 and
                            // everything else uses the remaining share of data.
                            if (dataWallet.tier.equals("Unlimited")) {
                                if (dataWallet.progresBarStatus.equals("Process"))
                                    remaining = calculateTimePercent(dataWallet.internalExpireDate, dataWallet.internalUsingDate);
                                else if (dataWallet.progresBarStatus.equals("Full"))
                                    remaining = 100;
                                else
                                    remaining = 0;
                            } else if (dataWallet.progresBarStatus.equals("Full")) {
                                remaining = 100;
                            } else {
                                // dataAmountValue of 0 means the plan size is taken from dataInMG.
                                // Example: 512 MB remaining of a 2 GB plan gives 512 / 2048 * 100
                                // = 25. The percent is rounded through "%.0f" and parsed back as
                                // an int.
                                if (dataWallet.dataAmountValue == 0)
                                    remaining = Integer.parseInt(String.format(Locale.US, "%.0f", (dataWallet.remainingDataAmount / dataInMG) * 100));
                                else
                                    remaining = Integer.parseInt(String.format(Locale.US, "%.0f", (dataWallet.remainingDataAmount / dataWallet.dataAmountValue) * 100));
                            }
                            // No local progressAnimator exists in this branch, so this assigns the
                            // field that the delayed lambda below reads.
                            progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, remaining);
                            try {
                                // Duration is proportional to the fill. A 25% bar animates for 25
                                // * 3000 / 100 = 750 ms, and a full bar takes the whole 3000 ms.
                                progressAnimator.setDuration((remaining * BAR_ANIMATION_DURATION) / 100);
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressAnimator.setDuration(BAR_ANIMATION_DURATION);
                            }
                            int actualValueColor;
                            int valueColor2;
                            // Below 20% the bar is drawn in the yellow colour; otherwise it is
                            // blue. Both tint ends use the same colour.
                            if (remaining < 20) {
                                actualValueColor = ContextCompat.getColor(context, R.color.colorYellowFF);
                                valueColor2 = ContextCompat.getColor(context, R.color.colorYellowFF);
                            } else {
                                actualValueColor = ContextCompat.getColor(context, R.color.colorBlu4E);
                                valueColor2 = ContextCompat.getColor(context, R.color.colorBlu4E);
                            }

                            ColorStateList startColor1 = ColorStateList.valueOf(actualValueColor);
                            ColorStateList endColor2 = ColorStateList.valueOf(valueColor2);

                            progressAnimator.setInterpolator(new DecelerateInterpolator());
                            // isAnimate is stored on the DataWallet object itself. The first
                            // opening animates after 100 ms; later openings of the same wallet
                            // instance set the progress and tint at once.
                            if (!dataWallet.isAnimate) {
                                progressAnimator.addUpdateListener(
                                        new ProgressTintAnimatorListener(startColor1, endColor2, progressBar, 0));

                                handler.postDelayed(() -> progressAnimator.start(), 100);
                                dataWallet.isAnimate = true;
                            } else {
                                progressBar.setProgressTintList(ColorStateList.valueOf(valueColor2));
                                progressBar.setProgress(remaining);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Resets txtData to wrap its content in both directions for subscription
                        // wallets.
                        txtData.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                data = "";
            }
            // Remaining amount, shown in MB or GB and used only for non-Unlimited wallets in
            // "Process" status.
            String dataAmount = "MB";
            String strFullAmount;
            try {
                double remainingDataAmount = dataWallet.remainingDataAmount;
                if (remainingDataAmount >= 1024) {

                    // Examples: 2048 MB divides evenly and gives "2" GB; 1536 MB gives "1.5" GB;
                    // 3000 MB gives 2.93, which becomes "2.9" GB.
                    if (remainingDataAmount % 1024 == 0) {
                        strFullAmount = String.format(Locale.US, (hasSingleDecimal((Double) remainingDataAmount)) ? "%.1f" : "%.0f", dataWallet.remainingDataAmount / 1024);
                    } else {
                        strFullAmount = String.format(Locale.US, "%.1f", remainingDataAmount / 1024);
                    }
                    try {
                        double amount = Double.parseDouble(strFullAmount);

                        // Remove trailing .0 only when value ends with .0
                        strFullAmount = new java.text.DecimalFormat("0.#").format(amount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    dataAmount = "GB";

                } else if (remainingDataAmount > 150 && remainingDataAmount < 1024) {
                    strFullAmount = String.format(Locale.US, "%.0f", remainingDataAmount);
                } else if (remainingDataAmount > 0 && remainingDataAmount < 1) {
                    strFullAmount = "1";
                } else {
                    strFullAmount = String.format(Locale.US, "%.0f", remainingDataAmount);
                }
            } catch (Exception e) {
                // Any failure here leaves the amount and unit empty, so txtData shows only
                // whitespace trimmed to nothing.
                e.printStackTrace();
                strFullAmount = "";
                dataAmount = "";
            }

            String txtExire;
            // Only plans in use show the "left" label and an "Expires …" line. The expiry date
            // passes through formatExpireDate, which yields "" for the placeholder date.
            if (dataWallet.planAction.equals("InUse")) {
                txtDay.setText(strLeftTitle);
                try {
                    txtExire = (strExpireDate.replace("%@", formatExpireDate(dataWallet.expireDate)));
                } catch (Exception e) {
                    e.printStackTrace();
                    txtExire = "";
                }
            } else {
                txtDay.setText("");
                txtExire = "";
            }
            // Keeps the text before the first hyphen, en dash or em dash. For example, "Japan – 10
            // days" becomes "Japan"; non-Unlimited plans then get " - " and the formatted size
            // appended, as in "Japan - 5 GB".
            String dataName[] = dataWallet.dataPlanText.split("[-–—]", 2);
            if (dataWallet.tier.equals("Unlimited")) {
                txtPlanName.setText(dataName[0].trim());

            } else {
                txtPlanName.setText(dataName[0].trim().concat(" - ".concat(data)));
            }

            // For wallets not bought by the user, the sender name is appended, with " • " as
            // separator only when expiry text is already present.
            if (!dataWallet.dataFromName.isEmpty() && !dataWallet.fromAction.equals("PURCHASE")) {
                if (!txtExire.trim().isEmpty()) {
                    txtExire = txtExire.concat(" • ");
                }
                txtExire = txtExire.concat(dataWallet.dataFromName);
            }
            txtExpire.setText(txtExire);
            // Unlimited plans show their displayName tag. While in "Process" they show time left
            // instead of data; otherwise they show the plan length in days.
            if (dataWallet.tier.equals("Unlimited")) {

                dataPlanTag.setText(dataWallet.displayName);
                planDataTagView.setVisibility(View.VISIBLE);


                if (dataWallet.progresBarStatus.equals("Process")) {
                    String internalExpireDate = dataWallet.internalExpireDate;
                    String textLeft;
                    // The placeholder timestamp, also skipped by formatExpireDate, means there is
                    // no expiry to count down to, so the label stays empty.
                    if ((!internalExpireDate.equals("1900-01-01T00:00:00"))) {
                        try {
                            // Same UTC parse and device-zone round trip as calculateTimePercent,
                            // followed by formatTimeLeft.
                            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);
                            sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                            Date date = sdf.parse(internalExpireDate);

                            java.text.SimpleDateFormat apiDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);
                            apiDateFormat.setTimeZone(java.util.TimeZone.getDefault());
                            Date localDate = apiDateFormat.parse(apiDateFormat.format(date));


                            textLeft = formatTimeLeft(localDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                            textLeft = "";
                        }

                    } else {
                        textLeft = "";
                    }
                    txtData.setText(textLeft);
                    bottomPlanLine.setVisibility(View.VISIBLE);
                } else {
                    // expireValue is put into the localized days template, or followed by "d" when
                    // there is no template.
                    txtData.setText(AppState.languageContents.walletDaysText != null ? (AppState.languageContents.walletDaysText).replace("%@", ("" + dataWallet.expireValue)) : (dataWallet.expireValue + "d"));
                    bottomPlanLine.setVisibility(View.GONE);
                }
            } else {
                // For non-Unlimited plans, the bottom line shows the remaining amount while the
                // plan is in "Process" status and the full plan size otherwise.
                bottomPlanLine.setVisibility(View.VISIBLE);
                dataPlanTag.setText("");
                planDataTagView.setVisibility(View.GONE);
                if (dataWallet.progresBarStatus.equals("Process")) {
                    txtData.setText(strFullAmount.trim() + " " + dataAmount.trim());
                } else {
                    txtData.setText(data.trim());
                }
            }

            try {

                // The info card appears only when planTransferText has content. Any error while
                // setting it also hides the card.
                if (dataWallet.planTransferText != null && !dataWallet.planTransferText.isEmpty()) {
                    txtInfo.setText(dataWallet.planTransferText);
                    cdInfo.setVisibility(View.VISIBLE);
                } else {
                    cdInfo.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                cdInfo.setVisibility(View.GONE);
            }


            // When transfer is available, a subscriptionStatus of 1 still greys the transfer card
            // and makes it unclickable. Any other status shows it in blue and clickable.
            if (dataWallet.isTransferAvailable) {

                cdTransfer.setVisibility(View.VISIBLE);
                cdBuy.setVisibility(View.VISIBLE);
                cdBuyMoreData.setVisibility(View.GONE);
                if (dataWallet.subscriptionStatus == 1) {
                    cdTransfer.setCardBackgroundColor(context.getColor(R.color.colorGrayCD));
                    cdTransfer.setClickable(false);
                } else {
                    cdTransfer.setCardBackgroundColor(context.getColor(R.color.colorBlue19));
                    cdTransfer.setClickable(true);
                }
            } else {
                // This branch runs after the tier branch above, so for wallets without transfer it
                // has the final say on the bottom line: hidden when there is no expiry text, shown
                // otherwise.
                cdBuy.setVisibility(View.VISIBLE);
                cdBuyMoreData.setVisibility(View.GONE);
                cdTransfer.setVisibility(View.VISIBLE);
                cdTransfer.setCardBackgroundColor(context.getColor(R.color.colorGrayCD));
                cdTransfer.setClickable(false);
                if (txtExire.trim().isEmpty()) {
                    bottomPlanLine.setVisibility(View.GONE);
                } else {
                    bottomPlanLine.setVisibility(View.VISIBLE);
                }


            }
            bottomSheetDialog.show();


        } else if (key.equals("transfer")) {
            // Transfer path. A verified mobile number goes straight to the activation check.
            // Otherwise the number is checked first, and that reply leads to the activation check
            // or to the verify dialog.
            try {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                // Stored in the field because the replies handled in onResult(String, String,
                // boolean) still need this wallet's id and object.
                selectedWallet = (DataWallet) dataWallets.get(position);


                if (AppState.userDetails != null && AppState.userDetails.isMobileNumberVerified) {

                    walletRepository.checkActivationDataPlan(userSession.getUser().token, selectedWallet.id);
                } else {
                    // Offline: the loading dialog just shown is dismissed again and the
                    // no-connection dialog appears instead of a request.
                    if (!AppHelper.isNetworkAvailable(this.getActivity())) {

                        progressDialog.dismiss();
                        AppHelper.showNoConnectionDialog(this.getActivity());
                    } else {
                        progressDialog.show();
                        walletRepository.checkIsMobileVerified(userSession.getUser().token);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (!hasPurchase && !isEsimSupported) {
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.dialog_device_not_compatible, null);
            final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(inflate);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView viewCompatible = dialog.findViewById(R.id.btn_view_devices);
            TextView cancel = dialog.findViewById(R.id.btn_cancel);
            TextView desc = dialog.findViewById(R.id.dialog_des);
            desc.setText(getString(R.string.dialog_not_compatible_text));
            cancel.setOnClickListener(new DialogClickListener(dialog, 3));
            viewCompatible.setOnClickListener(new DialogActionListener(this, dialog, 3));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {


            // Activation dialog. Its confirm button's DataClickListener receives the row key, so
            // the follow-up action depends on which row action was tapped.
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.activate_data_plan_dialog, null);
            final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(inflate);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView btnYes = dialog.findViewById(R.id.btn_ok);
            TextView cancel = dialog.findViewById(R.id.btn_cancel);
            TextView requestEsim = dialog.findViewById(R.id.popup_install_esim);
            btnYes.setOnClickListener(new DataClickListener(this, dialog, key, 2));
            requestEsim.setOnClickListener(new DialogActionListener(this, dialog, 2));
            cancel.setOnClickListener(new DialogClickListener(dialog, 2));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * The user chose "verify later". The flag is saved so the "data_wallet_status" handler keeps
     * the eKYC banner hidden on later loads.
     */
    @OnClick
    public void closeEKYC() {

        ekycCard.setVisibility(View.GONE);
        SharedPreferences.Editor editor = userSession.editor;
        editor.putBoolean("verify_later", true);
        // commit() writes synchronously, so the flag is on disk before the next status reply is
        // read.
        editor.commit();
    }

    /**
     * Handles every walletRepository reply, matched by request id. Each block is a separate if,
     * and only one id can match per call.
     */
    @Override
    public final void onResult(String id, String message, boolean success) {

        // Replies that arrive after the view is detached, for example after the user switched
        // tabs, are dropped before any view is touched.
        if (!rootView.isAttachedToWindow()) return;
        // Wallet fetch failed. The empty state is shown under a maintenance sheet. An empty server
        // message is replaced by the localized maintenance_msg1, or by the server_maintenance
        // string when that is missing or empty.
        if ((id.equals("data_wallet_detail_data_search"))) {
            try {
                progressDialog.dismiss();

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                showEmptyState();
                if (message.equals("")) {
                    String maintenceMessage = getString(R.string.server_maintenance);
                    if (AppState.languageContents.maintenance_msg1 != null && !AppState.languageContents.maintenance_msg1.equals(""))
                        maintenceMessage = AppState.languageContents.maintenance_msg1;

                    showMaintenanceDialog(maintenceMessage);
                } else {
                    showMaintenanceDialog(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A 503 on the wallet fetch opens MaintenanceActivity in a cleared task and finishes the
        // host activity.
        if ((id.equals("data_wallet_detail_data_search503"))) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Intent maintenceIntent = new Intent(getContext(), MaintenanceActivity.class);
                maintenceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(maintenceIntent);
                getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ((id.equals("Profile_detail"))) {//if profile details failed no need show loading
            // Only a successful profile fetch goes on to request the data wallet, with the loading
            // dialog showing again.
            if (success) {
                progressDialog.show();
                walletRepository.getDataWallet(userSession.getUser().token);
            } else {
                progressDialog.dismiss();
            }
        }
        // Reply to checkActivationDataPlan for selectedWallet. Success opens ShareDataActivityNew
        // with that wallet; failure shows the server message in a non-cancelable sheet.
        if ((id.equals("data_plan_activation_check"))) {

            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (success) {
                try {
                    Intent intent = new Intent(getActivity(), ShareDataActivityNew.class);
                    intent.putExtra("transfer_date_section", selectedWallet);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // Same layout and HTML handling as showErrorDialog. Messages that esimHelper
                // recognizes as HTML load unchanged; plain text is wrapped in a centered grey
                // paragraph.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
                View bottomSheetView = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
                bottomSheetDialog.setContentView(bottomSheetView);
                bottomSheetDialog.setCancelable(false);
                TextView btnYes;
                TextView errorHeader = bottomSheetDialog.findViewById(R.id.header);

                btnYes = bottomSheetDialog.findViewById(R.id.btn_ok);


                ViewGroup layout = bottomSheetDialog.findViewById(R.id.li_web_view);
                WebView webView = new WebView(getContext());
                String mimeType = "text/html";
                String encoding = "UTF-8";
                ActivityUtils.setupWebView(-1, -2, webView, 0, true);

                if (esimHelper.isHtmlTag(message)) {
                    webView.loadDataWithBaseURL(null, message, mimeType, encoding, null);
                } else {
                    String htmlData = "<html><body style=\"color: #4A4A4A;\"><p align=\"center\">" +
                            message +
                            "</p></body></html>";
                    webView.loadDataWithBaseURL(null, htmlData, mimeType, encoding, null);
                }
                layout.addView(webView);
                esimHelper.saveLanguage(getContext(), userSession.getAppLanguageName(), userSession.getAppLanguageId());
                errorHeader.setText(AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : getString(R.string.oops));

                btnYes.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));
                btnYes.setOnClickListener(new CloseClickListener(bottomSheetDialog, 5));


                try {
                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Fresh wallet data arrived. setupRegionalFilters resets the chip selection to the first
        // chip, and setupDataPlanList then lists every cached wallet unfiltered.
        if ((id.equals("data_wallet_detail"))) {
            progressDialog.dismiss();
            if (success) {

                setupRegionalFilters();
                setupDataPlanList();
            }
        }
        // On success, InstallEsim gets the activation code and QR from AppState.installEsimData.
        // If that data is missing, the extras are skipped and the screen still opens.
        if ((id.equals("activate_esim"))) {
            progressDialog.dismiss();
            if (success) {
                Intent intent = new Intent(getContext(), InstallEsim.class);
                try {


                    intent.putExtra("activation_code", AppState.installEsimData.activateCode);
                    intent.putExtra("activation_qr", AppState.installEsimData.qrcode);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            } else {
                try {
                    showErrorDialog(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // After a plan is activated the wallets are loaded again. A failure only shows a toast
        // with the server message.
        if ((id.equals("activate_data_plan"))) {
            progressDialog.dismiss();
            if (success) {
                loadDataWallets();
            } else {
                this.esimHelper.showErrorToast(this.activity, message);
            }
        }

        // Reply to the mobile-verified check made for a transfer. A verified number continues to
        // the activation check for selectedWallet; otherwise the verify dialog is shown.
        if ((id.equals("check_mobile_verified"))) {

            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (success) {
                    walletRepository.checkActivationDataPlan(userSession.getUser().token, selectedWallet.id);
                } else {
                    showMobileVerifyDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The eKYC banner is shown only when the status reply succeeded, eKYC data exists, the
        // account is not a work account, ekyc.status is 2 and the user has not chosen "verify
        // later". Every other case hides it.
        if ((id.equals("data_wallet_status"))) {
            try {
                if (success) {

                    if (AppState.ekycStatusData != null && AppState.ekycStatusData.ekyc != null && !userSession.isLoginWorkAccount()) {

                        if (AppState.ekycStatusData.ekyc.status == 2) {
                            if (userSession.prefs.getBoolean("verify_later", false)) {
                                ekycCard.setVisibility(View.GONE);
                            } else {
                                ekycCard.setVisibility(View.VISIBLE);
                            }


                        } else {
                            ekycCard.setVisibility(View.GONE);
                        }
                    } else {
                        ekycCard.setVisibility(View.GONE);
                    }
                } else {

                    ekycCard.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if ((id.equals("get_ekyc_status"))) {

            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (success) {
                try {


                    // Success texts for ekycStatus 4, with English defaults when the language pack
                    // has none.
                    String title = (AppState.languageContents.ekycVerifyPopupSuccessTitle != null) ? AppState.languageContents.ekycVerifyPopupSuccessTitle : "Identity Verified";
                    String detail = (AppState.languageContents.ekycVerifyPopupSuccessMsg != null) ? AppState.languageContents.ekycVerifyPopupSuccessMsg : "You can now use your available data plan in Singapore";


                    if (AppState.ekycStatusResponse != null && AppState.ekycStatusResponse.data != null) {
                        // Each ekycStatus value leads to one screen. 0 opens the processing screen
                        // when isFailedIxrerexFlow is set and the verification prompt otherwise. 4
                        // shows the success dialog, 2 opens the processing screen, 3 fetches
                        // details first (answered as "ixrerex_detail"), and 1 shows the activation
                        // dialog. Other values show nothing.
                        if (AppState.ekycStatusResponse.data.ekycStatus == 0) {
                            if (AppState.ekycStatusResponse.data.isFailedIxrerexFlow) {

                                final Intent intent = new Intent(getActivity(), IdentityVerificationProcessingActivity.class);
                                // The verification screen is launched only if the intent resolves.
                                // The slide transition is applied either way.
                                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                    activityLauncher.launch(intent, new androidx.compose.animation.core.g0_2(6));
                                }
                                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                showIdentityVerificationDialog();
                            }

                        } else if (AppState.ekycStatusResponse.data.ekycStatus == 4) {

                            AppHelper.showMobileVerifySuccessDialog(getActivity(), false, title, detail);

                        } else if (AppState.ekycStatusResponse.data.ekycStatus == 2) {

                            final Intent intent = new Intent(getActivity(), IdentityVerificationProcessingActivity.class);
                            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                activityLauncher.launch(intent, new androidx.compose.animation.core.g0_2(7));
                            }
                            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else if (AppState.ekycStatusResponse.data.ekycStatus == 3) {
                            // Status 3 sends another request. The screen for it is opened from the
                            // "ixrerex_detail" block below.
                            walletRepository.getIxrerexData(userSession.getUser().token);

                        } else if (AppState.ekycStatusResponse.data.ekycStatus == 1) {
                            showEkycActivationDialog();
                        }

                    }
                } catch (Exception ex) {
                    // Any exception during the status branches only dismisses the loading dialog;
                    // no message is shown.
                    try {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {


                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Opens IdentityVerificationFinalActivity prefilled with the document details from
        // AppState.ixrerexDetail. A failed reply shows the localized failure text, which may be
        // empty. Exceptions in this block are swallowed without logging.
        if ((id.equals("ixrerex_detail"))) {

            try {

                if (success) {
                    if (AppState.ixrerexDetail != null && AppState.ixrerexDetail.ixrerexData != null) {
                        IxrerexDetailData ixrerexData = AppState.ixrerexDetail.ixrerexData;
                        Intent intent = new Intent(getActivity(), IdentityVerificationFinalActivity.class);


                        intent.putExtra("ekyc_verify_from", "ekyc_ixrerex");
                        intent.putExtra("suftipro_reference", AppState.ixrerexDetail.workflowId);
                        // Full name is first name, a space and last name. A null part throws, and
                        // the empty catch below absorbs it.
                        intent.putExtra("suftipro_full_name", ixrerexData.firstName.concat(" ").concat(ixrerexData.lastName));
                        intent.putExtra("suftipro_dob", ixrerexData.dateOfBirth);
                        intent.putExtra("suftipro_nationality", ixrerexData.nationality);
                        intent.putExtra("suftipro_passport", ixrerexData.documentNumber);
                        intent.putExtra("suftipro_expiry", ixrerexData.expiryDate);
                        intent.putExtra("suftipro_Gender", ixrerexData.gender);

                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            // The result comes back through a WelcomeModalClickListenerHolder
                            // built with this fragment.
                            activityLauncher.launch(intent, new WelcomeModalClickListenerHolder(this, 0));
                        }
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } else {
                    String title = (AppState.languageContents.alertVerifyEkycFailedDesc != null) ? AppState.languageContents.alertVerifyEkycFailedDesc : "";

                    showErrorDialog(title);
                }
            } catch (Exception ex) {
            }
        }


    }

    /**
     * Asks for POST_NOTIFICATIONS only on Android 13 and above, where the runtime permission
     * exists, and only when it is not already granted.
     */
    public final void requestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void updateDataPlanList() {
        // A null or empty AppState.dataWallets switches to the empty state instead of the list.
        if (AppState.dataWallets != null && AppState.dataWallets.size() > 0) {
            rvDataPlan.setVisibility(View.VISIBLE);
            clNoData.setVisibility(View.GONE);
            hasPurchase = false;

            // Set when any wallet still has less data remaining than its plan size, meaning it has
            // been partly used.
            boolean hasAvailableMoreDataButton = false;
            for (DataWallet wallet : (List<DataWallet>) AppState.dataWallets) {
                // fromAction is compared in lower case with Locale.ROOT, so "PURCHASE" and
                // "Purchase" both count. A null fromAction would throw out of this loop.
                String s = wallet.fromAction.toLowerCase(Locale.ROOT);

                if (s.equals("purchase")) {
                    hasPurchase = true;

                }


                try {
                    // Example: 300 MB remaining of 1024 sets the flag, and the install button is
                    // then hidden below.
                    if (wallet.remainingDataAmount < wallet.dataAmountValue
                    ) {
                        hasAvailableMoreDataButton = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Devices without eSIM support see only the compatibility button.
            if (!isEsimSupported) {
                btnDeviceCompatibility.setVisibility(View.VISIBLE);
                btnInstallEsim.setVisibility(View.GONE);
                btnInstallEsim.setVisibility(View.GONE);
            } else {
                btnDeviceCompatibility.setVisibility(View.GONE);
                btnRequestEsim.setVisibility(View.GONE);

                // With eSIM support, the install button appears only when no wallet has been
                // partly used and AppState.hasActiveEsim is false.
                if (hasAvailableMoreDataButton || AppState.hasActiveEsim) {
                    btnInstallEsim.setVisibility(View.GONE);
                } else {

                    btnInstallEsim.setVisibility(View.VISIBLE);

                }

            }
        } else {
            showEmptyState();
        }


    }

    /**
     * Logged-in users go to the buy section. Everyone else goes to LoginActivity with an empty
     * next_activity extra.
     */
    @OnClick
    public void onClickBuy() {

        if (userSession.isLoggedIn()) {
            onClickBuyData();
        } else {

            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("next_activity", "");
            startActivity(intent);
            this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    /**
     * Swaps in AccountHomeFragment with a "scroll_to_buy" argument. The cast requires the host to
     * be MainActivity.
     */
    @OnClick
    public void onClickBuyData() {

        Fragment fragment = new AccountHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scroll_to_buy", "scroll_to_buy");
        fragment.setArguments(bundle);

        ((MainActivity) getActivity()).replaceFragment(fragment, false, false);

    }

    @OnClick
    public void onClickCheckDeviceCompatibility() {
        startActivity(new Intent(getActivity(), SupportedDevicesActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * The button is disabled for a moment to absorb repeated taps. The install flow continues to
     * the Play Integrity step only when the device is online, not reported compromised and not an
     * emulator.
     */
    @OnClick
    public void onClickInstallEsim() {


        this.esimHelper.disableViewTemporarily(this.btnInstallEsim);
        if (!AppHelper.isNetworkAvailable(this.activity)) {

            this.esimHelper.showNoConnectionDialog(this.activity);
        } else if (BankAccountContent.isDeviceCompromised() || AppHelper.isEmulator()) {

            AppHelper.showSecurityAlertDialog(this.activity, false);
        } else {

            requestIntegrityToken(getContext());
        }
    }

    /**
     * Does nothing when the user is already logged in.
     */
    @OnClick
    public void onClickLogin() {

        if (!userSession.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("next_activity", "");
            startActivity(intent);
            this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }

    }

    /**
     * Confirmation dialog for requesting an eSIM. The proceed and cancel buttons get listener
     * objects; the dialog itself is not cancelable.
     */
    @OnClick
    public void onClickRequestEsim() {


        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_request_esim, null);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView btnYes = dialog.findViewById(R.id.btn_proceed);
        TextView cancel = dialog.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new DialogClickListener(dialog, 1));
        btnYes.setOnClickListener(new DialogActionListener(this, dialog, 1));
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * Opens the Freshchat FAQ screen. For logged-in users it first sends their name, email, phone
     * and account details, plus device and app version, as Freshchat user properties.
     */
    @OnClick
    public void onClickUserGuide() {

        Freshchat.notifyAppLocaleChange(getContext());

        if (userSession.isLoggedIn()) {
            // Stays "" if the package lookup fails, so appVersion is sent as an empty string.
            String versionName = "";
            try {
                PackageInfo packageInfo = getContext().getPackageManager()
                        .getPackageInfo(getContext().getPackageName(), 0);


                versionName = packageInfo.versionName;


            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            HashMap<String, String> properties = new HashMap<>();
            try {
                // Work accounts also send their work email. The type and email are set inside a
                // try, so a failure there leaves them out but still sends the remaining
                // properties.
                String AccountType = " ";
                if (userSession.isLoginWorkAccount()) {
                    AccountType = "work";
                    properties.put("work_email", userSession.getUser().workerEmail);
                } else {
                    AccountType = "personal";
                }
                properties.put("account_type", AccountType);

                properties.put("email", userSession.getUser().email);

            } catch (Exception e) {
                e.printStackTrace();
            }
            properties.put("phoneCode", userSession.getUser().countryCode);
            properties.put("phoneNumber", userSession.getUser().mobile);
            properties.put("fullName", userSession.getUser().firstName.concat(" ").concat(userSession.getUser().lastName));

            properties.put("preferredLanguage", userSession.getAppLanguageName());
            properties.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);

            properties.put("appVersion", versionName);
            properties.put("os", "Android");
            try {
                FreshchatUser user1 = null;
                user1 = Freshchat.getInstance(getContext()).getUser();
                user1.setFirstName(userSession.getUser().firstName);
                user1.setLastName(userSession.getUser().lastName);
                user1.setEmail(userSession.getUser().email);
                user1.setPhone(userSession.getUser().countryCode, userSession.getUser().mobile);
                Freshchat.getInstance(getContext()).setUser(user1);
                Freshchat.getInstance(getContext()).setUserProperties(properties);

            } catch (MethodNotAllowedException e) {
                e.printStackTrace();
            }
        }


        try {
            // The push token is set for logged-out users too, before the FAQ screen opens.
            Freshchat.getInstance(getContext()).setPushRegistrationToken(userSession.getUserFcmToken());


        } catch (Exception e) {
            e.printStackTrace();
        }
        Freshchat.showFAQs(getContext().getApplicationContext());
    }


    /**
     * Only sets the slide-in enter transition. All view work happens in onCreateView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Transition transition = TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.slide_right);
        setEnterTransition(transition);


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound by ButterKnife before any of the @BindView fields below are used.
        rootView = inflater.inflate(R.layout.fragment_data_init, container, false);
        ButterKnife.bind(this, rootView);

        // The arguments are read once here. The one-time keys handled further down are removed
        // from getArguments(), so a recreated view does not repeat them.
        pendingArgs = getArguments();

        ((AppCompatActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
        mAppBar.bringToFront();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        this.mAppBar.setBackgroundColor(0);
        // activity and context must be set before the helpers, the repository and the dialogs
        // below are created, since they all take one of them.
        this.activity = getActivity();
        context = getContext();
        this.esimHelper = new AppHelper(getContext(), 6);
        esimHelper.setStatusBarBlue(activity);

        userSession = new UserPreferences(context);
        // The repository receives this fragment, and its replies come back to onResult(String,
        // String, boolean).
        walletRepository = new ApiClient(context, this);

        // The loading dialog uses the hotspot_progress_dialog layout. requestFeature has to run
        // before setContentView.
        this.progressDialog = new Dialog(getContext());
        this.progressDialog.getWindow().requestFeature(1);
        this.progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.topImageLine.setWeightSum(4.0f);

        this.headerLayout.setBackgroundColor(getResources().getColor(R.color.colorBlue07, getActivity().getTheme()));
        try {
            // Below VANILLA_ICE_CREAM, the status bar flags and colour are set on the window
            // directly. Newer releases go through MainActivity's placeholder colour and a window
            // controller picked by SDK level.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(8192);
                getActivity().getWindow().addFlags(Integer.MIN_VALUE);
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorBlue07, getActivity().getTheme()));
            } else {
                try {
                    ((MainActivity) getActivity()).setPlaceHolderColor(R.color.colorBlue07);
                    Window window = getActivity().getWindow();
                    View decorView = window.getDecorView();
                    decor.DecorViewWrapper decorController = new decor.DecorViewWrapper(decorView);
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 35 ? new windowinsets.Api35WindowController(window, decorController)
                            : sdkInt >= 30 ? new windowinsets.Api30WindowController(window, decorController)
                            : sdkInt >= 26 ? new windowinsets.Api26WindowController(window, decorController)
                            : new windowinsets.LegacyWindowController(window, decorController))
                            .setLightStatusBars(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.mToolbarTitle.setText(AppState.languageContents.navigationTitleData != null ? AppState.languageContents.navigationTitleData : getString(R.string.data_balance));

        String btnText = AppState.languageContents.ekycVerifyPopupSuccessTitle;


        androidId = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");


        try {

            this.buyData.setText(AppState.languageContents.dataBuy != null ? AppState.languageContents.dataBuy : getString(R.string.buy_data));
            this.help.setText(AppState.languageContents.dataHelp != null ? AppState.languageContents.dataHelp : "Help");

            this.btnReload.setText(AppState.languageContents.dataReload != null ? AppState.languageContents.dataReload : getString(R.string.reload));

            this.txtCheckout.setText(AppState.languageContents.accountCheckDeviceCompatityV2 != null ? AppState.languageContents.accountCheckDeviceCompatityV2 : "Sorry, your device doesn’t support eSIM");
            this.txtEsim.setText(AppState.languageContents.accountHowToEsimInstall != null ? AppState.languageContents.accountHowToEsimInstall : getString(R.string.how_to_esim_installation));
            this.txtRequestEsim.setText(AppState.languageContents.dataEsimRequest != null ? AppState.languageContents.dataEsimRequest : getString(R.string.request_esim));
            this.txtVisitSingTitle.setText(AppState.languageContents.walletEkycBannerTitle != null ? AppState.languageContents.walletEkycBannerTitle : "Travelling to Singapore?");
            this.txtLogin.setText(AppState.languageContents.dataVcEmptyViewButtonText != null ? AppState.languageContents.dataVcEmptyViewButtonText : "Sign up or Log in");
            this.txtExplorePlan.setText(AppState.languageContents.dataEmptyCtaExplorePlan != null ? AppState.languageContents.dataEmptyCtaExplorePlan : "Explore plans");
            // The eKYC banner text is built once here, inside the same try as the labels, so a
            // failure in the labels also skips it.
            setupEkycBanner();
            this.mToolbarTitle.setTextColor(getResources().getColor(R.color.colorWhite, getContext().getTheme()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // EuiccManager exists from API 28. On older releases isEsimSupported keeps its default
            // of false.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EuiccManager euiccManager = (EuiccManager) getContext().getSystemService(Context.EUICC_SERVICE);

                // Check eSIM support
                isEsimSupported = euiccManager.isEnabled();
            }
        } catch (Exception e) {
            isEsimSupported = false;
        }
        // One-time arguments are handled in this order: referral signup, email account link,
        // redeemed plan, card payment, open login. Each handled key sets pendingArgs to null, so
        // only the first key present is acted on. For example, a bundle holding both
        // card_payment_success and open_login_view only triggers the card payment path.
        if (pendingArgs != null && pendingArgs.containsKey("signup_with_referral_Message")) {


            requestNotificationPermission();

            // showWelcomeDialog reads AppState.gson and clears it, so the welcome sheet appears
            // only while that payload is set.
            if (AppState.gson != null) {
                showWelcomeDialog();
            }
            getArguments().remove("signup_with_referral_Message");
            pendingArgs = null;
        }
        if (pendingArgs != null && pendingArgs.containsKey("email_account_link_success")) {

            String accountName = pendingArgs.getString("email_account_link_success");

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
            View bottomSheetView = getLayoutInflater().inflate(R.layout.mobile_verification_success_dialog, null);
            bottomSheetDialog.setContentView(bottomSheetView);

            TextView result = bottomSheetDialog.findViewById(R.id.header);
            TextView strResult = bottomSheetDialog.findViewById(R.id.description);
            TextView btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
            String title = AppState.languageContents.linkAccountAlertLinkSuccessTitle != null ? AppState.languageContents.linkAccountAlertLinkSuccessTitle : "Account Successfully Linked";

            result.setText(title);
            // The localized message replaces "%@" with the linked account name. The English
            // default concatenates the name in instead.
            String subTitle = AppState.languageContents.alertLinkAccountSuccessMsg != null ? AppState.languageContents.alertLinkAccountSuccessMsg : "Your ".concat(accountName).concat(" has been successfully linked to your existing Nimbus account.\n \nYou can now use this alternative account to log in.");
            if (AppState.languageContents.alertLinkAccountSuccessMsg != null) {
                subTitle = (AppState.languageContents.alertLinkAccountSuccessMsg).replace("%@", accountName);
            }

            strResult.setText(subTitle);

            btnOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));
            btnOk.setOnClickListener(new CloseClickListener(bottomSheetDialog, 11));

            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
            getArguments().remove("email_account_link_success");
            pendingArgs = null;
        }

        if (pendingArgs != null && pendingArgs.containsKey("data_planed_redeemed_success")) {
            esimHelper.showSuccessBanner(this.activity, pendingArgs.getString("data_planed_redeemed_success"));

            getArguments().remove("data_planed_redeemed_success");
            pendingArgs = null;
        }
        if (pendingArgs != null && pendingArgs.containsKey("card_payment_success")) {


            requestNotificationPermission();

            if (AppState.gson != null) {
                showWelcomeDialog();
            }
            getArguments().remove("card_payment_success");
            pendingArgs = null;
        }


        // The key is removed before LoginActivity starts, so returning to this fragment does not
        // open login again.
        if (pendingArgs != null && pendingArgs.containsKey("open_login_view")) {
            getArguments().remove("open_login_view");
            pendingArgs = null;
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("next_activity", "");
            getContext().startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }

        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (userSession.isLoginWorkAccount()) {
            new Dialog(this.context, R.style.Promt_Dialog_worker);
        } else {
            new Dialog(this.context, R.style.Promt_Dialog);
        }


        // Pull-to-refresh goes through a HomeScrollListener built with this fragment.
        pullToRefresh.setOnRefreshListener(new HomeScrollListener(this));
        return rootView;
    }

    /**
     * Rebuilds the preferences and the locale on every resume, since the language may have changed
     * elsewhere. loadDataWallets then refreshes the screen, so each return to this tab reloads or
     * redraws the wallets.
     */
    @Override
    public final void onResume() {
        super.onResume();
        userSession = new UserPreferences(getContext());
        locale = new Locale(userSession.getAppLanguage());
        this.loadDataWallets();
        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The menu provider is tied to the view lifecycle and active only in the RESUMED state, so
        // it is removed when the view is destroyed.
        requireActivity().addMenuProvider(new DataMenuListener(this), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * Hides the list and all eSIM buttons and resets hasPurchase. Logged-out users see the login
     * card and logged-in users see the explore-plans card, each with their own title and subtitle.
     */
    public final void showEmptyState() {
        rvDataPlan.setVisibility(View.GONE);
        clNoData.setVisibility(View.VISIBLE);
        btnDeviceCompatibility.setVisibility(View.GONE);
        btnInstallEsim.setVisibility(View.GONE);
        btnRequestEsim.setVisibility(View.GONE);
        hasPurchase = false;


        if (!userSession.isLoggedIn()) {
            btnLogin.setVisibility(View.VISIBLE);
            btnExplorePlan.setVisibility(View.GONE);
            txtNoData.setText(AppState.languageContents.dataVcEmptyViewTitle != null ? AppState.languageContents.dataVcEmptyViewTitle : "No data yet");
            txtNoDataDes.setText(AppState.languageContents.dataVcEmptyViewSubtitle != null ? AppState.languageContents.dataVcEmptyViewSubtitle : "Log in to view your data balance");

        } else {

            btnLogin.setVisibility(View.GONE);
            btnExplorePlan.setVisibility(View.VISIBLE);
            txtNoData.setText(AppState.languageContents.dataEmptyTitleNoDataPlanYet != null ? AppState.languageContents.dataEmptyTitleNoDataPlanYet : "No data plans yet");
            txtNoDataDes.setText(AppState.languageContents.dataEmptySubtitleStayConnect != null ? AppState.languageContents.dataEmptySubtitleStayConnect : "Stay connected on your next adventure!");

        }

    }

    /**
     * Shows every cached wallet with no filter applied and attaches a fresh adapter with this
     * fragment as click listener.
     */
    public final void setupDataPlanList() {
        updateDataPlanList();
        // dataWallets becomes a new copy of AppState.dataWallets. updateDataPlanList runs first and reads
        // AppState.dataWallets directly, not this copy.
        dataWallets = new ArrayList();

        this.dataWallets.addAll(AppState.dataWallets);


        Locale locale = new Locale(userSession.getAppLanguage());


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        DataViewAdapter dataListAdapter = new DataViewAdapter(getContext(), this.dataWallets, this.activity, this.isEsimSupported, false, locale, userSession.getAppLanguage());
        dataListAdapter.setOnClickListener(this);
        this.rvDataPlan.setLayoutManager(layoutManager);
        this.rvDataPlan.setAdapter(dataListAdapter);


    }

    /**
     * Rebuilds dataWallets for the chip at position and attaches a new adapter over it. filterType
     * 0 keeps every wallet, 1 matches countryName, 2 matches regionName, and 3 keeps only
     * Unlimited wallets when the chip's tier is "Unlimited". Unknown types and any exception, such
     * as position being out of range, show all wallets.
     */
    public final void filterByRegion(int position) {


        dataWallets = new ArrayList();
        try {
            ArrayList<ResDataWallet.FilterDataType> filterDataTypes = AppState.walletFilters;
            List<DataWallet> wallets = (List<DataWallet>) AppState.dataWallets;
            int filterType = filterDataTypes.get(position).filterType;
            String tier = filterDataTypes.get(position).tier;
            if (filterType == 0) {
                // A filter that passes everything still produces a new list, so the adapter never
                // shares AppState.dataWallets in this case.
                dataWallets = wallets.stream()
                        .filter(dataWallet -> true)
                        .collect(Collectors.toList());
            } else if (filterType == 1) {
                String countryName = filterDataTypes.get(position).countryName;
                dataWallets = wallets.stream()
                        .filter(dataWallet -> dataWallet.countryName.equals(countryName))
                        .collect(Collectors.toList());
            } else if (filterType == 2) {
                String regionName = filterDataTypes.get(position).regionName;
                dataWallets = wallets.stream()
                        .filter(dataWallet -> dataWallet.regionName.equals(regionName))
                        .collect(Collectors.toList());
            } else if (filterType == 3) {

                String regionName = filterDataTypes.get(position).regionName;
                if (tier != null && tier.equals("Unlimited")) {
                    dataWallets = wallets.stream()
                            .filter(dataWallet -> dataWallet.tier.equals(tier))
                            .collect(Collectors.toList());
                } else {
                    // Here and in the fallbacks below, dataWallets is AppState.dataWallets itself, not a
                    // copy.
                    dataWallets = AppState.dataWallets;
                }
            } else {
                dataWallets = AppState.dataWallets;
            }
        } catch (Exception e) {
            dataWallets = AppState.dataWallets;
            e.printStackTrace();
        }
        // updateDataPlanList checks the whole AppState.dataWallets, so the buttons and the empty state
        // reflect all wallets, even when the filter leaves none.
        updateDataPlanList();
        Locale locale = new Locale(userSession.getAppLanguage());


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The fourth constructor argument is true here, where setupDataPlanList passes false.
        DataViewAdapter dataListAdapter = new DataViewAdapter(getContext(), this.dataWallets, this.activity, this.isEsimSupported, true, locale, userSession.getAppLanguage());
        dataListAdapter.setOnClickListener(this);
        this.rvDataPlan.setLayoutManager(layoutManager);
        this.rvDataPlan.setAdapter(dataListAdapter);


    }

    /**
     * Converts a UTC timestamp into a "dd MMM yyyy" date in the device's time zone, using the
     * app-language locale. The placeholder date and any parse failure give "". For example, an
     * expiry at 23:30 UTC shows as the next day on a device two hours ahead of UTC.
     */
    public final String formatExpireDate(String expireDate) {

        if (expireDate.equals("1900-01-01T00:00:00")) {
            return "";
        }
        String utc = null;
        String finalFormat = "";
        try {
            // Parse the UTC input date
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(expireDate);

            sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            java.util.Calendar cal = java.util.Calendar.getInstance();
            java.util.TimeZone tz = cal.getTimeZone();

            /* date formatter in local timezone */
            System.out.println(tz.getDisplayName());
            // The second formatter prints the same instant in the device's current zone.
            sdf.setTimeZone(java.util.TimeZone.getTimeZone(tz.getID()));

            utc = sdf.format(date);
            // Re-checks the placeholder after conversion. A timestamp that lands on the
            // placeholder in local time also gives "".
            if (utc != null && !utc.equals("1900-01-01T00:00:00")) {
                java.text.SimpleDateFormat inputFormat = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);


                // Parse the string into a Date object
                try {
                    // The local string is parsed back only to feed the output pattern. Both
                    // formatters use the same zone, so the printed day is the local one.
                    Date date1 = inputFormat.parse(utc);


                    // Format the date as "dd MMM yyyy"
                    java.text.SimpleDateFormat outputFormat = new java.text.SimpleDateFormat("dd MMM yyyy", locale);
                    finalFormat = outputFormat.format(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return finalFormat;
    }


    /**
     * First step of the install-eSIM flow. It prepares a Play Integrity standard token provider
     * for a fixed cloud project number. Success goes to IntegrityProviderCallback and failure to a
     * PaymentDispatcher, both built with this fragment.
     */
    public final void requestIntegrityToken(Context mExServiceContext) {
        long PlayIntegrityProjectNumber = 242927134411L;
        StandardIntegrityManager standardIntegrityManager = IntegrityManagerFactory.createStandard(mExServiceContext);
        // A one-element array is passed to the success listener as a holder that can be filled;
        // nothing in this method reads it afterwards.
        final StandardIntegrityManager.StandardIntegrityTokenProvider[] mIntegrityTokenProvider = new StandardIntegrityManager.StandardIntegrityTokenProvider[1];
        standardIntegrityManager
                .prepareIntegrityToken(
                        StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                                .setCloudProjectNumber(PlayIntegrityProjectNumber).build())
                .addOnSuccessListener(new IntegrityProviderCallback(this, mIntegrityTokenProvider))
                .addOnFailureListener(new PaymentDispatcher(this, 14));

    }


    /**
     * Builds the chip row from AppState.walletFilters with the first chip selected. With no
     * filters it does nothing, and the chip row keeps whatever it showed before.
     */
    public final void setupRegionalFilters() {
        ArrayList<ResDataWallet.FilterDataType> filterDataTypes = AppState.walletFilters;
        if (filterDataTypes != null && filterDataTypes.size() > 0) {

            for (int i = 0; i < filterDataTypes.size(); i++) {
                // Selection flags live on the shared filter objects in AppState, so
                // loadDataWallets can restore the chosen chip later. Clearing them here means
                // every fresh fetch starts on the first chip.
                filterDataTypes.get(i).isSelected = false;
            }
            filterDataTypes.get(0).isSelected = true;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 0, false);
            rvRegionalType.setLayoutManager(layoutManager);

            regionalAdapter = new RegionalTypeDataBalanceAdapter(getContext(), filterDataTypes, activity, "home", userSession.getAppLanguage(), userSession.isLoginWorkAccount());
            regionalAdapter.setOnClickListener(this);
            rvRegionalType.setAdapter(regionalAdapter);
            // Removes any fling listener previously set on the chip row before the new adapter is
            // used.
            rvRegionalType.setOnFlingListener(null);

        }
    }

    /**
     * Starts IdentityVerificationActivity through activityLauncher only when the intent resolves.
     * The result goes to a WelcomeModalClickListenerHolder built with this fragment.
     */
    public final void launchIdentityVerification() {
        Intent intent = new Intent(this.getActivity(), IdentityVerificationActivity.class);
        if (intent.resolveActivity(this.getActivity().getPackageManager()) != null) {


            WelcomeModalClickListenerHolder activityResultCallback = new WelcomeModalClickListenerHolder(this, 1);
            this.activityLauncher.launch(intent, activityResultCallback);
            this.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


        }
    }

    /**
     * Refreshes the whole tab. Everything is hidden first; logged-out users get the empty state.
     * For logged-in users a validation request is always sent, and the wallets are then either
     * fetched again or redrawn from the AppState cache.
     */
    public final void loadDataWallets() {
        rvDataPlan.setVisibility(View.GONE);
        clNoData.setVisibility(View.GONE);
        btnDeviceCompatibility.setVisibility(View.GONE);
        btnInstallEsim.setVisibility(View.GONE);
        btnRequestEsim.setVisibility(View.GONE);
        hasPurchase = false;
        if (userSession.isLoggedIn()) {

            // The authorization header is the token with "bearer " put in front. The request is
            // queued before the network check, so it is sent even when the offline dialog follows.
            String authorization = ActivityUtils.prefixed(walletRepository, "bearer ", userSession.getUser().token);
            walletRepository.apiService.validateDataWallet(authorization).enqueue(new ApiResponseHandler(walletRepository, 8));
            if (!AppHelper.isNetworkAvailable(this.activity)) {
                this.esimHelper.showNoConnectionDialog(this.activity);
            } else {
                // A fetch happens when the cache is empty or AppState.isPopupShown is set; the
                // flag is cleared so it forces only one reload. Without user details, the profile
                // is fetched first, and its "Profile_detail" reply requests the wallets.
                if (AppState.dataWallets == null || AppState.dataWallets.size() <= 0 || AppState.isPopupShown) {
                    AppState.isPopupShown = false;
                    progressDialog.show();
                    if (AppState.userDetails != null) {
                        walletRepository.getDataWallet(userSession.getUser().token);
                    } else {
                        walletRepository.getMobileUserDetail(userSession.getUser().token);
                    }

                } else {

                    // Cache path: no request is made, so the loading dialog is dismissed right
                    // away.
                    progressDialog.dismiss();
                    ArrayList<ResDataWallet.FilterDataType> filterDataTypes = AppState.walletFilters;
                    if (filterDataTypes != null && filterDataTypes.size() > 0) {

                        // The last chip with isSelected set wins, and position stays 0 when none
                        // is set. Example: flags false, true, false give position 1.
                        int position = 0;
                        for (int i = 0; i < filterDataTypes.size(); i++) {
                            if (filterDataTypes.get(i).isSelected) {
                                position = i;
                            }
                        }
                        // Marks the chosen chip, which matters only when no chip was flagged and
                        // position fell back to 0.
                        filterDataTypes.get(position).isSelected = true;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 0, false);
                        rvRegionalType.setLayoutManager(layoutManager);

                        regionalAdapter = new RegionalTypeDataBalanceAdapter(getContext(), filterDataTypes, activity, "home", userSession.getAppLanguage(), userSession.isLoginWorkAccount());
                        regionalAdapter.setOnClickListener(this);
                        rvRegionalType.setAdapter(regionalAdapter);
                        rvRegionalType.setOnFlingListener(null);
                        filterByRegion(position);
                    } else {
                        // Without filters, the list is built first and setupRegionalFilters then
                        // returns without changes because the filter list is empty.
                        setupDataPlanList();
                        setupRegionalFilters();
                    }


                }
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * Shown when a transfer needs a verified mobile number. The verify button gets a
     * WelcomeModalClickListener; "maybe later" and the close icon get CloseClickListeners.
     */
    public final void showMobileVerifyDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.transfer_number_verify_dialog_new, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView header = bottomSheetDialog.findViewById(R.id.header);
        TextView description = bottomSheetDialog.findViewById(R.id.description);
        TextView btnVerify = bottomSheetDialog.findViewById(R.id.btn_verify);
        TextView btnMayLater = bottomSheetDialog.findViewById(R.id.btn_may_be_later);
        ImageView imageClose = bottomSheetDialog.findViewById(R.id.img_close);


        header.setText(AppState.languageContents.transferAlertVerifyTitle != null ? AppState.languageContents.transferAlertVerifyTitle : "Verify your mobile number first");
        description.setText(AppState.languageContents.transferAlertVerifySubtitle != null ? AppState.languageContents.transferAlertVerifySubtitle : "For instant transfers, your mobile number must be verified to send and receive data transfers.");

        btnVerify.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonOk != null ? AppState.languageContents.alertNeedVerifyMobileNumberButtonOk : "Verify My Number");
        btnMayLater.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel != null ? AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel : "Maybe Later");
        esimHelper.saveLanguage(getContext(), userSession.getAppLanguageName(), userSession.getAppLanguageId());

        btnVerify.setOnClickListener(new WelcomeModalClickListener(this, bottomSheetDialog, 2));
        btnMayLater.setOnClickListener(new CloseClickListener(bottomSheetDialog, 7));
        imageClose.setOnClickListener(new CloseClickListener(bottomSheetDialog, 8));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Builds the eKYC banner sentence with the highlight phrase styled semibold and covered by a
     * clickable span. Any failure leaves the plain sentence without styling.
     */
    public final void setupEkycBanner() {
        String textBannerTitle = AppState.languageContents.walletEkycBannerDesc != null ? AppState.languageContents.walletEkycBannerDesc : "Verify your identity to use Nimbus in Singapore";
        String boldTxt = AppState.languageContents.walletEkycBannerHightlightDescs != null ? AppState.languageContents.walletEkycBannerHightlightDescs : "Verify your identity";
        String bannerText = textBannerTitle;
        if (AppState.languageContents.walletEkycBannerDesc != null) {
            // The localized sentence puts the highlight phrase in place of "%@", so indexOf below
            // can find it.
            bannerText = (AppState.languageContents.walletEkycBannerDesc).replace("%@", (boldTxt));
        }

        try {
            SpannableString spannableText = new SpannableString(bannerText);

            // When the sentence does not contain the highlight phrase, startIndex is -1. setSpan
            // then throws, and the catch shows the plain text.
            int startIndex = bannerText.indexOf(boldTxt);
            int endIndex = startIndex + boldTxt.length();

            androidx.compose.ui.text.platform.i_2 boldClickableSpan = new androidx.compose.ui.text.platform.i_2(this, 1);
            Typeface boldTypefacce = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.figtree_semibold), Typeface.NORMAL);

            // Apply semibold style
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The semibold span is created only on API 28 and above; older releases keep the
                // normal weight but still get the span below.
                spannableText.setSpan(EsimHelper.createTypefaceSpan(boldTypefacce), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            spannableText.setSpan(boldClickableSpan,
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtVisitSingSub.setText(spannableText);

            // LinkMovementMethod lets clickable spans in the text receive taps. The transparent
            // highlight stops the tapped range from being tinted.
            txtVisitSingSub.setMovementMethod(LinkMovementMethod.getInstance());
            txtVisitSingSub.setHighlightColor(Color.TRANSPARENT);
        } catch (Exception ex) {
            txtVisitSingSub.setText(bannerText);
        }


    }

    /**
     * Dialog for ekycStatus 1. It is built on the activity field instead of getContext(), and an
     * empty title or description is shown when the language pack has none.
     */
    public final void showEkycActivationDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme);
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.ekyc_activation_dialog, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView header = bottomSheetDialog.findViewById(R.id.header);
        TextView description = bottomSheetDialog.findViewById(R.id.description);
        TextView btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
        String title = AppState.languageContents.alertVerifyEkycActiveTitle != null ? AppState.languageContents.alertVerifyEkycActiveTitle : "";

        header.setText(AppState.languageContents.alertVerifyEkycActiveTitle != null ? title : "");
        description.setText(AppState.languageContents.alertVerifyEkycActiveDesc != null ? AppState.languageContents.alertVerifyEkycActiveDesc : "");

        btnOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : activity.getString(R.string.ok));
        btnOk.setOnClickListener(new CloseClickListener(bottomSheetDialog, 9));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Asks the user to start identity verification. It is not cancelable, so only the two buttons,
     * which get WelcomeModalClickListeners, can act on it.
     */
    public final void showIdentityVerificationDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.identity_verification, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.setCancelable(false);

        TextView txtTitle = bottomSheetDialog.findViewById(R.id.header);
        TextView txtDescription = bottomSheetDialog.findViewById(R.id.desctiption);
        TextView txtDescription2 = bottomSheetDialog.findViewById(R.id.path);
        TextView btnVerify = bottomSheetDialog.findViewById(R.id.btn_verify);
        TextView btnCancel = bottomSheetDialog.findViewById(R.id.btn_cancel);

        esimHelper.saveLanguage(getContext(), userSession.getAppLanguageName(), userSession.getAppLanguageId());

        txtTitle.setText(AppState.languageContents.alertRequestEkycTitle != null ? AppState.languageContents.alertRequestEkycTitle : "Identity Verification");
        btnVerify.setText(AppState.languageContents.alertRequestEkycNext != null ? AppState.languageContents.alertRequestEkycNext : "Verify My Identity");
        txtDescription.setText(AppState.languageContents.alertRequestEkycDesc != null ? AppState.languageContents.alertRequestEkycDesc : "If you're traveling to Singapore, you need to verify your identity to connect to the local network.");
        txtDescription2.setText(AppState.languageContents.alertRequestEkycSubDesc != null ? AppState.languageContents.alertRequestEkycSubDesc : "Account -> Setting -> Identity Verification");
        btnCancel.setText(AppState.languageContents.alertRequestEkycActCancel != null ? AppState.languageContents.alertRequestEkycActCancel : "Not Now");

        btnVerify.setOnClickListener(new WelcomeModalClickListener(this, bottomSheetDialog, 3));
        btnCancel.setOnClickListener(new WelcomeModalClickListener(this, bottomSheetDialog, 4));

        try {

            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maintenance sheet that renders message as HTML in a WebView. It also hides the empty-state
     * layout behind it and leaves the plain description view hidden.
     */
    public final void showMaintenanceDialog(String message) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.maintenance_view, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
        TextView strMessage = bottomSheetDialog.findViewById(R.id.description);
        TextView result = bottomSheetDialog.findViewById(R.id.header);
        LinearLayout layout = bottomSheetDialog.findViewById(R.id.li_message_area);

        clNoData.setVisibility(View.GONE);
        strMessage.setVisibility(View.GONE);

        result.setText(AppState.languageContents.alertMaintenanceTitle != null ? AppState.languageContents.alertMaintenanceTitle : "We’ll be back soon!");
        btnOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));

        WebView webView = new WebView(getContext());
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String htmlData;

        ActivityUtils.setupWebView(webView, encoding, true, -1, -2);
        webView.setBackgroundColor(Color.TRANSPARENT);

        // An empty message loads a built-in two-paragraph notice; any other message is inserted
        // raw into a centered body.
        htmlData = (message.equals("")) ? "<html><body  style=\"color: #4A4A4A; text-align: center;\"><p style=\"font-family: Inter; font-size: 18px; font-weight: 400; text-align: center; \">Sorry, Nimbus’s scheduled maintenance is in progress.</p>\n" +
                "<p style=\"font-family: Inter; font-size: 18px; font-weight: 400; text-align: center; \">Please try again later.</p></body></html>" : "<html><body  style=\"color: #4A4A4A; text-align: center;\">" + message + "</body></html>";

        webView.loadDataWithBaseURL(null, htmlData, mimeType, encoding, null);
        layout.addView(webView);

        btnOk.setOnClickListener(new CloseClickListener(bottomSheetDialog, 3));

        try {

            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Welcome sheet after signup or card payment. Texts are filled from AppState.gson only when
     * all five expected keys are present, and AppState.gson is cleared afterwards, so the payload
     * is shown at most once.
     */
    public final void showWelcomeDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.new_user_welcome_dialog, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.setCancelable(true);

        // Work that needs the sheet's view to be laid out is posted to run after layout.
        bottomSheetView.post(new ViewActionRunnable(bottomSheetView, 0));

        bottomSheetDialog.setOnShowListener(new DialogShowListener(this, bottomSheetDialog, 0));
        try {
            Analytics.tracker.screen("welcome_modal", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView header = bottomSheetDialog.findViewById(R.id.header);
        TextView title = bottomSheetDialog.findViewById(R.id.title);
        ImageView imageClose = bottomSheetDialog.findViewById(R.id.img_close);
        TextView btnLearnMore = bottomSheetDialog.findViewById(R.id.txt_learn_more);

        TextView description = bottomSheetDialog.findViewById(R.id.sub_title);
        TextView codeDetail = bottomSheetDialog.findViewById(R.id.txt_code_detail);
        TextView txtNewSignup = bottomSheetDialog.findViewById(R.id.txt_new_signup);
        TextView txtBonusTitle = bottomSheetDialog.findViewById(R.id.txt_bonus_title);
        TextView txtBonus = bottomSheetDialog.findViewById(R.id.txt_bonus_desc);
        TextView txtTicket = bottomSheetDialog.findViewById(R.id.txt_ticket_title);
        TextView txtInvite = bottomSheetDialog.findViewById(R.id.txt_invite);
        MaterialCardView btnInviteNow = bottomSheetDialog.findViewById(R.id.btn_invite);
        ConstraintLayout ticketView = bottomSheetDialog.findViewById(R.id.ticket_view);


        try {

            if (AppState.gson != null && AppState.gson.has("firstName") && AppState.gson.has("welcomePromoCode") && AppState.gson.has("balance") && AppState.gson.has("hasPurchasedDataplan") && AppState.gson.has("isSignUP")) {


                // JsonElement.toString keeps the JSON quotes around strings, which is why the name
                // and balance have '"' removed before display.
                String firstName = (AppState.gson.get("firstName")).toString();
                (AppState.gson.get("welcomePromoCode")).toString();
                String balance = (AppState.gson.get("balance")).toString();
                String fName = firstName.replace("\"", "");


                if (AppState.languageContents.welcomePopupWelcomeUserName != null) {
                    title.setText(AppState.languageContents.welcomePopupWelcomeUserName.replace("%@", fName));
                } else {
                    title.setText("Welcome, ".concat(fName).concat("!"));
                }
                txtNewSignup.setText(AppState.languageContents.referralMainHeadlineReferFriend != null ? AppState.languageContents.referralMainHeadlineReferFriend : "Refer a friend,\nyou both get 500 MB");
                txtBonusTitle.setText(AppState.languageContents.welcomePopupTitleReward != null ? AppState.languageContents.welcomePopupTitleReward : "BONUS REWARD");
                txtBonus.setText(AppState.languageContents.welcomPopupDescriptionReward != null ? AppState.languageContents.welcomPopupDescriptionReward : "Refer 3 friends to unlock a sure-win scratch card worth up to 300 GB.");

                txtTicket.setText(AppState.languageContents.welcomePopupTitleVoucher != null ? AppState.languageContents.welcomePopupTitleVoucher : "50% off your first purchase");

                codeDetail.setText(AppState.languageContents.welcomePopupDescriptionVoucher != null ? AppState.languageContents.welcomePopupDescriptionVoucher : "Capped at $15. Ends in 30 days");


                btnLearnMore.setText(AppState.languageContents.welcomePopupLearnMoreBtnTitle != null ? AppState.languageContents.welcomePopupLearnMoreBtnTitle : "Learn more");

                txtInvite.setText(AppState.languageContents.welcomePopupInviteNowBtnTitle != null ? AppState.languageContents.welcomePopupInviteNowBtnTitle : "Invite now");


                // New signups see the balance in the description; other users get the shorter
                // "want more free data" text.
                if ((AppState.gson.get("isSignUP")).getAsBoolean()) {
                    if (AppState.languageContents.welcomePopupWelcomeDescription != null) {
                        description.setText(AppState.languageContents.welcomePopupWelcomeDescription.replace("%@", balance.replace("\"", "")));
                    } else {
                        description.setText("You have ".concat(balance.replace("\"", "")).concat(". Want more free data?"));
                    }


                } else {
                    description.setText(AppState.languageContents.welcomePopupWantMoreFreeData != null ? AppState.languageContents.welcomePopupWantMoreFreeData : "Want more free data?");
                }
                // The voucher ticket is hidden whenever the payload was complete. It stays visible
                // only when the payload check above fails.
                ticketView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        AppState.gson = null;
        // Listeners are attached even when the payload was missing, so the sheet can still be
        // closed or used with its default texts.
        btnInviteNow.setOnClickListener(new ClickHandler(this, 2));
        imageClose.setOnClickListener(new CloseClickListener(bottomSheetDialog, 10));
        ticketView.setOnClickListener(new WelcomeModalClickListener(this, bottomSheetDialog, 5));
        btnLearnMore.setOnClickListener(new WelcomeModalClickListener(this, bottomSheetDialog, 6));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Generic error sheet. Messages that esimHelper recognizes as HTML load unchanged; other text
     * is wrapped in a centered grey paragraph. It is not cancelable, so it closes only through its
     * OK button.
     */
    public final void showErrorDialog(String message) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.setCancelable(false);


        TextView errorHeader = bottomSheetDialog.findViewById(R.id.header);
        TextView btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
        ViewGroup layout = bottomSheetDialog.findViewById(R.id.li_web_view);
        WebView webView = new WebView(getContext());
        String encoding = "UTF-8";
        ActivityUtils.setupWebView(-1, -2, webView, 0, true);

        if (esimHelper.isHtmlTag(message)) {
            webView.loadDataWithBaseURL(null, message, "text/html", encoding, null);
        } else {
            String htmlData = "<html><body style=\"color: #4A4A4A;\"><p align=\"center\">" +
                    message +
                    "</p></body></html>";
            webView.loadDataWithBaseURL(null, htmlData, "text/html", encoding, null);
        }

        layout.addView(webView);
        esimHelper.saveLanguage(getContext(), userSession.getAppLanguageName(), userSession.getAppLanguageId());

        errorHeader.setText(AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : getString(R.string.oops));

        btnOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));
        btnOk.setOnClickListener(new CloseClickListener(bottomSheetDialog, 4));
        try {


            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
