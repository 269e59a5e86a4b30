package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.chat.DelegatingHandler;
import app.device.AppHelper;
import app.io.MultiTypeAdapter;
import support.HomeSupport;
import app.listeners.CloseClickListener;
import app.listeners.DataInitHostFragment;
import app.listeners.DialogClickListener;
import app.listeners.HomeActionRunnable;
import app.listeners.HomeDialogClickListener;
import app.listeners.HomeWelcomeClickListener;
import app.listeners.LoginResultCallback;
import app.core.TaggedHandler;

import butterknife.BindView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.CategoryDetailViewActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.SupportedDevicesActivity;
import com.mirarex.travel.hotspot.adapter.CountryColumnAdapter;
import com.mirarex.travel.hotspot.adapter.RegionalTypeAdapter;
import com.mirarex.travel.hotspot.model.CustomerClicks;
import com.mirarex.travel.hotspot.model.Regional;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import launch.ActivityLauncher;
import decor.DecorViewWrapper;
import dialog.SheetDialog;
import insets.Api26WindowController;
import insets.Api30WindowController;
import insets.Api35WindowController;
import insets.LegacyWindowController;
import text.StringFormatter;
import tasks.DelayedAccountRunnable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

/**
 * Home screen. It is also passed as the click listener of the regional list in setupRegionalTypes
 * and as a parameter to the column adapter. The static helpers act on a given instance and expect
 * it to be attached to an activity.
 */
public class HomeFragment extends Fragment implements ResultListener, ResultListener2, PageSourceListener {

    public boolean isDataLoaded = false;

    public String currentTab = "";
    public Dialog loadingDialog;
    public UserPreferences sessionManager;
    public boolean hasLoaded = false;
    public boolean branchMetadataReceived = false;

    public final ActivityLauncher binding = ActivityLauncher.from(this);

    public Context context;
    public TaggedHandler giftCodeHelper;
    public User user;
    public RegionalTypeAdapter regionalTypeAdapter;
    public ApiClient homePresenter;
    public AppHelper analyticsTracker;
    public HomeSupport homeSupport;
    public String pendingDeepLink = "";
    public String lastEventKey = "";
    public String pendingTitle = "";
    public String pendingMessage = "";
    public String pendingCode = "";
    public String pendingLink = "";

    public final DelegatingHandler compositeSubscription = new DelegatingHandler(this, 16);

    /**
     * Registration happens during field initialisation, before the fragment is created, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new LoginResultCallback(1));

    @BindView(R.id.main_layout)
    ConstraintLayout mainLayout;

    @BindView(R.id.data_plan_search)
    LinearLayout dataPlanSearch;

    @BindView(R.id.data_plan_search_toolbar)
    LinearLayout dataPlanSearchToolBar;

    @BindView(R.id.top_blue_section)
    LinearLayout topBlueSection;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.btn_login)
    TextView btnLogin;

    @BindView(R.id.workerWelcome)
    TextView workerWelcome;

    @BindView(R.id.img_gift)
    ImageView giftIcon;

    @BindView(R.id.img_treasure)
    ImageView imgEllipse;

    @BindView(R.id.txt_gift_code_text)
    TextView txtGiftCodeText;

    @BindView(R.id.txt_country)
    TextView txtPlanCounties;

    @BindView(R.id.btn_topPopular) MaterialCardView btnTopPopular;

    @BindView(R.id.btn_topReginal)
    MaterialCardView btnTopRegional;

    @BindView(R.id.btn_popular)
    MaterialCardView btnPopular;

    @BindView(R.id.btn_reginal)
    MaterialCardView btnRegional;

    @BindView(R.id.li_fixed_plan_section)
    LinearLayout liFixedPlanSection;

    @BindView(R.id.li_regional_section)
    LinearLayout liRegionalSection;

    @BindView(R.id.rv_travel_partners)
    RecyclerView rvTravelPartners;

    @BindView(R.id.ic_plan_icon)
    ImageView icPlanIcon;

    @BindView(R.id.rv_country_columns)
    RecyclerView rvCountryColumns;

    @BindView(R.id.rv_regional_type)
    RecyclerView rvRegionalType;

    @BindView(R.id.txt_search_toolbar)
    TextView txtSearchToolbar;

    @BindView(R.id.rv_other_data_plan)
    RecyclerView rvOtherDataPlan;

    @BindView(R.id.img_global)
    ImageView imgGlobal;

    @BindView(R.id.card_login)
    MaterialCardView cardLogin;

    @BindView(R.id.liGlobalView)
    MaterialCardView cdGlobalCard;

    @BindView(R.id.global_section)
    MaterialCardView globalSection;

    @BindView(R.id.btn_notification)
    MaterialCardView btnNotification;

    @BindView(R.id.btn_claim)
    MaterialCardView btnClaim;

    @BindView(R.id.vouchers_section)
    ConstraintLayout vouchersSection;

    @BindView(R.id.freeSignUpSection)
    ConstraintLayout freeSignUpSection;

    @BindView(R.id.bottom_section)
    ConstraintLayout bottomSection;

    @BindView(R.id.aua_section)
    ConstraintLayout auaSection;

    @BindView(R.id.cdFreeCode)
    CardView cdFreeCode;

    @BindView(R.id.txtVoucherCount)
    TextView txtVoucherCount;

    @BindView(R.id.txtTransferTitle)
    TextView txtTansferTitle;

    @BindView(R.id.txt_intro)
    TextView txtIntro;

    @BindView(R.id.txt_seeall)
    TextView txtSeeAll;

    @BindView(R.id.txt_search)
    TextView txtSearch;

    @BindView(R.id.txtNumber)
    TextView txtNumber;

    @BindView(R.id.txtFreeCode)
    TextView txtFreeCode;

    @BindView(R.id.txt_code_detail)
    TextView txtCodeDetail;

    @BindView(R.id.txt_how_it_works)
    TextView txtHowItWorks;

    @BindView(R.id.txt_install_video)
    TextView txtInstallVideo;

    @BindView(R.id.txt_start_here)
    TextView txtStartHear;

    @BindView(R.id.cashbackTitle)
    TextView cashbackTitle;

    @BindView(R.id.txtYourVouchers)
    TextView txtYourVouchers;

    @BindView(R.id.txtVoucherTitle)
    TextView txtVoucherTitle;

    @BindView(R.id.auaTitle)
    TextView auaTitle;

    @BindView(R.id.txt_rate)
    TextView txtRate;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_global)
    TextView txtGlobal;

    @BindView(R.id.txtClaim)
    TextView txtClaim;

    @BindView(R.id.txt_reginal)
    TextView txtReginal;

    @BindView(R.id.txt_popular)
    TextView txtPopular;

    @BindView(R.id.txt_topPopular)
    TextView txtTopPopular;

    @BindView(R.id.txt_topReginal)
    TextView txtTopReginal;

    @BindView(R.id.txt_free)
    TextView txtFree;

    @BindView(R.id.txt_send_data)
    TextView partnerName;

    @BindView(R.id.data_plan_top_tab)
    LinearLayout dataPlanTopTab;

    @BindView(R.id.txt_best_value)
    TextView txtBestValue;

    @BindView(R.id.txtTicketDetail)
    TextView txtTicketDetail;

    @BindView(R.id.txtTicketTitle)
    TextView txtTicketTitle;

    @BindView(R.id.txtTicketCode)
    TextView txtTicketCode;

    @BindView(R.id.txt_plan_name)
    TextView txtPlanName;

    @BindView(R.id.cnActivePartner)
    ConstraintLayout cnActivePartner;

    @BindView(R.id.txt_other_connection_title)
    TextView otherConnectionTitle;

    @BindView(R.id.txt_other_connection_sub)
    TextView otherConnectionSub;

    @BindView(R.id.header_view)
    ConstraintLayout headerView;

    @BindView(R.id.header_worker_view)
    ConstraintLayout headerWorkerView;

    @BindView(R.id.skeleton_nested_scroll_view)
    NestedScrollView skeletonNestedScrollView;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    // Shimmer effect in layout
    @BindView(R.id.skeleton_loading_layout)
    ShimmerFrameLayout skeletonLoadingLayout;

    public final String defaultValue = "";
    public String androidId;
    public String cachedCountry;
    public String referralCode;

    // ── setup ─────────────────────────────────────────────────────────────────
    public HomeFragment() {
        // Required empty public constructor
    }

    // Converts a dp value to pixels
    public static int dpToPx(Context context, int dp) {
        // The cast truncates toward zero. For example, 3 dp at density 2.625 gives 7.875, which
        // becomes 7 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void logCachedDataSize() {
        if (AppState.dealList != null) {
            AppState.dealList.size();
        }
    }

    public static void applyStatusBarStyle(@NonNull final HomeFragment target) {

        if (Build.VERSION.SDK_INT < 35) {
            // This replaces every system UI flag with LIGHT_STATUS_BAR alone, giving dark icons on
            // the white bar set below.
            target.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            final Window window = target.getActivity().getWindow();
            // Integer.MIN_VALUE is the single high bit 0x80000000, the platform's flag for drawing
            // system bar backgrounds; without it setStatusBarColor below has no visible effect.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(Color.parseColor("#FFFFFF"));

        } else {
            try {
                ((MainActivity) target.getActivity()).applyStatusBarColor(R.color.colorWhite);

                Window window = target.getActivity().getWindow();
                View decorView = window.getDecorView();
                final DecorViewWrapper wrapper = new DecorViewWrapper(decorView);

                final int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                        ? new Api35WindowController(window, wrapper)
                        : sdkInt >= Build.VERSION_CODES.R
                                ? new Api30WindowController(window, wrapper)
                                : sdkInt >= Build.VERSION_CODES.O
                                        ? new Api26WindowController(window, wrapper)
                                        : new LegacyWindowController(window, wrapper)).setLightStatusBars(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void navigateToPage(@NonNull final HomeFragment target, String page) {
        try {
            // Switching on a null page throws NullPointerException, which the outer catch
            // swallows, so null does nothing. Unknown values fall through to default and are
            // ignored.
            switch (page) {
                case "explore_page":
                    target.openCategoryDetail();
                    break;
                case "esim_compatible_page": {
                    try {
                        target.startActivity(new Intent(target.getActivity(), SupportedDevicesActivity.class));
                        target.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "data_tab":
                case "data": {
                    // new Handler() binds to the calling thread's looper, so this must run on a
                    // thread that has one, normally the main thread. The handler is not kept, so
                    // nothing here can cancel the posted action.
                    final Handler handler = new Handler();
                    handler.postDelayed(new HomeActionRunnable(target, 15), 500);
                    break;
                }
                case "cashback_tab": {
                    final Handler handler = new Handler();
                    handler.postDelayed(new HomeActionRunnable(target, 18), 500);
                    break;
                }
                case "account_tab":
                    target.openAccountPage("");
                    break;
                case "home_tab":
                    target.showHomeTab();
                    break;
                // An empty page name is handled exactly like "redeem_page".
                case "":
                case "redeem_page": {
                    final Handler handler = new Handler();
                    handler.postDelayed(new HomeActionRunnable(target, 21), 500);
                    break;
                }
                case "data_history_page": {
                    final Handler handler = new Handler();
                    handler.postDelayed(new HomeActionRunnable(target, 16), 500);
                    break;
                }
                case "cashback_status": {
                    final Handler handler = new Handler();
                    handler.postDelayed(new HomeActionRunnable(target, 17), 500);
                    break;
                }
                case "inbox_page": {
                    final Handler handler = new Handler();
                    handler.postDelayed(new HomeActionRunnable(target, 20), 500);
                    break;
                }
                case "invite_friend": {
                    final Handler handler = new Handler();
                    // This is the only page action posted with 1000 ms instead of 500 ms.
                    handler.postDelayed(new HomeActionRunnable(target, 19), 1000);
                    break;
                }
                case "transfer_page":
                    target.onClickTransferCard();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeCampaignPromo(@NonNull HomeFragment target, String id) {
        final JsonObject campaign = new JsonObject();
        campaign.addProperty("campaignId", id);
        final ApiClient repo = target.homePresenter;
        final String identity = target.sessionManager.getUser().token;
        final CustomerClicks customerClicks = AppState.customerClicks;

        // The header value is the token with a "bearer " prefix; for example, token "abc" becomes
        // "bearer abc". Unlike the other helpers, nothing here catches an exception from the
        // session lookup or the call setup.
        String eskimoId = StringFormatter.concat("bearer ", identity);
        repo.service.campaignPromoClose(eskimoId, campaign)
                .enqueue(new MultiTypeAdapter(14));
    }

    public static void fetchUserData(@NonNull HomeFragment target) {
        // Errors from the call setup, including a missing user session, are only logged.
        try {
            target.homePresenter.optOut(target.sessionManager.getUser().token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRateAppDialog(@NonNull final HomeFragment target) {
        final View view = target.getActivity().getLayoutInflater().inflate(R.layout.rate_app_dialog, null);
        final Dialog dialog = new Dialog(target.getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(view);
        // The dialog cannot be cancelled, so back and outside taps do nothing. Only the three
        // buttons close it.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView btnRate = dialog.findViewById(R.id.btn_rate);
        TextView title = dialog.findViewById(com.appsflyer.R.id.title);
        TextView subTitle = dialog.findViewById(R.id.txt_sub_title);
        TextView description = dialog.findViewById(R.id.txt_description);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        // Each text falls back to a bundled string resource when the downloaded language content
        // has no value for it.
        title.setText(AppState.languageContents.rateTitle == null ? target.getString(R.string.rating_title) : AppState.languageContents.rateTitle);
        subTitle.setText(AppState.languageContents.rateSubTitle == null ? target.getString(R.string.rating_sub_title) : AppState.languageContents.rateSubTitle);
        description.setText(AppState.languageContents.rateDescription == null ? target.getString(R.string.rating_description) : AppState.languageContents.rateDescription);
        btnRate.setText(AppState.languageContents.ratingAlertRateButton == null ? target.getString(R.string.rate_eskimo) : AppState.languageContents.ratingAlertRateButton);
        btnOk.setText(AppState.languageContents.rateRemindLater == null ? target.getString(R.string.rating_remind_later) : AppState.languageContents.rateRemindLater);
        btnCancel.setText(AppState.languageContents.rateNoThanks == null ? target.getString(R.string.rating_no_thanks) : AppState.languageContents.rateNoThanks);
        btnRate.setOnClickListener(new HomeDialogClickListener(target, dialog, 5));
        btnOk.setOnClickListener(new DialogClickListener(dialog, 6));
        btnCancel.setOnClickListener(new HomeDialogClickListener(target, dialog, 6));
        if (!dialog.isShowing()) dialog.show();
    }

    public static String replacePipesWithNewlines(String input) {
        if (input.contains("|")) {
            // replaceAll takes a regular expression, so the pipe must be escaped. For example,
            // "a|b|c" becomes three lines. A null input throws.
            return input.replaceAll("\\|", "\n");
        } else {
            return input;
        }
    }

    // Converts a UTC timestamp to local time and formats it as "dd MMM yyyy"
    public final String formatDateTime(String dateString, Locale requestedLocale) {
        String localDeactivationDate = "";
        // "1900-01-01T00:00:00" is the sentinel for "no date" and yields "". A null dateString
        // throws NullPointerException here, outside the try, and only ParseException is caught.
        if (!dateString.equals("1900-01-01T00:00:00")) {
            try {
                SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", requestedLocale);
                sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Parses as UTC. parse(String) stops after the seconds field, so trailing text
                // such as fractional seconds or a zone suffix is ignored rather than rejected. If
                // parsing fails, the result stays "".
                Date parsed = sourceFormat.parse(dateString);

                SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", requestedLocale);
                Calendar cal = Calendar.getInstance();
                TimeZone tz = cal.getTimeZone();
                System.out.println(tz.getDisplayName());
                // Re-expresses the instant in the device's zone, so the shown day can shift. For
                // example, 22:30 UTC on the 5th, in a zone two hours ahead, becomes 00:30 on the
                // 6th.
                destFormat.setTimeZone(TimeZone.getTimeZone(tz.getID()));

                localDeactivationDate = destFormat.format(parsed);
                if (localDeactivationDate != null && !localDeactivationDate.equals("1900-01-01T00:00:00")) {
                    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", requestedLocale);
                    try {
                        Date parsed2 = sf2.parse(localDeactivationDate);
                        // Month names come from requestedLocale, so the same date reads
                        // differently per language, e.g. "06 Mar" versus "06 mars".
                        SimpleDateFormat destFormat2 = new SimpleDateFormat("dd MMM yyyy", requestedLocale);
                        localDeactivationDate = destFormat2.format(parsed2);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        return "";
                    }
                } else {
                    // time is null or the default value
                    return "";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return localDeactivationDate;
    }

    public final void setupCountryColumns() {
        // With a null or empty list, the previous adapter stays in place.
        if (AppState.esimList != null && AppState.esimList.size() > 0) {
            final RecyclerView rv = rvCountryColumns;
            rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            java.util.List<ResCountriesWithNetwork.CountriesWithNetwork> esimList = AppState.esimList;
            java.util.List<java.util.List<ResCountriesWithNetwork.CountriesWithNetwork>> columns = new java.util.ArrayList<>();
            int itemsPerColumn = 4;
            int maxColumns = 3;
            // Groups countries into columns of 4, at most 3 columns, so only the first 12 are ever
            // shown. For example, 10 countries give columns of 4, 4 and 2, and 20 countries give
            // three full columns.
            for (int i = 0; i < esimList.size() && columns.size() < maxColumns; i += itemsPerColumn) {
                int end = Math.min(i + itemsPerColumn, esimList.size());
                // subList returns views of AppState.esimList, not copies. Structurally changing
                // that list while the adapter holds these columns makes later access to them fail.
                columns.add(esimList.subList(i, end));
            }

            CountryColumnAdapter countryColumnAdapter = new CountryColumnAdapter(columns, this);
            rvCountryColumns.setAdapter(countryColumnAdapter);
        }
    }

    public final void fetchCountryPlans(@NonNull String countryId) {
        // loadingDialog must already exist. Only one of countryId and regionId is filled and the
        // other is sent as an empty string.
        loadingDialog.show();
        JsonObject data = new JsonObject();
        data.addProperty("countryId", countryId);
        data.addProperty("regionId", "");
        data.addProperty("languageId", sessionManager.getAppLanguageId());

        homePresenter.getDataPlanGroupDetails(data);
    }

    public final void setupRegionalTypes() {
        // With a null or empty list, the previous adapter and layout manager stay in place.
        if (AppState.installedEsims != null && AppState.installedEsims.size() > 0) {
            LinearLayoutManager rvLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rvRegionalType.setLayoutManager(rvLayoutManager);
            // The adapter holds AppState.installedEsims itself, so isSelected changes made
            // elsewhere apply to the same objects it draws.
            regionalTypeAdapter = new RegionalTypeAdapter(context, AppState.installedEsims, getActivity(), "home");
            regionalTypeAdapter.setOnClickListener(this);
            rvRegionalType.setAdapter(regionalTypeAdapter);
            // Clears any fling listener left from an earlier setup, because RecyclerView refuses
            // to attach a SnapHelper while one is already set. This method can run repeatedly via
            // restoreSelections.
            rvRegionalType.setOnFlingListener(null);
        }
    }

    public final void fetchRegionPlans(@NonNull String regionId) {
        // Mirror of fetchCountryPlans with the roles swapped: regionId is set and countryId is
        // empty.
        loadingDialog.show();
        JsonObject data = new JsonObject();
        data.addProperty("countryId", "");
        data.addProperty("regionId", regionId);
        data.addProperty("languageId", sessionManager.getAppLanguageId());
        homePresenter.getDataPlanGroupDetails(data);
    }

    public final void openShareDataScreen() {
        if (!sessionManager.isLoggedIn()) {
            try {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // After login, LoginActivity receives "ShareDataActivity" as the screen to
                // continue to. The exact key and value are matched there.
                intent.putExtra("next_activity", "ShareDataActivity");
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                ((MainActivity) getActivity()).prepareFragmentSwitch();
                ((MainActivity) getActivity()).replaceFragment(new DataInitHostFragment(), false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void restoreSelections() {
        try {
            // The nonzero value AppState.rewardPoints is used as an index into
            // AppState.installedEsims. Only that item is marked selected and the rest are cleared.
            // A value of 0 leaves the flags untouched, and a value past the end clears every item.
            if (AppState.rewardPoints != 0) {
                if (AppState.installedEsims != null && AppState.installedEsims.size() > 0) {
                    for (int i = 0; i < AppState.installedEsims.size(); i++) {
                        if (i == AppState.rewardPoints) {
                            ((Regional) AppState.installedEsims.get(i)).isSelected = true;
                        } else {
                            ((Regional) AppState.installedEsims.get(i)).isSelected = false;
                        }
                    }
                    // Rebuilds the regional list with a new adapter, so the changed isSelected
                    // flags are drawn.
                    setupRegionalTypes();
                }
            }
            if (AppState.tierLevel != 0) {
                if (AppState.esimList != null && AppState.esimList.size() > 0) {
                    for (int i = 0; i < AppState.esimList.size(); i++) {
                        // AppState.tierLevel is used the same way as an index into
                        // AppState.esimList. Zero means "leave as is", and out of range clears
                        // all.
                        if (i == AppState.tierLevel) {
                            ((ResCountriesWithNetwork.CountriesWithNetwork) AppState.esimList.get(i)).isSelected = true;
                        } else {
                            ((ResCountriesWithNetwork.CountriesWithNetwork) AppState.esimList.get(i)).isSelected = false;
                        }
                    }
                    setupCountryColumns();
                }
            }
            // The tab shown afterwards depends only on AppState.isGiftCodeApplied: regional when
            // it is set, popular otherwise.
            if (AppState.isGiftCodeApplied) {
                selectRegionalPlan();
            } else {
                selectPopularPlan();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openCategoryDetail() {
        try {
            Intent intent = new Intent(getActivity(), CategoryDetailViewActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openAccountPage(String pending) {
        Handler handler = new Handler();

        // The account page opens one second later, with the pending value handed through
        // unchanged.
        handler.postDelayed(new DelayedAccountRunnable(4, this, pending, false), 1000);
    }

    public final void showVerifyNumberDialog() {

        SheetDialog bottomSheetDialog = new SheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
        final View view =  getLayoutInflater().inflate(R.layout.transfer_number_verify_dialog_new, null);
        bottomSheetDialog.setContentView(view);
        // findViewById on the dialog only finds these views because setContentView ran first;
        // reordering would make them null.
        TextView header = bottomSheetDialog.findViewById(R.id.header);
        TextView description = bottomSheetDialog.findViewById(R.id.description);
        TextView btnVerify = bottomSheetDialog.findViewById(R.id.btn_verify);
        TextView btnMayBeLater = bottomSheetDialog.findViewById(R.id.btn_may_be_later);
        ImageView imgClose = bottomSheetDialog.findViewById(R.id.img_close);

        // Each text falls back to fixed English when the language content lacks a value.
        header.setText(AppState.languageContents.transferAlertVerifyTitle == null ? "Verify your mobile number first" : AppState.languageContents.transferAlertVerifyTitle);
        description.setText(AppState.languageContents.transferAlertVerifySubtitle == null ? "For instant transfers, your mobile number must be verified to send and receive data transfers." : AppState.languageContents.transferAlertVerifySubtitle);
        btnVerify.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonOk == null ? "Verify My Number" : AppState.languageContents.alertNeedVerifyMobileNumberButtonOk);
        btnMayBeLater.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel == null ? "Maybe Later" : AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel);

        analyticsTracker.saveLanguage(getContext(), sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());

        btnVerify.setOnClickListener(new HomeWelcomeClickListener(this, bottomSheetDialog,1));
        btnMayBeLater.setOnClickListener(new CloseClickListener(bottomSheetDialog, 15));
        imgClose.setOnClickListener(new CloseClickListener(bottomSheetDialog, 16));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

}
