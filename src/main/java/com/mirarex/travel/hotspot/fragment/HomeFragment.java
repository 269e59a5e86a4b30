/*
 * Runs the app's home screen. onCreateView binds the views, picks one start-up action from the
 * fragment arguments and then calls refreshHome. refreshHome fills the plan, region, country and
 * partner sections from AppState caches or requests them through ApiClient. Results come back
 * through two onResult overloads: one keyed by list position for adapter taps, one keyed by string
 * tag for network replies. Each branch updates views, opens an activity or starts the next
 * request. State is shared through the static AppState and UserPreferences. Deep links go from
 * handleDeepLinkData into handleRouteCode or handleDeepLink, and showHomeDialogs is the fallback
 * and start-up popup step.
 */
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
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.chat.AppCallbacks;
import app.device.AppHelper;
import app.listeners.CloseClickListener;
import app.listeners.DataInitHostFragment;
import app.listeners.DialogClickListener;
import app.listeners.HomeActionRunnable;
import app.listeners.HomeDialogClickListener;
import app.listeners.HomeWelcomeClickListener;
import app.listeners.PermissionResultCallback;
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
import decor.DecorViewWrapper;
import windowinsets.Api26WindowController;
import windowinsets.Api30WindowController;
import windowinsets.Api35WindowController;
import windowinsets.LegacyWindowController;
import text.StringFormatter;
import tasks.DelayedAccountRunnable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import travel.eskimo.esim.R;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import app.core2.AppState;
import app.listeners.AccountHomeFragment;
import app.listeners.CashBackHostFragment;
import app.listeners.DialogActionListener;
import com.mirarex.travel.hotspot.activity.DataHistoryActivity;
import com.mirarex.travel.hotspot.activity.DeleteAccountStepOnceActivity;
import com.mirarex.travel.hotspot.activity.SelectLanguageActivity;
import com.mirarex.travel.hotspot.activity.WorkLoginActivity;
import org.json.JSONObject;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import androidx.fragment.app.FragmentActivity;
import app.core2.ApiResponseCallback;
import app.core2.ApiResponseHandler;
import app.callback.ResultDispatcher;
import app.listeners.FcmTokenListener;
import app.listeners.HomeShareClickListener;
import app.prefs.Helpers;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.DataPlanDetailActivity;
import com.mirarex.travel.hotspot.activity.SocialAccountActionListener;
import com.mirarex.travel.hotspot.adapter.ActivePartnerAdapter;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.google.android.play.core.review.ReviewManagerFactory;
import androidx.core.view.ViewCompat;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.Task;
import analytics.Analytics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.appsflyer.AppsFlyerLib;
import com.mirarex.travel.hotspot.activity.BuyDataPlanActivity;
import com.mirarex.travel.hotspot.activity.InstallEsim;
import com.mirarex.travel.hotspot.activity.MaintenanceActivity;
import com.mirarex.travel.hotspot.activity.NewBuyDataPlanActivity;
import com.mirarex.travel.hotspot.activity.ReferralDataPlanActivity;
import com.mirarex.travel.hotspot.activity.ShareDataActivity;
import com.mirarex.travel.hotspot.model.CampaignPopup;
import com.mirarex.travel.hotspot.model.HomePromoInfo;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.VersionDetail;
import com.mirarex.travel.hotspot.responses.ResPopupCheck;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.mirarex.travel.hotspot.activity.InstallEsimVideoActivity;
import com.mirarex.travel.hotspot.activity.InviteActivity;
import com.mirarex.travel.hotspot.activity.RedeemDataPlanEnterCodeActivity;
import com.mirarex.travel.hotspot.activity.SearchDataPlanActivity;
import com.mirarex.travel.hotspot.activity.VideoActivity;
import app.core2.ResponseCallback;
import app.listeners.DataClickListener;
import app.core.EsimHelper;
import app.prefs2.BundleUtils;
import auth.CredentialCallback;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.view.WindowManager;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;
import butterknife.ButterKnife;
import com.mirarex.travel.hotspot.activity.InboxActivity;
import java.util.concurrent.Executor;
import org.json.JSONException;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import app.listeners.PopupClickListener;
import com.mirarex.travel.hotspot.model.DefaultGiftCode;
import com.mirarex.travel.hotspot.model.Gift250MB;
import launcher.ActivityLauncher;
import alert.AlertBuilder;
import androidx.core.content.res.ResourcesCompat;
import alertconfig.AlertParams;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import links.DeepLinkClient;
import app.listeners.DeepLinkHandler;
import app.listeners.HomeDialogShowListener;
import app.listeners.ViewActionRunnable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.listeners.HomeDialogClickListener2;
import analytics.AnalyticsEvents;

/**
 * ApiClient is constructed with this fragment, and setupRegionalTypes hands the fragment to
 * RegionalTypeAdapter as its click listener. onResult(int, String) handles the "regional" and
 * "popular" positions. onResult(String, String, boolean) handles the tagged results.
 */
public class HomeFragment extends Fragment implements ResultListener, ResultListener2, PageSourceListener {

    /**
     * Set true when onCreateView handles a notification_event_key argument. While it is true,
     * showHomeDialogs skips its first campaign-popup check. showHomeDialogs resets it to false at
     * its end, together with currentTab.
     */
    public boolean isDataLoaded = false;

    /**
     * Holds the notification_event_key value that onCreateView dispatched on. When it is
     * "home_tab", the last branch of showHomeDialogs still asks for a campaign popup even though
     * isDataLoaded is true. showHomeDialogs empties it afterwards.
     */
    public String currentTab = "";
    /**
     * Created near the end of onCreateView with the progress layout. Several request methods show
     * it before calling ApiClient, and the matching onResult branches dismiss it, mostly guarded
     * by isShowing. Anything that runs before onCreateView assigns it finds it null.
     */
    public Dialog loadingDialog;
    /**
     * Rebuilt in onCreateView and again in every onResume, so session values changed by other
     * screens while this one was paused are read fresh on return.
     */
    public UserPreferences sessionManager;
    /**
     * Set true when a redeem_event_key argument starts a gift-code lookup in onCreateView. While
     * it is true, showHomeDialogs skips both the saved-referral-code lookup and the two
     * campaign-popup checks. Nothing in this class sets it back to false.
     */
    public boolean hasLoaded = false;
    /**
     * Set true once the Branch_metadata argument has been read and passed to handleDeepLinkData.
     * Like hasLoaded, it blocks the referral and campaign branches of showHomeDialogs.
     */
    public boolean branchMetadataReceived = false;

    public final ActivityLauncher binding = ActivityLauncher.from(this);

    /**
     * Captured from getContext() in onCreateView and kept. refreshHome, onChatWith,
     * setupRegionalTypes and the tab styling methods read this field instead of calling
     * getContext() again, so they depend on onCreateView having run.
     */
    public Context context;
    /**
     * Created in onCreateView. Its getPrimary() result is cast to SharedPreferences and read for
     * the is_app_open and is_dialog_show flags. Its getSecondary() result is cast to an editor,
     * which showHomeDialogs uses to clear is_app_open. setDialogShown(true or false) is called
     * around gift-code lookups.
     */
    public TaggedHandler giftCodeHelper;
    /**
     * Reloaded from the session in every onResume; only the logged-in branch of onResume
     * dereferences it.
     */
    public User user;
    /**
     * Replaced by a new adapter each time setupRegionalTypes runs with a non-empty region list.
     */
    public RegionalTypeAdapter regionalTypeAdapter;
    /**
     * Built in onCreateView with this fragment passed in. If that constructor throws, the
     * exception is swallowed and the field keeps its null value.
     */
    public ApiClient homePresenter;
    /**
     * Created in onCreateView before the argument handling. It supplies the network check, the
     * no-connection dialog, the HTML test used by the error and remind dialogs, and saveLanguage.
     */
    public AppHelper analyticsTracker;
    /**
     * Set to the region's name by the "regional" branch of onResult, and sent by openPlanDetail as
     * the plan_detail_header extra.
     */
    public String pendingDeepLink = "";
    /**
     * Set to the coverage text by the "regional" branch of onResult, and sent as plan_detail_sub.
     * For example, the format "%@ countries" with the number 12 gives "12 countries".
     */
    public String lastEventKey = "";
    public String pendingTitle = "";
    public String pendingMessage = "";
    public String pendingCode = "";
    public String pendingLink = "";

    /**
     * onCreateView registers it as the Freshchat web-view listener. As a field, the same instance
     * lives as long as the fragment.
     */
    public final AppCallbacks compositeSubscription = new AppCallbacks(this, 16);

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state; a later call, for example from a click, throws.
     * requestNotificationPermission launches it, and PermissionResultCallback receives the grant
     * result.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(1));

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

    /**
     * Bound to img_treasure but used as the unread-message dot. The message_inbox_count result
     * shows it when AppState.messageCount is nonzero and hides it at zero.
     */
    @BindView(R.id.img_treasure)
    ImageView imgEllipse;

    @BindView(R.id.txt_gift_code_text)
    TextView txtGiftCodeText;

    /**
     * Shows the text inside the parentheses of AppState.planFilterDescription. updateGlobalPlan
     * fills it only when that part is not empty.
     */
    @BindView(R.id.txt_country)
    TextView txtPlanCounties;

    /**
     * The top tab buttons mirror btnPopular and btnRegional inside data_plan_top_tab.
     * selectPopularPlan and selectRegionalPlan recolor both pairs together, so the two tab rows
     * match after either call.
     */
    @BindView(R.id.btn_topPopular) MaterialCardView btnTopPopular;

    @BindView(R.id.btn_topReginal)
    MaterialCardView btnTopRegional;

    @BindView(R.id.btn_popular)
    MaterialCardView btnPopular;

    @BindView(R.id.btn_reginal)
    MaterialCardView btnRegional;

    /**
     * The fixed-plan and regional sections are shown one at a time. selectPopularPlan shows the
     * fixed-plan section and hides the regional one; selectRegionalPlan does the reverse.
     */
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

    /**
     * cdGlobalCard and globalSection both get a PlanDetailClickListener with the short region name
     * from updateGlobalPlan, with codes 1 and 0 respectively.
     */
    @BindView(R.id.liGlobalView)
    MaterialCardView cdGlobalCard;

    @BindView(R.id.global_section)
    MaterialCardView globalSection;

    @BindView(R.id.btn_notification)
    MaterialCardView btnNotification;

    @BindView(R.id.btn_claim)
    MaterialCardView btnClaim;

    /**
     * Shown with the highlighted promo for logged-in personal accounts and with the welcome
     * voucher when logged out. It is hidden for work accounts, when the promo result has no
     * highlight, and when that result fails.
     */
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

    /**
     * Starts at "0" in onCreateView. The home_promo_code result caps it at "99+" when a highlight
     * exists, and onResume resets it to "0" while logged out.
     */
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

    /**
     * Bound to txt_send_data. For work accounts, onCreateView fills it from the user_partner_nme
     * preference.
     */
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

    /**
     * The skeleton scroll view and the real nestedScrollView take turns. refreshHome shows the
     * shimmer skeleton when no plan list is cached, and the data_plan_detail result swaps the
     * content back whatever the outcome.
     */
    @BindView(R.id.skeleton_nested_scroll_view)
    NestedScrollView skeletonNestedScrollView;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    // Shimmer effect in layout
    @BindView(R.id.skeleton_loading_layout)
    ShimmerFrameLayout skeletonLoadingLayout;

    /**
     * Passed as the installation_type extra when the activate_esim result opens InstallEsim.
     */
    public final String defaultValue = "";
    /**
     * Read from Settings.Secure.ANDROID_ID in onCreateView.
     */
    public String androidId;
    /**
     * Despite the name, holds the app language id. onCreateView sets it, and onResume updates it
     * when the stored language id has changed.
     */
    public String cachedCountry;
    /**
     * The code behind the current gift-code lookup. It is taken from arguments, deep-link data,
     * the saved referral code or the default gift code. The gift-code result branches compare it
     * with the saved referral code to decide whether to clear or keep that code. onCreateView
     * resets it to "".
     */
    public String referralCode;

    // ── setup ─────────────────────────────────────────────────────────────────
    public HomeFragment() {
        // Required empty public constructor
    }

    // Converts a dp value to pixels
    public static int dpToPx(Context context, int dp) {
        // applyDimension returns a float, and the cast truncates toward zero. With density 2.625,
        // 288 dp gives 756.0 and then 756 px; with density 1.5, 5 dp gives 7.5 and then 7 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Called on a successful region_data_plan_detail result; it reads AppState.dealList only when
     * that list is non-null.
     */
    public static void logCachedDataSize() {
        if (AppState.dealList != null) {
            AppState.dealList.size();
        }
    }

    /**
     * Static helper that takes the fragment explicitly, so it needs an attached activity. The
     * pre-35 path dereferences getActivity() without a check. In the API 35+ path, a host that is
     * not MainActivity fails the cast, and the catch absorbs it.
     */
    public static void applyStatusBarStyle(@NonNull final HomeFragment target) {

        // Below API 35, the light-status-bar flag gives dark icons and the window's status bar is
        // painted white directly. From API 35, the white comes from
        // MainActivity.setPlaceHolderColor and only the icon appearance is set through a window
        // controller.
        if (Build.VERSION.SDK_INT < 35) {
            target.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            final Window window = target.getActivity().getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(Color.parseColor("#FFFFFF"));

        } else {
            try {
                ((MainActivity) target.getActivity()).setPlaceHolderColor(R.color.colorWhite);

                Window window = target.getActivity().getWindow();
                View decorView = window.getDecorView();
                final DecorViewWrapper wrapper = new DecorViewWrapper(decorView);

                // Inside this branch SDK_INT is at least 35, so the first alternative,
                // Api35WindowController, is the one built.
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

    /**
     * Maps a page key to a screen. Keys handled by a HomeActionRunnable are posted with a delay
     * (500 ms, or 1000 ms for invite_friend) on a Handler bound to the calling thread's looper, so
     * they run after the current work finishes. The other keys act at once. Unknown keys do
     * nothing. Any exception is printed, including the NullPointerException a null page raises in
     * the switch.
     */
    public static void navigateToPage(@NonNull final HomeFragment target, String page) {
        try {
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
                    target.refreshHome();
                    break;
                // An empty key runs the same delayed action, code 21, as redeem_page.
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
                    // invite_friend waits 1000 ms, twice the delay of the other posted cases.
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

    /**
     * Tells the server a campaign promo was closed. The body is {"campaignId": id} and the header
     * value is "bearer " plus the session token. The call is enqueued, so it returns at once and
     * the AppCallbacks instance with code 14 gets the reply. There is no catch, so the caller must
     * have a logged-in user whose token can be read.
     */
    public static void closeCampaignPromo(@NonNull HomeFragment target, String id) {
        final JsonObject campaign = new JsonObject();
        campaign.addProperty("campaignId", id);
        final ApiClient repo = target.homePresenter;
        final String identity = target.sessionManager.getUser().token;
        final CustomerClicks customerClicks = AppState.customerClicks;

        String eskimoId = StringFormatter.concat("bearer ", identity);
        repo.service.campaignPromoClose(eskimoId, campaign)
                .enqueue(new AppCallbacks(14));
    }

    /**
     * Despite the name, calls optOut on the ApiClient with the session token. Any exception, for
     * example from reading the token without a user, is printed.
     */
    public static void fetchUserData(@NonNull HomeFragment target) {
        try {
            target.homePresenter.optOut(target.sessionManager.getUser().token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen translucent dialog whose content sits at the bottom. It is not cancelable, so
     * back and outside taps do nothing and only its three buttons act. Rate and no-thanks go to
     * HomeDialogClickListener with codes 5 and 6; remind-later goes to DialogClickListener with
     * code 6. Each label uses the localized AppState text when present and the string resource
     * otherwise.
     */
    public static void showRateAppDialog(@NonNull final HomeFragment target) {
        final View view = target.getActivity().getLayoutInflater().inflate(R.layout.rate_app_dialog, null);
        final Dialog dialog = new Dialog(target.getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView btnRate = dialog.findViewById(R.id.btn_rate);
        TextView title = dialog.findViewById(R.id.title);
        TextView subTitle = dialog.findViewById(R.id.txt_sub_title);
        TextView description = dialog.findViewById(R.id.txt_description);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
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
        // replaceAll takes a regular expression. A bare | there means alternation and would match
        // the empty string between every character, so the pipe is escaped. Example: "Why|Us"
        // becomes "Why", a newline, then "Us". A null input throws here, and the onResume callers
        // test for null before calling.
        if (input.contains("|")) {
            return input.replaceAll("\\|", "\n");
        } else {
            return input;
        }
    }

    // Converts a UTC timestamp to local time and formats it as "dd MMM yyyy"
    public final String formatDateTime(String dateString, Locale requestedLocale) {
        // Starts as "". That is what the caller gets when the input equals the placeholder value
        // tested below, or when the first parse fails. A null dateString throws from equals, and
        // this method does not catch it.
        String localDeactivationDate = "";
        if (!dateString.equals("1900-01-01T00:00:00")) {
            try {
                // Parses the input as UTC, then writes the same instant in the device's default
                // zone, so the day can change. A value at 22:30 UTC becomes 06:30 of the next day
                // on a device at UTC+8, and that next day is what gets printed.
                SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", requestedLocale);
                sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date parsed = sourceFormat.parse(dateString);

                SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", requestedLocale);
                Calendar cal = Calendar.getInstance();
                TimeZone tz = cal.getTimeZone();
                System.out.println(tz.getDisplayName());
                // A new Calendar carries the default zone, so this sets the device's current zone
                // on the output format.
                destFormat.setTimeZone(TimeZone.getTimeZone(tz.getID()));

                localDeactivationDate = destFormat.format(parsed);
                if (localDeactivationDate != null && !localDeactivationDate.equals("1900-01-01T00:00:00")) {
                    // The local string is parsed back in the default zone, the same zone it was
                    // just written in. The wall-clock time survives the round trip, and only the
                    // pattern changes to "dd MMM yyyy".
                    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", requestedLocale);
                    try {
                        Date parsed2 = sf2.parse(localDeactivationDate);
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
        // Groups AppState.popularCountries into at most three columns of four for the horizontal
        // list. Example: 14 countries give columns 0 to 3, 4 to 7 and 8 to 11; the loop then stops
        // at three columns, so items 12 and 13 are not shown. 6 countries give 0 to 3 and 4 to 5.
        // A null or empty list leaves the previous adapter in place.
        if (AppState.popularCountries != null && AppState.popularCountries.size() > 0) {
            final RecyclerView rv = rvCountryColumns;
            rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            java.util.List<ResCountriesWithNetwork.CountriesWithNetwork> esimList = AppState.popularCountries;
            java.util.List<java.util.List<ResCountriesWithNetwork.CountriesWithNetwork>> columns = new java.util.ArrayList<>();
            int itemsPerColumn = 4;
            int maxColumns = 3;
            for (int i = 0; i < esimList.size() && columns.size() < maxColumns; i += itemsPerColumn) {
                int end = Math.min(i + itemsPerColumn, esimList.size());
                // subList returns views of AppState.popularCountries, not copies. Structurally changing
                // that list while the adapter holds these columns makes later access to them fail.
                columns.add(esimList.subList(i, end));
            }

            CountryColumnAdapter countryColumnAdapter = new CountryColumnAdapter(columns, this);
            rvCountryColumns.setAdapter(countryColumnAdapter);
        }
    }

    public final void fetchCountryPlans(@NonNull String countryId) {
        // Shows the loading dialog before the request, and nothing here dismisses it. Only one of
        // countryId and regionId is filled; the other is sent as an empty string. fetchRegionPlans
        // is the mirror case.
        loadingDialog.show();
        JsonObject data = new JsonObject();
        data.addProperty("countryId", countryId);
        data.addProperty("regionId", "");
        data.addProperty("languageId", sessionManager.getAppLanguageId());

        homePresenter.getDataPlanGroupDetails(data);
    }

    public final void setupRegionalTypes() {
        // A null or empty AppState.regions leaves the list and the regionalTypeAdapter field
        // unchanged. The method runs again after restoreSelections and after the get_regional_list
        // result, and each run builds a fresh adapter.
        if (AppState.regions != null && AppState.regions.size() > 0) {
            LinearLayoutManager rvLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rvRegionalType.setLayoutManager(rvLayoutManager);
            // The adapter holds AppState.regions itself, so isSelected changes made
            // elsewhere apply to the same objects it draws.
            regionalTypeAdapter = new RegionalTypeAdapter(context, AppState.regions, getActivity(), "home");
            regionalTypeAdapter.setOnClickListener(this);
            rvRegionalType.setAdapter(regionalTypeAdapter);
            // Clears any fling listener left on the list, so flings use the default scrolling.
            rvRegionalType.setOnFlingListener(null);
        }
    }

    public final void fetchRegionPlans(@NonNull String regionId) {
        loadingDialog.show();
        JsonObject data = new JsonObject();
        data.addProperty("countryId", "");
        data.addProperty("regionId", regionId);
        data.addProperty("languageId", sessionManager.getAppLanguageId());
        homePresenter.getDataPlanGroupDetails(data);
    }

    public final void openShareDataScreen() {
        // Logged-out users go to LoginActivity with next_activity "ShareDataActivity". Logged-in
        // users are taken to the data tab in MainActivity, which gets a DataInitHostFragment,
        // rather than straight to ShareDataActivity. A host that is not MainActivity fails the
        // cast, and the catch prints it.
        if (!sessionManager.isLoggedIn()) {
            try {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("next_activity", "ShareDataActivity");
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                ((MainActivity) getActivity()).selectDataTab();
                ((MainActivity) getActivity()).replaceFragment(new DataInitHostFragment(), false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void restoreSelections() {
        // After the list flags are restored, the plan tab is chosen from
        // AppState.isGiftCodeApplied. selectRegionalPlan sets that flag true and selectPopularPlan
        // sets it false, so here it means the regional tab was chosen last. Example:
        // selectedRegionalPosition 2 with five regions marks index 2 and rebuilds the regional
        // list.
        try {
            // The nonzero value AppState.selectedRegionalPosition is used as an index into
            // AppState.regions. Only that item is marked selected and the rest are cleared.
            // A value of 0 leaves the flags untouched, and a value past the end clears every item.
            if (AppState.selectedRegionalPosition != 0) {
                if (AppState.regions != null && AppState.regions.size() > 0) {
                    for (int i = 0; i < AppState.regions.size(); i++) {
                        if (i == AppState.selectedRegionalPosition) {
                            ((Regional) AppState.regions.get(i)).isSelected = true;
                        } else {
                            ((Regional) AppState.regions.get(i)).isSelected = false;
                        }
                    }
                    setupRegionalTypes();
                }
            }
            if (AppState.selectedPopularPosition != 0) {
                if (AppState.popularCountries != null && AppState.popularCountries.size() > 0) {
                    for (int i = 0; i < AppState.popularCountries.size(); i++) {
                        // AppState.selectedPopularPosition is used the same way as an index into
                        // AppState.popularCountries. Zero means "leave as is", and out of range clears
                        // all.
                        if (i == AppState.selectedPopularPosition) {
                            AppState.popularCountries.get(i).isSelected = true;
                        } else {
                            AppState.popularCountries.get(i).isSelected = false;
                        }
                    }
                    setupCountryColumns();
                }
            }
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
        // Opens CategoryDetailViewActivity with a slide-in transition. A detached fragment makes
        // getActivity() null, the Intent constructor throws, and the catch prints it.
        try {
            Intent intent = new Intent(getActivity(), CategoryDetailViewActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openAccountPage(String pending) {
        // After 1000 ms, DelayedAccountRunnable with code 4 receives the page key given here, such
        // as "" or "TOS_page". The Handler uses the calling thread's looper.
        Handler handler = new Handler();

        handler.postDelayed(new DelayedAccountRunnable(4, this, pending, false), 1000);
    }

    public final void showVerifyNumberDialog() {

        // Bottom sheet opened when the check_mobile_verified result reports failure. Each text
        // falls back to a fixed English string when the localized one is missing. Verify goes to
        // HomeWelcomeClickListener with code 1. Maybe-later and the close icon go to
        // CloseClickListener with codes 15 and 16.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
        final View view =  getLayoutInflater().inflate(R.layout.transfer_number_verify_dialog_new, null);
        bottomSheetDialog.setContentView(view);
        TextView header = bottomSheetDialog.findViewById(R.id.header);
        TextView description = bottomSheetDialog.findViewById(R.id.description);
        TextView btnVerify = bottomSheetDialog.findViewById(R.id.btn_verify);
        TextView btnMayBeLater = bottomSheetDialog.findViewById(R.id.btn_may_be_later);
        ImageView imgClose = bottomSheetDialog.findViewById(R.id.img_close);

        header.setText(AppState.languageContents.transferAlertVerifyTitle == null ? "Verify your mobile number first" : AppState.languageContents.transferAlertVerifyTitle);
        description.setText(AppState.languageContents.transferAlertVerifySubtitle == null ? "For instant transfers, your mobile number must be verified to send and receive data transfers." : AppState.languageContents.transferAlertVerifySubtitle);
        btnVerify.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonOk == null ? "Verify My Number" : AppState.languageContents.alertNeedVerifyMobileNumberButtonOk);
        btnMayBeLater.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel == null ? "Maybe Later" : AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel);

        // Saves the current language name and id again through AppHelper before the sheet is
        // shown.
        analyticsTracker.saveLanguage(getContext(), sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());

        btnVerify.setOnClickListener(new HomeWelcomeClickListener(this, bottomSheetDialog,1));
        btnMayBeLater.setOnClickListener(new CloseClickListener(bottomSheetDialog, 15));
        imgClose.setOnClickListener(new CloseClickListener(bottomSheetDialog, 16));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * The parent fragment, cast in onCreateView; it is null when this fragment has no parent. The
     * notification and profile links show their child screens through it, and
     * clearFragmentArguments clears its arguments too.
     */
    public AccountHomeFragment accountHomeFragment;
    /**
     * The last friend_referral code read from a deep link. It changes only when a link carries
     * that key, so a video or product link without it logs the previous value with its event. The
     * default cases of handleDeepLink and handleRouteCode reset it to "".
     */
    public String ref_code;

    public final void openDataHistory() {

        // Same login gate as openShareDataScreen. Logged-out users go to LoginActivity with
        // next_activity "DataHistoryActivity"; logged-in users go straight to DataHistoryActivity.
        // Both slide in from the right.
        if (!sessionManager.isLoggedIn()) {
            try {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("next_activity", "DataHistoryActivity");
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                Intent intent = new Intent(getActivity(), DataHistoryActivity.class);
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void openDeleteAccount() {

        // Same gate for account deletion, with next_activity "DeleteAccountStepOnceActivity" when
        // logged out.
        if (!sessionManager.isLoggedIn()) {
            try {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("next_activity", "DeleteAccountStepOnceActivity");
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                Intent intent = new Intent(getActivity(), DeleteAccountStepOnceActivity.class);
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void openPlayStoreReview() {
        try {

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=travel.eskimo.esim&reviewId=0");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store page out of the back stack once the user leaves it, and
            // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task. If no activity accepts
            // the flagged intent, the same URL is tried again without flags. If that also fails,
            // the outer catch handles it.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=travel.eskimo.esim&reviewId=0")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    // Opens the screen that belongs to a deep-link page id.
    public final void handleDeepLink(String page_id, boolean do_action, Uri data, boolean is_deep_link, JSONObject deep_link_json, String call_from) {

        // page_id keys are case-sensitive and differ from the keys of navigateToPage; for example,
        // "Redeem_page" here and "redeem_page" there. Most cases log the visit with
        // sendLoginEvent, using call_from as the source, and then open the screen. Unknown ids
        // show the home dialogs and reset ref_code. A null page_id throws from the switch.
        switch (page_id) {

            case "Cashback_partner_page":
                sendLoginEvent("", call_from);
                openCategoryDetail();
                break;

            case "delete_page":
                sendLoginEvent("", call_from);
                openDeleteAccount();
                break;

            case "Redeem_page":
                sendLoginEvent("", call_from);
                onClickRedeemCard();
                break;

            case "Account_page":
                sendLoginEvent("", call_from);
                openAccountPage("");
                break;

            case "Home_page":
                sendLoginEvent("", call_from);
                // Passes do_action on to showHomeDialogs, where true allows the remind-update
                // dialog when the app-open flag is set.
                showHomeDialogs(do_action);
                break;

            case "Data_history_page":
                sendLoginEvent("", call_from);
                openDataHistory();
                break;

            case "Language_page":
                try {
                    sendLoginEvent("", call_from);
                    Intent intent = new Intent(getActivity(), SelectLanguageActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "Transfer_page":
                sendLoginEvent("", call_from);
                openShareDataScreen();
                break;

            case "video_page":
                // is_deep_link selects where parameters come from: true reads query parameters
                // from data, false reads the same keys from deep_link_json. handleDeepLinkData
                // passes false with Uri.EMPTY, so that path reads only the JSON. A friend_referral
                // found either way is stored in ref_code and saved to the session before the event
                // is logged.
                if (is_deep_link) {
                    try {

                        if (data.getQueryParameter("friend_referral") != null) {
                            ref_code = data.getQueryParameter("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (data.getQueryParameter("video") != null) {
                            String country_name = data.getQueryParameter("video");

                            try {

                                // Example: video=intro plays the intro video and
                                // video=how-to-install-esim plays the install video. Any other
                                // value, or a missing key, shows the home dialogs instead.
                                if (country_name.equals("intro")) {
                                    onClickIntroVideo();

                                } else if (country_name.equals("how-to-install-esim")) {
                                    onClickInstallEsimVideo();

                                } else {
                                    showHomeDialogs(do_action);
                                }
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }

                        } else {
                            showHomeDialogs(do_action);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    try {

                        if (deep_link_json.has("friend_referral")) {
                            ref_code = deep_link_json.getString("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (deep_link_json.has("video")) {
                            String country_name = deep_link_json.getString("video");

                            try {

                                if (country_name.equals("intro")) {
                                    onClickIntroVideo();

                                } else if (country_name.equals("how-to-install-esim")) {
                                    onClickInstallEsimVideo();

                                } else {
                                    showHomeDialogs(do_action);
                                }
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }

                        } else {
                            showHomeDialogs(do_action);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "product_page":
                // Same parameter-source rule as video_page. A product id starts the plan detail
                // request behind the loading dialog, and if that call throws, the home dialogs
                // show instead. Without a product key, only the referral and the event are
                // handled.
                if (is_deep_link) {
                    if (data.getQueryParameter("friend_referral") != null) {
                        ref_code = data.getQueryParameter("friend_referral");

                        sessionManager.saveFriendPartnerRefCode(ref_code);
                    }

                    sendLoginEvent(ref_code, call_from);

                    if (data.getQueryParameter("product") != null) {
                        String product_id = data.getQueryParameter("product");

                        try {
                            loadingDialog.show();
                            homePresenter.getDataPlanDetails(product_id, sessionManager.getAppLanguageId());
                        } catch (Exception e) {
                            showHomeDialogs(do_action);
                            e.printStackTrace();
                        }
                    }

                } else {

                    try {

                        if (deep_link_json.has("friend_referral")) {
                            ref_code = deep_link_json.getString("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (deep_link_json.has("product")) {
                            String product_id = deep_link_json.getString("product");

                            try {
                                loadingDialog.show();
                                homePresenter.getDataPlanDetails(product_id, sessionManager.getAppLanguageId());
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "Search_country_page":
            case "Search_country_result_page":
                sendLoginEvent("", call_from);
                onClickSearchToolBar();
                break;

            case "TOS_page":
                sendLoginEvent("", call_from);
                openAccountPage("TOS_page");
                break;

            case "PP_page":
                sendLoginEvent("", call_from);
                openAccountPage("PP_page");
                break;

            case "Notification_page":
                sendLoginEvent("", call_from);
                try {
                    // Logged-out users log in first, with next_activity "open_notification_view".
                    // Logged-in users get NotificationPreferencesFragment, with call_from_home in
                    // its arguments, shown through the parent fragment. A null parent throws, and
                    // the catch prints it.
                    if (!sessionManager.isLoggedIn()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("next_activity", "open_notification_view");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putString("call_from_home", "call_from_home");
                        NotificationPreferencesFragment fragment = new NotificationPreferencesFragment();
                        fragment.setArguments(bundle);

                        accountHomeFragment.showFragment(fragment, true, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


            case "Personal_profile_page":
                sendLoginEvent("", call_from);
                try {
                    // Same login gate as the notification page with the branches reversed;
                    // logged-out users get next_activity "open_profile_view".
                    if (sessionManager.isLoggedIn()) {

                        Bundle bundle = new Bundle();
                        bundle.putString("call_from_home", "call_from_home");
                        PersonalInformationFragment fragment = new PersonalInformationFragment();
                        fragment.setArguments(bundle);

                        accountHomeFragment.showFragment(fragment, true, true);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("next_activity", "open_profile_view");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "FAQ_page":
                sendLoginEvent("", call_from);
                openAccountPage("FAQ_page");
                break;

            case "Network_coverage_page":
                sendLoginEvent("", call_from);
                openAccountPage("Network_coverage_page");
                break;

            case "Cashback_page": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                // These four cases differ only in the HomeActionRunnable code (7, 8, 5 and 6);
                // each is posted 500 ms later.
                handler.postDelayed(new HomeActionRunnable(this, 7), 500L);

            }
            break;

            case "Cashback_balance_page": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 8), 500L);
            }
            break;

            case "Invite_friend_page": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 5), 500L);
            }
            break;

            case "Data_dashboard_page": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 6), 500L);
            }
            break;

            case "ekyc":

                // In this case sendLoginEvent runs only in the logged-in branch. Logged-out users
                // go to LoginActivity with next_activity "open_ekyc_page".
                if (!sessionManager.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("next_activity", "open_ekyc_page");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                } else {
                    sendLoginEvent("", call_from);
                    openAccountPage("EKYC_page");
                }

                break;

            default:
                showHomeDialogs(do_action);
                ref_code = "";
                break;
        }
    }

    // Opens the screen that belongs to a numeric route code.
    public final void handleRouteCode(String route_code, boolean do_action, Uri data, boolean is_deep_link, JSONObject deep_link_json, String call_from) {

        // Route codes are compared as three-character strings, so "001" matches but "1" falls to
        // the default. Codes without a case here, such as "004", "005" and "011" to "013", also
        // fall to the default, which shows the home dialogs and clears ref_code. Many cases reuse
        // the handlers of handleDeepLink; for example, "021" to "024" open the same account pages
        // as Network_coverage_page, FAQ_page, TOS_page and PP_page.
        switch (route_code) {
            case "001":
                sendLoginEvent("", call_from);
                showHomeDialogs(do_action);
                break;

            case "002": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                // Route 002 waits 1000 ms, longer than the 500 ms cases.
                handler.postDelayed(new HomeActionRunnable(this, 9), 1000L);
            }
            break;

            case "003":
                sendLoginEvent("", call_from);
                openShareDataScreen();
                break;
            case "006":
            case "007":
                sendLoginEvent("", call_from);
                onClickSearchToolBar();
                break;

            case "008": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 10), 500L);
            }
            break;

            case "009":
                sendLoginEvent("", call_from);
                openCategoryDetail();
                break;

            case "010": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                // Route 010 uses a 700 ms delay.
                handler.postDelayed(new HomeActionRunnable(this, 11), 700L);
            }
            break;

            case "014":
                sendLoginEvent("", call_from);
                openDataHistory();
                break;

            case "015": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 12), 500L);
            }
            break;

            // Switches MainActivity to the reward tab and replaces the content with a
            // CashBackHostFragment whose arguments carry open_cb_balance_page_view. There is no
            // try in this case, so a host that is not MainActivity makes the cast throw out of
            // handleRouteCode.
            case "016": {
                sendLoginEvent("", call_from);
                ((MainActivity) getActivity()).selectRewardTab();
                Bundle bundle = new Bundle();
                bundle.putString("open_cb_balance_page_view", "open_cb_balance_page_view");
                CashBackHostFragment fragment = new CashBackHostFragment();
                fragment.setArguments(bundle);
                ((MainActivity) getActivity()).replaceFragment(fragment, false, false);

            }
            break;

            case "017":
                sendLoginEvent("", call_from);
                openAccountPage("");
                break;

            case "018":
                sendLoginEvent("", call_from);
                try {
                    if (sessionManager.isLoggedIn()) {

                        Bundle bundle = new Bundle();
                        bundle.putString("call_from_home", "call_from_home");
                        PersonalInformationFragment fragment = new PersonalInformationFragment();
                        fragment.setArguments(bundle);

                        accountHomeFragment.showFragment(fragment, true, true);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("next_activity", "open_profile_view");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "019":
                try {
                    sendLoginEvent("", call_from);
                    // Copies the stored language id into AppState.appLanguageId before
                    // SelectLanguageActivity opens; the Language_page case of handleDeepLink does
                    // not do this.
                    AppState.appLanguageId = sessionManager.getAppLanguageId();
                    Intent intent = new Intent(getActivity(), SelectLanguageActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "020":
                sendLoginEvent("", call_from);

                if (!sessionManager.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("next_activity", "open_notification_view");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("call_from_home", "call_from_home");
                    NotificationPreferencesFragment fragment = new NotificationPreferencesFragment();
                    fragment.setArguments(bundle);

                    accountHomeFragment.showFragment(fragment, true, true);
                }

                break;

            case "021":
                sendLoginEvent("", call_from);
                openAccountPage("Network_coverage_page");
                break;

            case "022":
                sendLoginEvent("", call_from);
                openAccountPage("FAQ_page");
                break;

            case "023":
                sendLoginEvent("", call_from);
                openAccountPage("TOS_page");
                break;

            case "024":
                sendLoginEvent("", call_from);
                openAccountPage("PP_page");
                break;

            case "025":
                if (is_deep_link) {
                    try {

                        if (data.getQueryParameter("friend_referral") != null) {
                            ref_code = data.getQueryParameter("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (data.getQueryParameter("video") != null) {
                            String country_name = data.getQueryParameter("video");

                            try {

                                if (country_name.equals("intro")) {
                                    onClickIntroVideo();

                                } else if (country_name.equals("how-to-install-esim")) {
                                    onClickInstallEsimVideo();

                                } else {
                                    showHomeDialogs(do_action);
                                }
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }

                        } else {
                            showHomeDialogs(do_action);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    try {

                        if (deep_link_json.has("friend_referral")) {
                            ref_code = deep_link_json.getString("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (deep_link_json.has("video")) {
                            String country_name = deep_link_json.getString("video");

                            try {

                                if (country_name.equals("intro")) {
                                    onClickIntroVideo();

                                } else if (country_name.equals("how-to-install-esim")) {
                                    onClickInstallEsimVideo();

                                } else {
                                    showHomeDialogs(do_action);
                                }
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }

                        } else {
                            showHomeDialogs(do_action);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "026":
                if (is_deep_link) {
                    if (data.getQueryParameter("friend_referral") != null) {
                        ref_code = data.getQueryParameter("friend_referral");

                        sessionManager.saveFriendPartnerRefCode(ref_code);
                    }

                    sendLoginEvent(ref_code, call_from);

                    if (data.getQueryParameter("product") != null) {
                        String product_id = data.getQueryParameter("product");

                        try {
                            loadingDialog.show();
                            homePresenter.getDataPlanDetails(product_id, sessionManager.getAppLanguageId());
                        } catch (Exception e) {
                            showHomeDialogs(do_action);
                            e.printStackTrace();
                        }
                    }

                } else {

                    try {

                        if (deep_link_json.has("friend_referral")) {
                            ref_code = deep_link_json.getString("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (deep_link_json.has("product")) {
                            String product_id = deep_link_json.getString("product");

                            try {
                                loadingDialog.show();
                                homePresenter.getDataPlanDetails(product_id, sessionManager.getAppLanguageId());
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "027":
                // Route 027 opens the delete screen before logging the event, the reverse of the
                // other cases.
                openDeleteAccount();
                sendLoginEvent("", call_from);
                break;
            case "028":
                sendLoginEvent("", call_from);
                // Work-account login link. The intent is built once and reused. It starts
                // WorkLoginActivity directly when logged out, or goes to the confirmation dialog's
                // OK listener when a different account is signed in.
                Intent intent = new Intent(getActivity(), WorkLoginActivity.class);
                intent.putExtra("next_activity", "open_notification_view");
                String worker_email = "";
                if(is_deep_link) {
                    try {
                        if (data.getQueryParameter("work_email") != null) {
                            worker_email = data.getQueryParameter("work_email");
                            // Only the Uri path reads work_email, so a JSON-driven call leaves
                            // worker_email as "". Lowercasing with Locale.ROOT avoids
                            // locale-specific rules such as the Turkish dotless i, so the
                            // comparison below behaves the same on every device.
                            worker_email = worker_email.toLowerCase(Locale.ROOT);
                            intent.putExtra("worker_email", worker_email);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!sessionManager.isLoggedIn()) {
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    // Nothing happens only when the session is a work account whose stored email
                    // equals the lowercased link email. With no email in the link, the comparison
                    // is against "", so a signed-in work account sees the dialog unless its stored
                    // email is empty.
                    if(sessionManager.isLoginWorkAccount() && sessionManager.getUser().workerEmail.equals(worker_email)) {
                        // Already signed in with this work account: nothing to do
                    } else {
                        View workAccLoginDialogView = getLayoutInflater().inflate(R.layout.conformation_dialog, null);
                        Dialog alert_d = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);

                        alert_d.setContentView(workAccLoginDialogView);
                        alert_d.setCancelable(false);
                        // The dialog fills the window, and its content is anchored to the bottom edge.
                        alert_d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        alert_d.getWindow().setGravity(Gravity.BOTTOM);

                        TextView btnCancel=alert_d.findViewById(R.id.btn_cancel);
                        TextView tvTitle=alert_d.findViewById(R.id.textView27);
                        TextView btnOk=alert_d.findViewById(R.id.btn_yes);

                        String btnCancelTxt=AppState.languageContents.commonCancel;
                        if(btnCancelTxt==null){
                            btnCancelTxt=getString(R.string.cancel);
                        }
                        btnCancel.setText(btnCancelTxt);

                        String btnOkTxt=AppState.languageContents.ok;
                        if(btnOkTxt==null){
                            btnOkTxt=getString(R.string.ok);
                        }
                        btnOk.setText(btnOkTxt);

                        String tvTitleTxt=AppState.languageContents.waInvitePopupTitle;
                        if(tvTitleTxt==null){
                            tvTitleTxt="You’ll be logged out and redirected to Work account login. Do you want to continue?";
                        }
                        tvTitle.setText(tvTitleTxt);

                        // OK passes the prepared intent to DialogActionListener with code 2;
                        // cancel goes to DialogClickListener with code 8.
                        btnOk.setOnClickListener(new DialogActionListener(this, alert_d, intent, 2));
                        btnCancel.setOnClickListener(new DialogClickListener(alert_d, 8));

                        if (!alert_d.isShowing()) {
                            alert_d.show();
                        }
                    }
                }
                break;
            case "029":

                if (!sessionManager.isLoggedIn()) {
                    Intent intentEKyc = new Intent(getActivity(), LoginActivity.class);
                    intentEKyc.putExtra("next_activity", "open_ekyc_page");
                    startActivity(intentEKyc);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                } else {
                    sendLoginEvent("", call_from);
                    openAccountPage("EKYC_page");
                }

                break;

            default:
                showHomeDialogs(do_action);
                ref_code = "";
                break;
        }
    }
    /**
     * itemId, category, badges and code are set together by the "regional" branch of onResult and
     * read back by openPlanDetail as intent extras.
     */
    public String itemId;
    public String category;
    public String badges;
    public String code;

    public final void refreshHome() {
        // Refreshes from cache first. The partner list is drawn from the cache; then, when online,
        // the method handles the global plan, regions, popular countries and a fresh partner
        // request. The version check and the message count run whether or not the network check
        // passed.
        setupActivePartners();

        if (analyticsTracker.isNetworkAvailable(getActivity())) {
            // With cached plans, the global card is drawn at once. Without them, the shimmer
            // skeleton replaces the content until the data_plan_detail result swaps it back. The
            // token is added only when logged in. Both "Bearer " and "bearer " appear in this
            // class, and HTTP treats the scheme name case-insensitively.
            if (AppState.dataPlanDetails != null && AppState.dataPlanDetails.size() > 0) {
                try {
                    updateGlobalPlan();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                skeletonLoadingLayout.startShimmer();
                skeletonLoadingLayout.setVisibility(View.VISIBLE);
                skeletonNestedScrollView.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.GONE);
                String bearer = "";
                if (sessionManager.isLoggedIn()) {
                    bearer = "Bearer " + sessionManager.getUser().token;
                }
                homePresenter.getDataPlans(sessionManager.getAppLanguageId(), bearer);
            }
            // Regional Types
            if (AppState.regions != null && AppState.regions.size() > 0) {
                setupRegionalTypes();
            } else {
                JsonObject jsonObject = new JsonObject();

                JsonObject sortByObject = new JsonObject();
                jsonObject.addProperty("isHasDataValue", true);
                jsonObject.addProperty("isDefaultRegion", true);
                jsonObject.addProperty("languageId", sessionManager.getAppLanguageId());

                sortByObject.addProperty("fieldName", "Name");
                sortByObject.addProperty("ascending", true);
                jsonObject.add("sortBy", sortByObject);
                // The cache becomes an empty list before the request, so until a result fills it,
                // setupRegionalTypes and restoreSelections see size 0 and skip their region work.
                // The body asks for default regions with data values in the app language, sorted
                // by Name ascending.
                AppState.regions = new ArrayList<>();
                homePresenter.apiService.getRegionalList(jsonObject).enqueue(new ApiResponseCallback(homePresenter, 23));
            }
            // Countries
            if (AppState.popularCountries != null && AppState.popularCountries.size() > 0) {
                setupCountryColumns();
            } else {
                homePresenter.loadPopularCountries(sessionManager.getAppLanguageId());
            }
            // Active Partners
            String bearer = "";
            if (sessionManager.isLoggedIn()) {
                bearer = "Bearer " + sessionManager.getUser().token;
            }
            // Requested on every online refresh, even when the cache was used above; the
            // active_partners result then rebuilds the list.
            homePresenter.getActivePartners(sessionManager.getAppLanguageId(), bearer);
        } else {
            analyticsTracker.showNoConnectionDialog(getActivity());
        }

        // Latest Version
        try {
            // The installed version name goes to checkVersion, and its check_version result leads
            // to resolveDynamicLink. If reading the version throws, resolveDynamicLink("", false)
            // runs at once, so the link and start-up dialog step still happens.
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            homePresenter.checkVersion(version, sessionManager.getAppLanguageId());
        } catch (Exception e) {
            e.printStackTrace();
            resolveDynamicLink("", false);
        }

        // The unread count is requested only for logged-in users; its message_inbox_count result
        // toggles the dot and the badge. The notification button follows the login state.
        if (sessionManager.isLoggedIn()) {
            String bearer = "bearer "+sessionManager.getUser().token;
            homePresenter.apiService.getMessagesCount(bearer).enqueue(new ApiResponseHandler(homePresenter, 28));
            btnNotification.setVisibility(View.VISIBLE);
        } else {
            btnNotification.setVisibility(View.GONE);
        }
        // Every refresh attaches an FcmTokenListener to the task returned from the
        // FirebaseMessaging instance.
        FirebaseMessaging.getInstance().e().addOnCompleteListener(new FcmTokenListener(this));
    }

    /**
     * The section is hidden when activePartners is null or empty. It is made visible before the
     * adapter is built, so an exception below leaves it shown without items.
     */
    public final void setupActivePartners() {
        // Called from refreshHome with the cached list and again from the active_partners result;
        // the adapter receives AppState.activePartners itself.
        if (AppState.activePartners != null && AppState.activePartners.size() > 0) {
            cnActivePartner.setVisibility(View.VISIBLE);
            try {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                rvTravelPartners.setLayoutManager(manager);

                ActivePartnerAdapter rvTravelPartnerAdapter = new ActivePartnerAdapter(getActivity(), AppState.activePartners, sessionManager, getActivity());
                rvTravelPartners.setAdapter(rvTravelPartnerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            cnActivePartner.setVisibility(View.GONE);
        }
    }

    /**
     * The first entry of dataPlanDetails supplies the plan icon and the coverage count. The title text
     * comes from planFilterDescription, which is only used when planFilterValidity is also set.
     */
    public final void updateGlobalPlan() {
        try {
            if (AppState.dataPlanDetails != null && !AppState.dataPlanDetails.isEmpty()) {
                try {
                    RequestOptions options = new RequestOptions();
                    RequestManager globalRequest = Glide.with(this.getContext());
                    globalRequest.applyDefaultRequestOptions(options);
                    // Glide loads the same icon URL into both the global card image and the plan
                    // icon; each load replaces what the view showed before.
                    globalRequest.load(((EsimDataPlanDetail) AppState.dataPlanDetails.get(0)).icon).into(imgGlobal);

                    RequestManager planRequest = Glide.with(this.getContext());
                    planRequest.applyDefaultRequestOptions(options);
                    planRequest.load(((EsimDataPlanDetail) AppState.dataPlanDetails.get(0)).icon).into(icPlanIcon);

                    try {
                        String coverTitle = AppState.languageContents.homeSuggestionCoverTitle;
                        // The %d marker is replaced literally rather than through String.format,
                        // so coverageCountry can be any string: "Works in %d countries" with "150"
                        // gives "Works in 150 countries". A missing localized title leaves the
                        // text empty.
                        this.txtNumber.setText(coverTitle != null
                                ? coverTitle.replace("%d", ((EsimDataPlanDetail) AppState.dataPlanDetails.get(0)).coverageCountry)
                                : "");
                    } catch (Exception e) {
                        this.txtNumber.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (AppState.planFilterDescription != null && AppState.planFilterValidity != null && !AppState.planFilterDescription.equals("")) {
                try {
                    // Full-width parentheses are normalized first. Example: "Asia（12 countries）"
                    // becomes "Asia(12 countries)", giving the name "Asia" and the sub-text "12
                    // countries". With no "(" in the text, indexOf returns -1 and substring
                    // throws; the catch then shows the whole description.
                    String regionalName = AppState.planFilterDescription.replace("（", "(").replace("）", ")");
                    String newRegionalName = regionalName.substring(0, regionalName.indexOf("(")).trim();
                    String newRegionalName2 = regionalName.substring(regionalName.indexOf("(") + 1, regionalName.indexOf(")")).trim();

                    txtGlobal.setText(newRegionalName.trim());
                    txtPlanName.setText(newRegionalName.trim());
                    // An empty parenthesised part leaves txtPlanCounties with its previous text.
                    if (!newRegionalName2.equals("")) {
                        txtPlanCounties.setText(newRegionalName2.trim());
                    }

                    globalSection.setOnClickListener(new PlanDetailClickListener(this, newRegionalName, 0));
                    cdGlobalCard.setOnClickListener(new PlanDetailClickListener(this, newRegionalName, 1));
                } catch (Exception e) {
                    txtGlobal.setText(AppState.planFilterDescription);
                }
            } else {
                txtGlobal.setText(AppState.languageContents.homeTitleGlobalTxt == null ? "Global" : AppState.languageContents.homeTitleGlobalTxt);
            }
        } catch (Exception e){
            String globalTitle = AppState.languageContents.homeTitleGlobalTxt;
            txtGlobal.setText(globalTitle != null ? globalTitle : "Global");
        }
    }

    public final void openPlanDetail() {

        // Returns without opening anything when the group plans or their fixed list are missing;
        // nothing else reads that list here.
        if (AppState.groupDataPlans == null
            || AppState.groupDataPlans.fixedDataPlans == null) {
            return;
        }
        try {
            HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put("source", "home_suggestion");
            // Analytics failures are printed and do not stop the screen from opening.
            Analytics.Companion.capture("event_visit_product_detail", null, eventProperties, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The extras come from fields that only the "regional" branch of onResult writes, so they
        // describe the last region tapped; code is the fixed value set there.
        Intent intent = new Intent(getActivity(), DataPlanDetailActivity.class);
        intent.putExtra("plan_detail_header", pendingDeepLink);
        intent.putExtra("plan_detail_sub", lastEventKey);
        intent.putExtra("plan_detail_type", category);
        intent.putExtra("plan_detail_regional_id", itemId);
        intent.putExtra("plan_detail_image", badges);
        intent.putExtra("plan_detail_image_code", code);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

    }

    public final void showForceUpdateDialog(String title, String content, String buttonLabel) {
        try {
            // Full-screen, non-cancelable update dialog, so back does nothing and only the update
            // button, handled by HomeShareClickListener with code 0, acts. The content HTML is
            // wrapped in html and body tags and rendered in a WebView with JavaScript enabled.
            // Null content leaves the WebView empty, but it is still added.
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.force_dialog, null);
            Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);
            dialog.requestWindowFeature(1);
            dialog.setContentView(mView);
            dialog.setCancelable(false);


            try {
                View rootView = mView.findViewById(R.id.root_container);
                // ResultDispatcher with code 4 receives the window insets for the dialog's root
                // container.
                ResultDispatcher listener = new ResultDispatcher(4,this,dialog);
                ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                dialog.getWindow().getDecorView().setSystemUiVisibility(1280);
                Window w = dialog.getWindow();
                w.addFlags(Integer.MIN_VALUE);
                // Below API 35 the status bar color is set to 0, which is fully transparent. From
                // API 35 this call is skipped.
                if (Build.VERSION.SDK_INT < 35) {
                    w.setStatusBarColor(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView btTitle = dialog.findViewById(R.id.title);
            TextView txtVersion = dialog.findViewById(R.id.txt_whats_new);
            TextView txtBottomContent = dialog.findViewById(R.id.txt_bottom_content);
            LinearLayout liDescription = dialog.findViewById(R.id.li_description);
            Button btUpdate = dialog.findViewById(R.id.btn_update);

            btTitle.setText(title);
            btUpdate.setText(buttonLabel);
            String itemAvailability = AppState.languageContents.forceUpdateItem1Title;
            String itemAvailabilityText = itemAvailability == null ? "" : itemAvailability;
            txtVersion.setText(itemAvailabilityText);
            String itemNormalUser = AppState.languageContents.forceUpdateItem3Title;
            String normalUserText = itemNormalUser == null ? "" : itemNormalUser;
            txtBottomContent.setText(normalUserText);

            WebView wv = new WebView(getContext());
            WebSettings webSettings = wv.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);

            wv.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            wv.setBackgroundColor(0);
            wv.setVerticalScrollBarEnabled(false);
            wv.setHorizontalScrollBarEnabled(false);

            if (content != null) {
                String mimeType = "text/html";
                String encoding = "UTF-8";
                String htmlText = "";
                htmlText += "<html><body >";
                htmlText += content;
                htmlText += "</body></html>";
                wv.loadDataWithBaseURL(null, htmlText, mimeType, encoding, null);
            }
            liDescription.addView(wv);

            btUpdate.setOnClickListener(new HomeShareClickListener(this, 0));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showErrorDialog(int statusCode, String msg) {

        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.error_dialog_with_text_view, null);

        dialog.setContentView(view);
        dialog.setCancelable(false);

        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView txtDesc = dialog.findViewById(R.id.description);
        TextView header = dialog.findViewById(R.id.header);
        txtDesc.setText(msg);

        // 403 marks a suspended account and gets its own title. Every other code, including the
        // 401 sent for an expired session, gets the generic oops title. The status code also goes
        // to SocialAccountActionListener, so the OK action receives it.
        if (statusCode == 403) {
            String accountSuspend = AppState.languageContents.alertAccountSuspendedTitle;
            String accSuspendTitle = accountSuspend == null ? "Account Suspended" : accountSuspend;
            header.setText(accSuspendTitle);
        } else {
            String oops = AppState.languageContents.commonOops_;
            String oopsText = oops == null ? getString(R.string.oops) : oops;
            header.setText(oopsText);
        }
        String ok = AppState.languageContents.ok;
        String okText = ok == null ? getString(R.string.ok) : ok;
        btnOk.setText(okText);


        btnOk.setOnClickListener(new SocialAccountActionListener(this, dialog, statusCode, 2));

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public final void showErrorPopup(String response) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.error_dialog_dynamic_webview, null);

        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView header = dialog.findViewById(R.id.header);

        TextView btOk = dialog.findViewById(R.id.btn_ok);
        LinearLayout liWeb = dialog.findViewById(R.id.li_web_view);

        // Reads the chosen language code from the hotspotAppUser preferences, defaulting to "en",
        // and pushes it into the Resources returned by getResources(), so the getString fallbacks
        // below come out in that language. This changes that Resources object for every later
        // lookup through it, not just for this dialog.
        SharedPreferences languageEnglish = getContext().getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        languageEnglish.edit();

        Locale locale = new Locale(languageEnglish.getString("app_language", "en"));
        Configuration config = Helpers.newConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());


        WebView wv = new WebView(getContext());
        ActivityUtils.applyWebViewLayout(-1, -2, wv, 0,true);

        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);
        // Server text that AppHelper recognizes as HTML is rendered as it is. Anything else is
        // wrapped in a centered paragraph; for example, "Code is inactive" becomes one centered
        // line.
        if (analyticsTracker.isHtmlTag(response)) {
            wv.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
        } else {
            wv.loadDataWithBaseURL(null, "<html><body>"
                                    + "<p align=\"center\">"
                                    + response
                                    + "</p>"
                                    + "</body></html>"
                    , "text/html", "UTF-8", null);
        }

        liWeb.addView(wv);

        String oops = AppState.languageContents.commonOops_;
        String oopsText = oops == null ? getString(R.string.oops) : oops;
        header.setText(oopsText);
        String ok = AppState.languageContents.ok;
        String okText = ok == null ? getString(R.string.ok) : ok;
        btOk.setText(okText);


        // Saves the language name and id read from the same preferences, using fixed defaults when
        // they are missing.
        analyticsTracker.saveLanguage(getContext(), languageEnglish.getString("app_language_name", "English"), languageEnglish.getString("app_language_id", "7e8d05db-65cd-4e60-bc6e-b5852f92"));


        btOk.setOnClickListener(new CloseClickListener(dialog, 12));

        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showRemindDialog(String title, String desc, String okLabel, String cancelLabel) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.remind_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        TextView btUpdate = dialog.findViewById(R.id.btn_update);
        TextView btnNotNow = dialog.findViewById(R.id.btn_not_now);
        TextView txtTitle = dialog.findViewById(R.id.txt_note);
        TextView txtDesc = dialog.findViewById(R.id.textView27);
        LinearLayout liTitle = dialog.findViewById(R.id.title);
        LinearLayout liDescription = dialog.findViewById(R.id.li_description);

        btnNotNow.setText(cancelLabel);
        btUpdate.setText(okLabel);
        txtTitle.setVisibility(View.GONE);
        txtDesc.setVisibility(View.GONE);
        liTitle.setVisibility(View.VISIBLE);
        liDescription.setVisibility(View.VISIBLE);

        // A null title leaves the state set just above: the text view hidden and the web container
        // visible but empty.
        if (title != null) {
            if (analyticsTracker.isHtmlTag(title)) {
                txtTitle.setVisibility(View.GONE);
                liTitle.setVisibility(View.VISIBLE);
                WebView wv = new WebView(getContext());
                ActivityUtils.applyWebViewSettings(wv, "UTF-8", true, -1, -2);
                wv.setBackgroundColor(0);

                try {
                    String bebasLocal = "" +
                            "<html>" +
                            "<style>\n" +
                            "        @font-face {\n" +
                            "            font-family: 'Bebas Neue';\n" +
                            "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                            "        }\n" +
                            "        body {\n" +
                            "            font-family: 'Bebas Neue', sans-serif;\n" +
                            "        }\n" +
                            "    </style>\n" +
                            "    <body style=\"text-align: center;\" >" +
                            title +
                            "</body></html>";

                    wv.loadDataWithBaseURL(null, bebasLocal, "text/html", "UTF-8", null);
                } catch (Exception e) {
                    String plainTitleHtml = "<html><body style=\"text-align: center;\" >" + title + "</body></html>";
                    wv.loadDataWithBaseURL(null, plainTitleHtml, "text/html", "UTF-8", null);
                }
                liTitle.addView(wv);
            } else {
                txtTitle.setVisibility(View.VISIBLE);
                liTitle.setVisibility(View.GONE);
                txtTitle.setText(title);
            }
        }

        // The description's form follows the title, not the description. An HTML title puts the
        // description in a WebView; a plain title puts it in the text view as raw text, even if it
        // contains tags.
        if (analyticsTracker.isHtmlTag(title)) {
            WebView wv = new WebView(getContext());
            ActivityUtils.applyWebViewSettings(wv, "UTF-8", true, -1, -2);
            wv.setBackgroundColor(0);
            if (desc != null) {
                String descHtml = "<html><body style=\"text-align: center;\" >" + desc + "</body></html>";
                wv.loadDataWithBaseURL(null, descHtml, "text/html", "UTF-8", null);
            }
            liDescription.addView(wv);
        } else {
            txtDesc.setText(desc);
            txtDesc.setVisibility(View.VISIBLE);
            liDescription.setVisibility(View.GONE);
        }
        // Update goes to HomeShareClickListener with code 1; not-now goes to CloseClickListener
        // with code 14.
        btUpdate.setOnClickListener(new HomeShareClickListener(this, 1));
        btnNotNow.setOnClickListener(new CloseClickListener(dialog, 14));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Green success alert with the success icon and white text, shown for 4000 ms.
     */
    public final void showSuccessDialog(String header, String description) {
        FragmentActivity activity = this.getActivity();
        AlertBuilder alertBuilder = new AlertBuilder(activity);
        AlertParams params = alertBuilder.alert;
        params.backgroundColorRes = R.color.colorGreen;
        params.iconRes = R.drawable.ic_success;
        params.titleColorRes = R.color.colorWhite;
        params.textColorRes = R.color.colorWhite;
        params.title = header;
        params.text = description;
        params.duration = 4000L;
        alertBuilder.show();
    }

    @OnClick({R.id.btn_rate_app})
    public void actionRateApp() {
        // requestReviewFlow is asynchronous; the ResultDispatcher built with code 3 and the
        // manager receives the completed task.
        ReviewManager tmManager = ReviewManagerFactory.create(this.getContext());
        ResultDispatcher listener = new ResultDispatcher(3,this,tmManager);
        ((Task) tmManager.requestReviewFlow()).addOnCompleteListener(listener);
    }

    @Override
    public final void onResult(int position, String from) {

        // Handles adapter taps. For "regional", position indexes AppState.regions; for "popular",
        // it indexes AppState.popularCountries. Other from values are ignored, and an out-of-range
        // position throws inside the try and is printed.
        switch (from) {

            case "regional":
                try {
                    Regional regional = (Regional) AppState.regions.get(position);

                    String fmt = AppState.languageContents.coverageFixedSegmentFormattedCoverage;
                    // Example: the format "%@ countries" with number 12 gives "12 countries".
                    // Without a format, the same text is built in English. These fields are read
                    // later by openPlanDetail.
                    lastEventKey = (fmt != null)
                            ? fmt.replace("%@", regional.number.toString())
                            : (regional.number + " " + "countries");

                    pendingDeepLink = regional.name;
                    category = "regional";
                    itemId = regional.id;
                    badges = regional.badges;

                    code = "02";
                    // The id is read from the list again rather than from regional; both refer to
                    // the same element.
                    fetchRegionPlans(((Regional) AppState.regions.get(position)).id);


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "popular":
                try {
                    fetchCountryPlans(AppState.popularCountries.get(position).countryId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public final void showCodeDialog(String imageUrl, String from, String header, String subHeader, Intent intent, int bgColor, int txtColor, int descColor, EsimDataPlanDetail esimDataPlanDetail)
    {
        // Builds the bottom code dialog for three kinds of code, chosen by from: "gift", "voucher"
        // or "referral". header becomes the copy button's label, and the callers pass the code
        // itself. subHeader is used only as the voucher expiry. intent goes to
        // DialogActionListener on both the copy button (code 0) and the card (code 1). The
        // caller's colors are applied first, and each branch may override them.
        final View promptsViewExpire = getLayoutInflater().inflate(R.layout.referal_link_promt_dialog, null);
        final Dialog dialogExpire = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialogExpire.setContentView(promptsViewExpire);
        // Cancelable, unlike the other full-screen dialogs here, so back and outside taps close
        // it. main_layout also gets HomeDialogClickListener with code 0.
        dialogExpire.setCancelable(true);
        dialogExpire.setCanceledOnTouchOutside(true);
        dialogExpire.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogExpire.getWindow().setGravity(Gravity.BOTTOM);

        CardView bottomCard = dialogExpire.findViewById(R.id.bottomCard);
        TextView referal_name = dialogExpire.findViewById(R.id.referral_name);
        TextView expire_section = dialogExpire.findViewById(R.id.expire_section);
        TextView gift_bottom_section = dialogExpire.findViewById(R.id.gift_bottom_section);
        ConstraintLayout main_layout = dialogExpire.findViewById(R.id.main_layout);
        LinearLayout cardView = dialogExpire.findViewById(R.id.cardView);
        MaterialCardView top_image_section = dialogExpire.findViewById(R.id.top_image_section);

        TextView esim_type = dialogExpire.findViewById(R.id.esim_type);
        TextView txt_gb_amount = dialogExpire.findViewById(R.id.txt_gb_amount);
        TextView txt_gb = dialogExpire.findViewById(R.id.txt_gb);
        TextView txt_price = dialogExpire.findViewById(R.id.txt_price);

        Button buttonCopyDialog = dialogExpire.findViewById(R.id.buttonCopy);
        ImageView back_btn = dialogExpire.findViewById(R.id.btn_back);
        ImageView plan_image = dialogExpire.findViewById(R.id.plan_image);
        ImageView img_global = dialogExpire.findViewById(R.id.img_global);
        ImageView img_mascot = dialogExpire.findViewById(R.id.img_mascot);

        // All three texts start from the same already-used message, and each from branch below
        // overwrites the ones it shows. An unmatched from value keeps this message on all three.
        try {
            // --- Header text (alert message fallback) ---
            String referralCode = (AppState.languageContents.refcodeAlertMessage != null)
                    ? AppState.languageContents.refcodeAlertMessage
                    : getString(R.string.reddem_refferal_already_used);
            referal_name.setText(referralCode);

// --- Expire text (same alert message fallback) ---
            String expire = (AppState.languageContents.refcodeAlertMessage != null)
                    ? AppState.languageContents.refcodeAlertMessage
                    : getString(R.string.reddem_refferal_already_used);
            expire_section.setText(expire);

// --- Gift bottom text (same alert message fallback) ---
            String messages = (AppState.languageContents.refcodeAlertMessage != null)
                    ? AppState.languageContents.refcodeAlertMessage
                    : getString(R.string.reddem_refferal_already_used);
            gift_bottom_section.setText(messages);

        } catch (Exception e) {
            e.printStackTrace();
        }



        try {
            bottomCard.setCardBackgroundColor(bgColor);
            referal_name.setTextColor(txtColor);
            expire_section.setTextColor(txtColor);
            gift_bottom_section.setTextColor(descColor);

            top_image_section.setCardBackgroundColor(bgColor);
            esim_type.setTextColor(txtColor);
            txt_gb_amount.setTextColor(txtColor);

            txt_gb.setTextColor(txtColor);

            txt_price.setTextColor(txtColor);

        } catch (Exception e) {
            e.printStackTrace();
        }

        buttonCopyDialog.setText(header);

        buttonCopyDialog.setOnClickListener(new DialogActionListener(this, dialogExpire, intent, 0));





        main_layout.setOnClickListener(new HomeDialogClickListener(this, dialogExpire, 0));

        if (from.equals("gift")) {


            // --- Header text ---
            String headerText = (AppState.languageContents.refcodeAlertGiftCode != null)
                    ? AppState.languageContents.refcodeAlertGiftCode
                    : getString(R.string.gift_code_);
            referal_name.setText(headerText);

// --- Caption / expire text (uses esimDataPlanDetail first text, fallback to 'redeem now') ---
            String captionText;
            // Plan text wins over the localized text, which wins over the string resource. An
            // empty firstText counts as missing.
            if (esimDataPlanDetail != null && esimDataPlanDetail.firstText != null && !esimDataPlanDetail.firstText.equals("")) {
                captionText = esimDataPlanDetail.firstText;
            } else if (AppState.languageContents.refcodeAlertRedeemNow != null) {
                captionText = AppState.languageContents.refcodeAlertRedeemNow;
            } else {
                captionText = getString(R.string.redeem_now_or_while_stocks_last);
            }
            expire_section.setText(captionText);

// --- Bottom gift text (uses esimDataPlanDetail second text, fallback to default gift message) ---
            String giftText;
            if (esimDataPlanDetail != null && esimDataPlanDetail.secondText != null && !esimDataPlanDetail.secondText.equals("")) {
                giftText = esimDataPlanDetail.secondText;
            } else if (AppState.languageContents.refcodeAlertMsg != null) {
                giftText = AppState.languageContents.refcodeAlertMsg;
            } else {
                giftText = getString(R.string.popup_gift_code_bottom_des);
            }
            gift_bottom_section.setText(giftText);


            gift_bottom_section.setVisibility(View.VISIBLE);
            expire_section.setVisibility(View.VISIBLE);

            // The image URL goes into plan_image, and the amount card is hidden.
            RequestOptions options = new RequestOptions();
            RequestManager requestManager = Glide.with(getContext());
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(imageUrl).into(plan_image);
            plan_image.setVisibility(View.VISIBLE);
            top_image_section.setVisibility(View.GONE);


            try {


                bottomCard.setCardBackgroundColor(bgColor);
                referal_name.setTextColor(txtColor);
                expire_section.setTextColor(txtColor);
                gift_bottom_section.setTextColor(descColor);


            } catch (Exception e) {
            }


        } else if (from.equals("voucher")) {

            // Vouchers start with the amount card showing and no bottom text; the expiry line is
            // filled after the styling block.
            plan_image.setVisibility(View.GONE);
            top_image_section.setVisibility(View.VISIBLE);


            // --- Header text ---
            String headerText = (AppState.languageContents.refcodeAlertVoucher != null)
                    ? AppState.languageContents.refcodeAlertVoucher
                    : getString(R.string.voucher_code_);
            referal_name.setText(headerText);

            gift_bottom_section.setVisibility(View.GONE);


            try {
                // imageUrl is first tried as a drawable resource id. A URL string fails the parse,
                // the error is printed, and the URL is loaded into img_global further down. A
                // numeric string sets that resource instead.
                int resourceId = Integer.parseInt(imageUrl);
                plan_image.setImageDrawable(
                        getContext().getResources().getDrawable(resourceId, getContext().getTheme())
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A null esimPlanDetail or amountValue throws here, and the amount fields are left
                // as the layout had them.
                txt_gb_amount.setText(esimDataPlanDetail.amountValue.toString());
                txt_gb.setText(esimDataPlanDetail.amountUnit);
                // The price label is the fixed English text "FREE" or "PAID", chosen by isFree.
                if (esimDataPlanDetail.isFree) {
                    txt_price.setText("FREE");
                } else {

                    txt_price.setText("PAID");
                }

                esim_type.setText(esimDataPlanDetail.dataPlanType);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failure while styling skips the mascot and Shopee handling
            try {


                // Vouchers replace the caller's colors on the outer texts with white and gray, and
                // keep the caller's colors only on the amount card.
                bottomCard.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
                referal_name.setTextColor(getResources().getColor(R.color.colorGray56));
                expire_section.setTextColor(getResources().getColor(R.color.colorGray56));
                gift_bottom_section.setTextColor(getResources().getColor(R.color.colorGray56));

                top_image_section.setCardBackgroundColor(bgColor);
                esim_type.setTextColor(txtColor);
                txt_gb_amount.setTextColor(txtColor);

                txt_gb.setTextColor(txtColor);

                txt_price.setTextColor(txtColor);

                Drawable background = txt_price.getBackground();
                if (background instanceof GradientDrawable) {
                    GradientDrawable gradient = (GradientDrawable) background;
                    gradient.setStroke(4, txtColor); // width in px
                }

                txt_price.setBackground(background); // re-apply

                RequestOptions options = new RequestOptions();
                RequestManager requestManager = Glide.with(getContext());
                requestManager.applyDefaultRequestOptions(options);
                requestManager.load(imageUrl).into(img_global);


                if (esimDataPlanDetail != null) {
                    try {
                        if (esimDataPlanDetail.amountValue != null) {
                            // The null check matters because switching on a null Integer throws
                            // during unboxing. Amounts 1, 3, 5, 10 and 30 pick a mascot image; any
                            // other amount keeps the layout's default.
                            switch (esimDataPlanDetail.amountValue) {

                                case 1:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_1gb,
                                            getContext().getTheme()));
                                    break;

                                case 3:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_3,
                                            getContext().getTheme()));
                                    break;

                                case 5:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_5,
                                            getContext().getTheme()));
                                    break;

                                case 10:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_10,
                                            getContext().getTheme()));
                                    break;

                                case 30:
                                    img_mascot.setImageDrawable(getResources().getDrawable(R.drawable.img_30,
                                            getContext().getTheme()));
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // Vouchers with this flag swap back to the full plan image instead of the
                    // amount card.
                    if (esimDataPlanDetail.isShopeeVoucher) {
                        top_image_section.setVisibility(View.GONE);
                        plan_image.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            } catch (Exception e) {
            }

            // The expiry text is the raw subHeader appended to the expires label, so the caller's
            // value, expiredDate here, appears without formatting.
            expire_section.setText(getString(R.string.txt_expires).concat(" ").concat(subHeader));
            expire_section.setVisibility(View.VISIBLE);

        } else if (from.equals("referral")) {

            // --- Header text ---
            String headerText = (AppState.languageContents.refcodeAlertReferralCode != null)
                    ? AppState.languageContents.refcodeAlertReferralCode
                    : getString(R.string.referral_code_);
            referal_name.setText(headerText);

// --- Bottom gift text ---
            String bottomText = (AppState.languageContents.refcodeAlertReferralCodeMsg != null)
                    ? AppState.languageContents.refcodeAlertReferralCodeMsg
                    : getString(R.string.referral_botton_text);
            gift_bottom_section.setText(bottomText);


            gift_bottom_section.setVisibility(View.VISIBLE);
            expire_section.setVisibility(View.GONE);


            // Reads AppState.esimPlanDetail rather than the esimPlanDetail argument; the
            // gift_code_detail caller passes that same object. A plan image switches to the image
            // view. Otherwise the amount card is filled and its price is set to "FREE".
            if (AppState.esimPlanDetail.image != null && !AppState.esimPlanDetail.image.equals("")) {
                plan_image.setVisibility(View.VISIBLE);
                top_image_section.setVisibility(View.GONE);

                RequestOptions options = new RequestOptions();
                RequestManager requestManager = Glide.with(getContext());
                requestManager.applyDefaultRequestOptions(options);
                requestManager.load(AppState.esimPlanDetail.image).into(plan_image);


            } else {
                plan_image.setVisibility(View.GONE);
                top_image_section.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                RequestManager requestManager = Glide.with(getContext());
                requestManager.applyDefaultRequestOptions(options);
                requestManager.load(imageUrl).into(img_global);
                try {
                    txt_gb_amount.setText(esimDataPlanDetail.amountValue.toString());
                    txt_gb.setText(esimDataPlanDetail.amountUnit);
                    txt_price.setText("FREE");
                    esim_type.setText(esimDataPlanDetail.dataPlanType);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }


            try {


                // Referral codes also get a white card and gray texts, with black bottom text; the
                // amount card keeps the caller's colors.
                bottomCard.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getContext().getTheme()));
                referal_name.setTextColor(getResources().getColor(R.color.colorGray56, getContext().getTheme()));
                expire_section.setTextColor(getResources().getColor(R.color.colorGray56, getContext().getTheme()));
                gift_bottom_section.setTextColor(getResources().getColor(R.color.colorBlack, getContext().getTheme()));

                top_image_section.setCardBackgroundColor(bgColor);
                esim_type.setTextColor(txtColor);
                txt_gb_amount.setTextColor(txtColor);

                txt_gb.setTextColor(txtColor);

                txt_price.setTextColor(txtColor);

                Drawable background = txt_price.getBackground();
                if (background instanceof GradientDrawable) {
                    GradientDrawable gradient = (GradientDrawable) background;
                    gradient.setStroke(4, txtColor); // width in px
                }

                txt_price.setBackground(background); // re-apply
            } catch (Exception e) {
            }


        }


        // Back gets HomeDialogClickListener with code 1. The card gets DialogActionListener with
        // code 1 and the same intent as the copy button.
        back_btn.setOnClickListener(new HomeDialogClickListener(this, dialogExpire, 1));
        cardView.setOnClickListener(new DialogActionListener(this, dialogExpire, intent, 1));

        if (!dialogExpire.isShowing()) {
            dialogExpire.show();
        }
    }

    @Override
    public final void onResult(String tag, String errorDesc, boolean isSuccess) {
        // Handles network results by tag. Branches that follow a shown loading dialog dismiss it
        // first, guarded by isShowing. Unknown tags fall to the default and do nothing.
        switch (tag) {
            case "home_promo_code": {
                try {
                    if (isSuccess && AppState.homePromoInfo != null) {
                        HomePromoInfo homePromoInfo = AppState.homePromoInfo;
                        // Example: 120 promos show "99+" and 7 show "7". When there is no
                        // highlight, the count is written without the cap, so 120 shows "120".
                        if (homePromoInfo.promoNumber > 99) {
                            txtVoucherCount.setText("99+");
                        } else {
                            txtVoucherCount.setText("" + AppState.homePromoInfo.promoNumber);
                        }
                        txtCodeDetail.setText(AppState.languageContents.homeReferSectionHaveCode != null ? AppState.languageContents.homeReferSectionHaveCode : "");
                        if (AppState.homePromoInfo.promoHighlight != null) {
                            vouchersSection.setVisibility(View.VISIBLE);

                            txtTicketCode.setText(AppState.homePromoInfo.promoHighlight.promoCode);

                            txtTicketTitle.setText(AppState.homePromoInfo.promoHighlight.shortContent);
                            // The WELCOME code shows its custom text. Any other code shows a
                            // use-by line: the expiry is formatted by formatDateTime in the app
                            // language and put in place of "%@". An empty formatted date leaves
                            // nothing after the label.
                            if (AppState.homePromoInfo.promoHighlight.promoCode.equals("WELCOME")) {
                                txtTicketDetail.setText(AppState.homePromoInfo.promoHighlight.customText);
                            } else {
                                String expiryDateFormat = formatDateTime(AppState.homePromoInfo.promoHighlight.expiredDate, new Locale(sessionManager.getAppLanguage()));
                                txtTicketDetail.setText(AppState.languageContents.homeYourVoucherSectionUseBy != null ? AppState.languageContents.homeYourVoucherSectionUseBy.replace("%@", expiryDateFormat) : "Use by ".concat(expiryDateFormat));
                            }
                        } else {
                            vouchersSection.setVisibility(View.GONE);
                            txtVoucherCount.setText("" + AppState.homePromoInfo.promoNumber);
                        }
                    } else {
                        // Failure, a null AppState.homePromoInfo and an exception all end in the
                        // same state: the section is hidden and the count is "0".
                        vouchersSection.setVisibility(View.GONE);
                        txtVoucherCount.setText("0");
                        txtCodeDetail.setText(AppState.languageContents.homeReferSectionHaveCode != null ? AppState.languageContents.homeReferSectionHaveCode : "");
                    }
                } catch (Exception e) {
                    vouchersSection.setVisibility(View.GONE);
                    txtVoucherCount.setText("0");
                    txtCodeDetail.setText(AppState.languageContents.homeReferSectionHaveCode != null ? AppState.languageContents.homeReferSectionHaveCode : "");
                }
                break;
            }
            case "promo_code_data_detail": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The promo info is refreshed after every result of this tag when logged in,
                // whether the result succeeded or not.
                if (sessionManager.isLoggedIn()) {
                    homePresenter.refreshHomePromoInfo(sessionManager.getUser().token);
                }
                try {
                    if (isSuccess) {
                        // Success clears the pending promo and moves to the data tab with a fresh
                        // DataInitHostFragment. Failure shows the server text in the error popup.
                        AppState.pendingPromoDetail = null;
                        ((MainActivity) getActivity()).selectDataTab();
                        ((MainActivity) getActivity()).replaceFragment(new DataInitHostFragment(), false, false);
                    } else {
                        showErrorPopup(errorDesc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "gift_free_code_detail": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                        // Acts only for an active code (status 1) of type 4. Example for the saved
                        // referral code: if it is "" or equals referralCode, it is cleared first
                        // and then, because the type is 4, set to referralCode. A different saved
                        // code is kept.
                        if (esimPlanDetail != null && esimPlanDetail.status == 1 && AppState.esimPlanDetail.codeType == 4) {
                            String imageLink = AppState.esimPlanDetail.image;
                            sessionManager.saveFriendPartnerRefCode(referralCode);

                            if (sessionManager.getReferralCode().equals(referralCode) || sessionManager.getReferralCode().equals("")) {
                                sessionManager.saveReferralCode("");
                            }

                            if (AppState.esimPlanDetail.codeType == 4) {
                                // Type 4 sets the dialog-shown flag false, the opposite of what
                                // gift types 7, 8 and 9 get in gift_code_detail.
                                giftCodeHelper.setDialogShown(false);
                                if (sessionManager.getReferralCode().equals("")) {
                                    sessionManager.saveReferralCode(referralCode);
                                }
                            }
                            String gbAmount = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;

                            Intent i1 = new Intent(getActivity(), ReferralDataPlanActivity.class);
                            i1.putExtra("api_image_link", AppState.esimPlanDetail.image);
                            i1.putExtra("gift_code", referralCode);
                            i1.putExtra("code_type", AppState.esimPlanDetail.codeType);
                            i1.putExtra("gift_amount", gbAmount);
                            i1.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case "gift_free_code_detail_go_page": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                    // Same checks and saved-code handling as gift_free_code_detail, but here
                    // ReferralDataPlanActivity is started with the code, amount and plan detail.
                    if (esimPlanDetail != null && esimPlanDetail.status == 1 && AppState.esimPlanDetail.codeType == 4) {
                        sessionManager.saveFriendPartnerRefCode(referralCode);

                        if (sessionManager.getReferralCode().equals(referralCode) || sessionManager.getReferralCode().equals("")) {
                            sessionManager.saveReferralCode("");
                        }

                        if (AppState.esimPlanDetail.codeType == 4) {
                            giftCodeHelper.setDialogShown(false);
                            if (sessionManager.getReferralCode().equals("")) {
                                sessionManager.saveReferralCode(referralCode);
                            }
                        }
                        // Amount and unit are joined without a space; for example, 3 and "GB" give
                        // "3GB".
                        String gbAmount = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;

                        Intent i1 = new Intent(getActivity(), ReferralDataPlanActivity.class);
                        i1.putExtra("api_image_link", AppState.esimPlanDetail.image);
                        i1.putExtra("gift_code", referralCode);
                        i1.putExtra("code_type", AppState.esimPlanDetail.codeType);
                        i1.putExtra("gift_amount", gbAmount);
                        i1.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);
                        startActivity(i1);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "region_data_plan_detail": {
                if (isSuccess) {
                    // On success this only calls logCachedDataSize; nothing on screen changes.
                    try {
                        logCachedDataSize();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "message_inbox_count": {
                if (isSuccess) {
                    try {
                        // messageCount 0 hides the unread dot on both this screen and the
                        // MainActivity badge. Any other value shows both.
                        if (AppState.messageCount == 0) {
                            imgEllipse.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).badgeDrawable.setVisible(false);
                        } else {
                            imgEllipse.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).badgeDrawable.setVisible(true);
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "active_partners": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Rebuilds the partner list from the cache on success. A failure keeps whatever
                // setupActivePartners drew earlier.
                if (isSuccess) {
                    try {
                        setupActivePartners();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "check_mobile_verified": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A verified number opens ShareDataActivity; any failed result opens the
                    // verify-number sheet instead.
                    if (isSuccess) {
                        Intent intent = new Intent(getActivity(), ShareDataActivity.class);
                        getContext().startActivity(intent);
                        try {
                            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showVerifyNumberDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "get_regional_list": {
                if (isSuccess) {
                    try {
                        if (AppState.regions != null && AppState.regions.size() > 0) {
                            // Only the first regional type starts selected
                            for (int i = 0; i < AppState.regions.size(); i++) {
                                if (i == 0) {
                                    ((Regional) AppState.regions.get(0)).isSelected = true;
                                } else {
                                    ((Regional) AppState.regions.get(i)).isSelected = false;
                                }
                            }
                        }
                        // Runs even when the list came back empty, and setupRegionalTypes then
                        // leaves the screen unchanged.
                        setupRegionalTypes();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "data_plan_detail": {
                try {
                    // The skeleton is hidden whatever the outcome, so a failed request leaves the
                    // real content visible with its earlier data.
                    skeletonLoadingLayout.stopShimmer();
                    skeletonLoadingLayout.setVisibility(View.GONE);
                    skeletonNestedScrollView.setVisibility(View.GONE);
                    nestedScrollView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        updateGlobalPlan();
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                break;
            }
            case "general_maintenance": {
                // Success means no maintenance, and nothing happens. Failure opens
                // MaintenanceActivity with errorDesc. CLEAR_TOP closes any activities above an
                // existing MaintenanceActivity instance.
                if (isSuccess) {
                    break;
                }
                try {
                    Intent intent = new Intent(context, MaintenanceActivity.class);
                    intent.putExtra("system_maintenance", errorDesc);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "review_popup_detail": {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        ResPopupCheck reviewPopupCheck = AppState.reviewPopupCheck;
                        // Only data true shows the yes/no review dialog; the campaign branch is
                        // what asks for this check when there is no campaign popup.
                        if (reviewPopupCheck != null && reviewPopupCheck.data) {
                            showTwoOptionDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "group_data_plan_detail": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        // openPlanDetail returns early on its own when the group plans are
                        // missing.
                        openPlanDetail();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "check_version": {
                if (isSuccess) {
                    try {
                        VersionDetail versionDetail = AppState.versionDetail;
                        // Chooses between the two update dialogs and the link step. "Force Update"
                        // shows the blocking dialog and stops there, so links are not resolved.
                        // "Remind Update" resolves the link with isFromDynamicLInk true, which
                        // lets showHomeDialogs show the remind dialog. Any other method, a missing
                        // detail or a failed request resolves it with false. An exception on the
                        // success path breaks without resolving.
                        if (versionDetail == null || versionDetail.updateMethod == null) {
                            resolveDynamicLink("", false);
                            return;
                        }

                        if (versionDetail.updateMethod.equals("Force Update")) {
                            VersionDetail forceDetail = AppState.versionDetail;
                            String message = forceDetail.message;
                            showForceUpdateDialog(forceDetail.title, forceDetail.description, forceDetail.buttonContent);
                            return;
                        }
                        if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
                            resolveDynamicLink(AppState.versionDetail.message, true);
                            return;
                        }
                        resolveDynamicLink("", false);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                try {
                    resolveDynamicLink("", false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "gift_code_detail": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        // A null plan detail is treated as an unknown code: the saved referral
                        // code is cleared if it is this one, and the server text is shown.
                        if (AppState.esimPlanDetail == null) {
                            if (sessionManager.getReferralCode().equals(referralCode)) {
                                sessionManager.saveReferralCode("");
                            }
                            getString(R.string.please_check_with_the_issuer);
                            showErrorPopup(errorDesc);
                            break;
                        }

                        int textColor = getResources().getColor(R.color.colorWhite);
                        int textColor1 = getResources().getColor(R.color.colorGray56);
                        int textColor2 = getResources().getColor(R.color.colorSalmonFo);

                        // Plan colours replace the defaults; an unparsable value keeps the default
                        String themeColor = AppState.esimPlanDetail.themeColor;
                        // Colors may come with or without the leading #, so "1A2B3C" and "#1A2B3C"
                        // parse to the same color. An empty string makes substring throw, and an
                        // unparsable value makes parseColor throw; both keep the default color.
                        if (themeColor != null) {
                            try {
                                textColor = Color.parseColor(themeColor.substring(0, 1).equals("#")
                                        ? AppState.esimPlanDetail.themeColor : "#" + AppState.esimPlanDetail.themeColor);
                            } catch (Exception ignored) {
                            }
                        }
                        String fontcolor = AppState.esimPlanDetail.fontcolor;
                        if (fontcolor != null) {
                            try {
                                textColor1 = Color.parseColor(fontcolor.substring(0, 1).equals("#")
                                        ? AppState.esimPlanDetail.fontcolor : "#" + AppState.esimPlanDetail.fontcolor);
                            } catch (Exception ignored) {
                            }
                        }
                        String fontcolor2 = AppState.esimPlanDetail.fontcolor2;
                        if (fontcolor2 != null) {
                            try {
                                textColor2 = Color.parseColor(fontcolor2.substring(0, 1).equals("#")
                                        ? AppState.esimPlanDetail.fontcolor2 : "#" + AppState.esimPlanDetail.fontcolor2);
                            } catch (Exception ignored) {
                            }
                        }

                        // Type 6 takes the referral path. The friend code is saved and the
                        // referral dialog shows with a fixed "500MB" amount. The image extra is
                        // the plan image, or the referral_plan drawable id as text when that image
                        // is empty.
                        if (AppState.esimPlanDetail.codeType == 6) {
                            // referral code
                            sessionManager.saveFriendPartnerRefCode(referralCode);

                            Intent intent = new Intent(getActivity(), ReferralDataPlanActivity.class);
                            String image = AppState.esimPlanDetail.image;
                            if (image != null && !image.isEmpty()) {
                                intent.putExtra("api_image_link", AppState.esimPlanDetail.image);
                            } else {
                                intent.putExtra("ImageName", String.valueOf(R.drawable.referral_plan));
                            }
                            intent.putExtra("gift_code", referralCode);
                            intent.putExtra("code_type", AppState.esimPlanDetail.codeType);
                            intent.putExtra("gift_amount", "500MB");
                            intent.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);

                            EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                            showCodeDialog(esimPlanDetail.icon,
                                    "referral",
                                    referralCode,
                                    "",
                                    intent,
                                    textColor,
                                    textColor1,
                                    textColor2,
                                    esimPlanDetail);
                            break;
                        }

                        // Active codes (status 1) go to the gift or voucher path. Any other status
                        // falls below, clears a matching saved code and shows a fixed English
                        // "Code is inactive" message.
                        if (AppState.esimPlanDetail.status == 1) {

                            // Active codes of types 0, 1, 2, 4, 7, 8 and 9 take the gift path. Any
                            // other active type, for example 3, falls through to the voucher path
                            // below.
                            if (AppState.esimPlanDetail.codeType == 0 || AppState.esimPlanDetail.codeType == 1 || AppState.esimPlanDetail.codeType == 2
                                    || AppState.esimPlanDetail.codeType == 4 || AppState.esimPlanDetail.codeType == 7
                                    || AppState.esimPlanDetail.codeType == 8 || AppState.esimPlanDetail.codeType == 9) {
                                // gift code
                                String imageLink = AppState.esimPlanDetail.image;

                                // On the gift path, the code becomes the saved friend code. A
                                // saved referral code that is empty or equal to this one is
                                // cleared first and may be set again just below.
                                sessionManager.saveFriendPartnerRefCode(referralCode);
                                if (sessionManager.getReferralCode().equals(referralCode) || sessionManager.getReferralCode().equals("")) {
                                    sessionManager.saveReferralCode("");
                                }

                                // Types 7, 8 and 9 set the dialog-shown flag true, and type 4 sets
                                // it false. In both cases an empty saved referral code is replaced
                                // by this code.
                                if (AppState.esimPlanDetail.codeType == 7 || AppState.esimPlanDetail.codeType == 8 || AppState.esimPlanDetail.codeType == 9) {
                                    giftCodeHelper.setDialogShown(true);
                                    if (sessionManager.getReferralCode().equals("")) {
                                        sessionManager.saveReferralCode(referralCode);
                                    }
                                }

                                if (AppState.esimPlanDetail.codeType == 4) {
                                    giftCodeHelper.setDialogShown(false);
                                    if (sessionManager.getReferralCode().equals("")) {
                                        sessionManager.saveReferralCode(referralCode);
                                    }
                                }

                                String gbAmount = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;

                                Intent i1 = new Intent(getActivity(), ReferralDataPlanActivity.class);
                                i1.putExtra("api_image_link", AppState.esimPlanDetail.image);
                                i1.putExtra("gift_code", referralCode);
                                i1.putExtra("code_type", AppState.esimPlanDetail.codeType);
                                i1.putExtra("gift_amount", gbAmount);
                                i1.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);

                                EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                                showCodeDialog(imageLink, "gift", referralCode, esimPlanDetail.expiredDate, i1, textColor, textColor1, textColor2, esimPlanDetail);
                                break;
                            }

                            // voucher code
                            String imageLink = AppState.esimPlanDetail.icon;
                            // Vouchers use the plan icon, or the plan image when this flag is set.
                            // They go to BuyDataPlanActivity with gift_card true, the code, its
                            // type, the amount and the price.
                            if (AppState.esimPlanDetail.isShopeeVoucher) {
                                imageLink = AppState.esimPlanDetail.image;
                            }

                            if (sessionManager.getReferralCode().equals("")) {
                                sessionManager.saveReferralCode(referralCode);
                            }

                            // The price extra is put inside its own try, so a failure there only
                            // drops that one extra before the dialog opens.
                            Intent i = new Intent(getActivity(), BuyDataPlanActivity.class);
                            i.putExtra("ImageName", imageLink);
                            i.putExtra("gb_amount", AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit);
                            i.putExtra("gb_amount_val", "" + AppState.esimPlanDetail.amountValue);
                            i.putExtra("gb_package_name", AppState.esimPlanDetail.name);
                            i.putExtra("gb_package_id", AppState.esimPlanDetail.amountId);
                            i.putExtra("gift_card", true);
                            i.putExtra("idGiftPlan", AppState.esimPlanDetail.isFree);
                            i.putExtra("idShopee", AppState.esimPlanDetail.isShopeeVoucher);
                            i.putExtra("gift_code", referralCode);
                            i.putExtra("code_type", AppState.esimPlanDetail.codeType);
                            i.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);
                            try {
                                i.putExtra("gb_amount_price", AppState.esimPlanDetail.price);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                            showCodeDialog(imageLink, "voucher", referralCode, esimPlanDetail.expiredDate, i, textColor, textColor1, textColor2, esimPlanDetail);
                            break;
                        }

                        // status 0
                        if (sessionManager.getReferralCode().equals(referralCode)) {
                            sessionManager.saveReferralCode("");
                        }
                        getString(R.string.please_check_with_the_issuer);
                        showErrorPopup("Code is inactive");
                    } catch (Exception e) {
                        // An exception anywhere in the success path clears a matching saved code
                        // and shows the server text, so a broken plan detail still ends with a
                        // popup.
                        try {
                            if (sessionManager.getReferralCode().equals(referralCode)) {
                                sessionManager.saveReferralCode("");
                            }

                            e.printStackTrace();
                            getString(R.string.please_check_with_the_issuer);
                            showErrorPopup(errorDesc);
                        } catch (Exception es) {
                            es.printStackTrace();
                        }
                    }
                } else {
                    try {
                        if (sessionManager.getReferralCode().equals(referralCode)) {
                            sessionManager.saveReferralCode("");
                        }
                        getString(R.string.please_check_with_the_issuer);
                        showErrorPopup(errorDesc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "campaign_popup_detail": {
                if (isSuccess) {
                    try {
                        CampaignPopup campaignPopup = AppState.campaignPopup;
                        // A popup URL shows the campaign dialog and stops the chain. No popup, or
                        // a failed request, asks for the review popup next. The campaign id and
                        // destination key fill showCampaignDialog's type and title parameters in
                        // that order. An exception breaks without the review request.
                        if (campaignPopup != null && campaignPopup.popupURL != null) {
                            final String imageUrl = campaignPopup.popupURL;
                            final String destinationKey = campaignPopup.destinationKey != null ? campaignPopup.destinationKey : "";

                            showCampaignDialog(imageUrl, campaignPopup.id, destinationKey);
                            return;
                        }
                        homePresenter.checkReviewPopup(sessionManager.getUser().token);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                homePresenter.checkReviewPopup(sessionManager.getUser().token);
                return;
            }
            case "activate_esim": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Success opens InstallEsim with an empty installation_type and the activation
                // code and QR from AppState.installEsimData. Missing install data only drops those
                // two extras.
                if (isSuccess) {

                    Intent intent = new Intent(getContext(), InstallEsim.class);
                    intent.putExtra("installation_type", defaultValue);

                    try {
                        intent.putExtra("activation_code", AppState.installEsimData.activateCode);
                        intent.putExtra("activation_qr", AppState.installEsimData.qrcode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                } else {
                    showErrorPopup(errorDesc);
                }
                break;
            }
            case "default_gift_code": {
                try {
                    if (isSuccess) {
                        // With the onboarding popup enabled, the default code becomes referralCode
                        // and the loading dialog is left as it is. Every other outcome dismisses
                        // the dialog. The free-code card is hidden in every outcome.
                        if (AppState.defaultGiftCode.isShowOnboardPopup) {
                            cdFreeCode.setVisibility(View.GONE);
                            referralCode = AppState.defaultGiftCode.code;
                        } else {
                            cdFreeCode.setVisibility(View.GONE);
                            try {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        cdFreeCode.setVisibility(View.GONE);
                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    cdFreeCode.setVisibility(View.GONE);
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            }
            case "data_plan_detail_by_id": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        try {
                            HashMap<String, Object> eventValue = new HashMap<>();
                            // af_price carries the plan's amountValue, and af_currency is fixed to
                            // USD. An analytics failure is printed and the screen still opens.
                            eventValue.put("af_price", AppState.esimPlanDetail.amountValue.toString());
                            eventValue.put("af_content", AppState.esimPlanDetail.slug);
                            eventValue.put("af_content_id", AppState.esimPlanDetail.id);
                            eventValue.put("af_content_type", AppState.esimPlanDetail.category);
                            eventValue.put("af_currency", "USD");
                            // AppsFlyerLib records an af_content_view event with these values.
                            AppsFlyerLib.getInstance().logEvent(getContext(), "af_content_view", eventValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // With user details loaded, the event carries the user's codes and
                            // plan flags as strings. Without them, it is logged as logged_out with
                            // "false" flags.
                            if (AppState.userDetails != null) {
                                MobileUserDetails userDetails = AppState.userDetails;
                                String hasUsedDataPlan = "" + AppState.userDetails.hasUsedDataPlan;
                                String isHasDataPlan = "" + AppState.userDetails.isHasDataPlan;
                                EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                                AnalyticsEvents.logAddToCart(getContext(), userDetails.userReferralCode, "event_view_item", "logged_in",
                                        userDetails.referCode, hasUsedDataPlan, isHasDataPlan, esimPlanDetail.name, esimPlanDetail.id);
                            } else {
                                EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                                AnalyticsEvents.logAddToCart(getContext(), "", "event_view_item", "logged_out", "", "false",
                                        "false", esimPlanDetail.name, esimPlanDetail.id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // NewBuyDataPlanActivity receives the plan fields one by one; null fields
                        // are passed as null extras.
                        Intent i = new Intent(getActivity(), NewBuyDataPlanActivity.class);
                        i.putExtra("ImageName", AppState.esimPlanDetail.icon);
                        i.putExtra("gb_amount_unit", AppState.esimPlanDetail.amountUnit);
                        i.putExtra("gb_amount", AppState.esimPlanDetail.amountValue.toString());
                        i.putExtra("gb_package_name", AppState.esimPlanDetail.name);
                        i.putExtra("region_name", AppState.esimPlanDetail.coverageRegionName);
                        // A missing coverage count is sent as a single space.
                        i.putExtra("coverage_country_count", AppState.esimPlanDetail.coverageCountry != null ? AppState.esimPlanDetail.coverageCountry : " ");
                        i.putExtra("region_id", AppState.esimPlanDetail.regionId);
                        i.putExtra("gb_package_id", AppState.esimPlanDetail.id);
                        i.putExtra("data_plan_category", AppState.esimPlanDetail.category);
                        i.putExtra("data_plan_validity", AppState.esimPlanDetail.validity);
                        i.putExtra("singtel_plan_type", AppState.esimPlanDetail.singtelPlanType);
                        i.putExtra("guarantee_text", AppState.esimPlanDetail.guaranteeDetail);
                        i.putExtra("additional_text", AppState.esimPlanDetail.additionalDetail);
                        i.putExtra("special_feature", AppState.esimPlanDetail.specialFeatures);
                        i.putExtra("slug", AppState.esimPlanDetail.slug);
                        i.putExtra("data_amount_type", AppState.esimPlanDetail.dataAmountType);

                        // Whole prices are shown without decimals
                        try {
                            double price = AppState.esimPlanDetail.price;
                            // Whole prices drop the decimals: 5.0 gives "US$5" and 4.99 gives
                            // "US$4.99". Infinity equals its own floor, so it is excluded here and
                            // goes through the plain branch.
                            if (price == Math.floor(price) && !Double.isInfinite(AppState.esimPlanDetail.price)) {
                                i.putExtra("data_plan_price", "US$".concat(String.format(Locale.US, "%.0f", AppState.esimPlanDetail.price)));
                            } else {
                                i.putExtra("data_plan_price", "US$" + AppState.esimPlanDetail.price);
                            }
                        } catch (Exception e) {
                            i.putExtra("data_plan_price", "US$" + AppState.esimPlanDetail.price);
                        }
                        i.putExtra("data_plan_theme_color", AppState.esimPlanDetail.themeColor);
                        i.putExtra("data_plan_font_color", AppState.esimPlanDetail.fontcolor);
                        i.putExtra("data_plan_font_color1", AppState.esimPlanDetail.fontcolor2);
                        i.putExtra("data_plan_coverage_country", AppState.esimPlanDetail.coverageCountry);
                        i.putExtra("data_plan_filter_type", AppState.esimPlanDetail.filterType);
                        i.putExtra("data_plan_coverage_country_name", AppState.esimPlanDetail.coverageCountryName);
                        i.putExtra("data_plan_tier", AppState.esimPlanDetail.tier);
                        i.putExtra("data_plan_expire_value", AppState.esimPlanDetail.expireValue);
                        i.putExtra("data_plan_expire_unit", AppState.esimPlanDetail.expireUnit);

                        try {
                            // The numeric price is also sent as a Double under gb_amount_price.
                            i.putExtra("gb_amount_price", Double.valueOf(AppState.esimPlanDetail.price));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        getActivity().startActivity(i);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "popular_countries": {
                if (isSuccess) {
                    try {
                        if (AppState.popularCountries != null && AppState.popularCountries.size() > 0) {
                            // Only the first country starts selected
                            for (int i = 0; i < AppState.popularCountries.size(); i++) {
                                if (i == 0) {
                                    AppState.popularCountries.get(0).isSelected = true;
                                } else {
                                    AppState.popularCountries.get(i).isSelected = false;
                                }
                            }
                        }
                        // Runs even for an empty result, and setupCountryColumns then leaves the
                        // list unchanged.
                        setupCountryColumns();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "voucher_invite_info": {
                try {
                    // Only dismisses the loading dialog; the invite info itself is not read here.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

    @OnClick
    public void onChatWith() {
        // Sets the resources locale to the app language and notifies Freshchat, so its screens
        // follow the app language rather than the system one.
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(sessionManager.getAppLanguage()));
        res.updateConfiguration(conf, res.getDisplayMetrics());
        Freshchat.notifyAppLocaleChange(getContext());

        // For logged-in users, the profile and custom properties go to Freshchat. These are the
        // account type "work" or "personal" (plus the work email for work accounts), contact
        // fields, full name, language, device model, app version and "Android".
        if (this.sessionManager.isLoggedIn()) {
            String versionName = "";
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = pInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // user info
            HashMap<String, String> customProp = new HashMap<>();

            try {
                String accountType = "personal";
                if (this.sessionManager.isLoginWorkAccount()) {
                    accountType = "work";
                    customProp.put("work_email", this.sessionManager.getUser().workerEmail);
                }
                customProp.put("account_type", accountType);
                customProp.put("email", this.sessionManager.getUser().email);
            }catch (Exception e){
                e.printStackTrace();
            }


            customProp.put("phoneCode", this.sessionManager.getUser().countryCode);
            customProp.put("phoneNumber", this.sessionManager.getUser().mobile);
            // fullName joins the first and last names with one space.
            customProp.put("fullName", this.sessionManager.getUser().firstName.concat(" ").concat(this.sessionManager.getUser().lastName));
            customProp.put("preferredLanguage", this.sessionManager.getAppLanguageName());
            customProp.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
            customProp.put("appVersion", versionName);
            customProp.put("os", "Android");

            try {

                FreshchatUser freshchatUser = Freshchat.getInstance(getContext()).getUser();
                freshchatUser.setFirstName(this.sessionManager.getUser().firstName);
                freshchatUser.setLastName(this.sessionManager.getUser().lastName);
                freshchatUser.setEmail(this.sessionManager.getUser().email);
                freshchatUser.setPhone(this.sessionManager.getUser().countryCode, this.sessionManager.getUser().mobile);

                Freshchat.getInstance(getContext()).setUser(freshchatUser);
                Freshchat.getInstance(getContext()).setUserProperties(customProp);
            } catch (MethodNotAllowedException e) {
                e.printStackTrace();
            }
        }

        try {
            // The push token is registered with Freshchat even for logged-out users, and then the
            // FAQ screen opens from the application context.
            Freshchat.getInstance(getContext()).setPushRegistrationToken(this.sessionManager.getUserFcmToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Freshchat.showFAQs(context.getApplicationContext());
    }

    @OnClick
    public void onClickBookHowItWork() {
        // Opens the reward tab with a CashBackHostFragment that has empty arguments.
        try {
            ((MainActivity) getActivity()).selectRewardTab();
            Bundle bundle = new Bundle();
            Fragment fragment = new CashBackHostFragment();
            fragment.setArguments(bundle);
            ((MainActivity) getActivity()).replaceFragment(fragment, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickInstallEsimVideo() {
        try {
            // The event carries the user's referral code and plan flags when details are loaded,
            // and fixed logged-out values otherwise. Failures are printed, and the video still
            // opens.
            if (AppState.userDetails != null)
                AnalyticsEvents.logUserEvent(getContext(),
                        AppState.userDetails.userReferralCode,
                        "event_open_install_esim_video",
                        "logged_in",
                        "",
                        AppState.userDetails.hasUsedDataPlan + "",
                        AppState.userDetails.isHasDataPlan + "");
            else
                AnalyticsEvents.logUserEvent(getContext(),
                        "",
                        "event_open_install_esim_video",
                        "logged_out",
                        "",
                        "false",
                        "false");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent(getContext(), InstallEsimVideoActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickIntroVideo() {
        try {
            // Same event pattern as onClickInstallEsimVideo, with its own event name, before
            // VideoActivity opens.
            if (AppState.userDetails != null)
                AnalyticsEvents.logUserEvent(getContext(),
                        AppState.userDetails.userReferralCode,
                        "event_open_eskimo_intro_video",
                        "logged_in",
                        "",
                        AppState.userDetails.hasUsedDataPlan + "",
                        AppState.userDetails.isHasDataPlan + "");
            else
                AnalyticsEvents.logUserEvent(getContext(),
                        "",
                        "event_open_eskimo_intro_video",
                        "logged_out",
                        "",
                        "false",
                        "false");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent(getContext(), VideoActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickSeeAll() {
        // The see-all link and the voucher card both run the redeem flow.
        onClickRedeemCard();
    }

    @OnClick
    public void onClickVoucherView() {
        onClickRedeemCard();
    }

    @OnClick
    public void onClickInvite() {
        // Logs the refer click first, then applies the login gate. Logged-out users go to
        // LoginActivity with next_activity "InviteActivity".
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "refer_clicked");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!sessionManager.isLoggedIn()) {
            try {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.putExtra("next_activity", "InviteActivity");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Intent intent = new Intent(getActivity(), InviteActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick
    public void onClickSearch() {
        // onClickSearch and onClickSearchToolBar do the same thing: log action_type search_bar and
        // open SearchDataPlanActivity.
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "search_bar");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent(getActivity(), SearchDataPlanActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick
    public void onClickSearchToolBar() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "search_bar");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent(getActivity(), SearchDataPlanActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickLogin() {
        try {
            // Passes next_activity "HOME" to the login screen.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("next_activity", "HOME");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClickRedeemCard() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "vouchers_clicked");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts the voucher info with the session token before deciding where to go. An empty
        // saved referral code opens the enter-code screen. Otherwise a non-cancelable sheet offers
        // three choices: continue with the saved code (DataClickListener with code 3), enter
        // another code (HomeWelcomeClickListener with code 0) or go back.
        homePresenter.postVoucherGiftPromoInfo(sessionManager.getUser().token);

        if (sessionManager.getReferralCode().isEmpty()) {
            try {
                Intent intent = new Intent(getActivity(), RedeemDataPlanEnterCodeActivity.class);
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String referralCode = sessionManager.getReferralCode();
            final BottomSheetDialog mBottomSheetDialog;

            mBottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
            View sheetView = getLayoutInflater().inflate(R.layout.redemption_dialog, null);
            mBottomSheetDialog.setContentView(sheetView);
            mBottomSheetDialog.setCancelable(false);

            TextView btnContinue = mBottomSheetDialog.findViewById(R.id.btn_continue);
            TextView btnHaveAnother = mBottomSheetDialog.findViewById(R.id.btn_have_another);
            TextView btnGoBack = mBottomSheetDialog.findViewById(R.id.btn_go_back);
            TextView txtNote = mBottomSheetDialog.findViewById(R.id.txt_note);
            TextView txtFreeDataDescription = mBottomSheetDialog.findViewById(R.id.textView27);
            txtNote.setText(AppState.languageContents.redeemPopupTitle == null ? getString(R.string.txt_redemtion) : AppState.languageContents.redeemPopupTitle);
            txtFreeDataDescription.setText(AppState.languageContents.redeemPopupDesc == null ? getString(R.string.txt_redemtion_desc) : AppState.languageContents.redeemPopupDesc);
            btnContinue.setText(AppState.languageContents.redeemContinue == null ? getString(R.string.txt_continue_to_redeem) : AppState.languageContents.redeemContinue);
            btnHaveAnother.setText(AppState.languageContents.redeemHaveAnother == null ? getString(R.string.txt_have_another_code) : AppState.languageContents.redeemHaveAnother);
            btnGoBack.setText(AppState.languageContents.redeemBack == null ? getString(R.string.go_back) : AppState.languageContents.redeemBack);

            btnContinue.setOnClickListener(new DataClickListener(this, mBottomSheetDialog, referralCode, 3));
            btnHaveAnother.setOnClickListener(new HomeWelcomeClickListener(this, mBottomSheetDialog, 0));
            btnGoBack.setOnClickListener(new CloseClickListener(mBottomSheetDialog, 13));
            if (!mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            }
        }
    }

    @OnClick
    public void onClickTransferCard() {
        // Logs the transfer click, then follows the same login gate as openShareDataScreen.
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action_type", "transfer_data_clicked");

            Analytics.client.capture("event_home_click", null, params, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        openShareDataScreen();
    }

    @OnClick
    public void goFreeCodeDetail() {
        // Shows the loading dialog, then looks up the default gift code in the app language;
        // ResponseCallback with code 17 receives the reply.
        try {
            loadingDialog.show();
            String code = AppState.defaultGiftCode.code;
            String languageId = sessionManager.getAppLanguageId();
            // clear the previous details before requesting new ones
            AppState.giftCodeDetails = null;
            homePresenter.apiService.getGiftCodeCodeDetails(code, languageId).enqueue(new ResponseCallback(homePresenter, 17));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }







    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. Inflating and binding come first because every bound view is used
        // below. context and sessionManager must exist before applyStatusBarColor and the
        // work-account checks. analyticsTracker and loadingDialog are created before the argument
        // handling that uses them.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);


        ButterKnife.bind(this, rootView);

        context = getContext();

        sessionManager = new UserPreferences(context);


        // Registers compositeSubscription as the Freshchat web-view listener.
        Freshchat.getInstance(getContext()).setWebviewListener(compositeSubscription);

        try {
            homePresenter = new ApiClient(context, this);
        } catch (Exception e) {
        }


        // Placeholder until the home_promo_code result or onResume sets the real count.
        txtVoucherCount.setText("0");



        // The content starts visible with the skeleton hidden; refreshHome turns the skeleton on
        // only when no plan list is cached.
        skeletonLoadingLayout.stopShimmer();
        skeletonLoadingLayout.setVisibility(View.GONE);
        skeletonNestedScrollView.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);


        // getParentFragment() is cast directly, so a parent of another type throws here; no parent
        // gives null.
        accountHomeFragment = (AccountHomeFragment)
                getParentFragment();

        cachedCountry = sessionManager.getAppLanguageId();


        giftCodeHelper = new TaggedHandler(context, 16);
        ((SharedPreferences) giftCodeHelper.getPrimary()).getString("country_name", "");
        ((SharedPreferences) giftCodeHelper.getPrimary()).getString("country_name", "");
        // Cleared on every view creation, so a code from an earlier view does not carry over.
        referralCode = "";

        // Reads sessionManager, so it must run after the session object is created above.
        applyStatusBarColor();




        androidId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);





        // Work accounts hide the bottom and support sections, switch to the worker header with the
        // partner name and use the gradient background. Other accounts get the normal header and
        // the plain blue background.
        if (sessionManager.isLoginWorkAccount()) {
            bottomSection.setVisibility(View.GONE);
            auaSection.setVisibility(View.GONE);
            partnerName.setText(sessionManager.prefs.getString("user_partner_nme", ""));
            headerView.setVisibility(View.GONE);
            headerWorkerView.setVisibility(View.VISIBLE);
            Dialog loadingDialog = new Dialog(getContext(), R.style.Promt_Dialog_worker);
            topBlueSection.setBackground(getResources().getDrawable(R.drawable.homepage_worker_gradient, getContext().getTheme()));
        } else {
            headerView.setVisibility(View.VISIBLE);
            bottomSection.setVisibility(View.VISIBLE);
            auaSection.setVisibility(View.VISIBLE);
            headerWorkerView.setVisibility(View.GONE);
            Dialog loadingDialog = new Dialog(getContext(), R.style.Promt_Dialog);
            topBlueSection.setBackgroundColor(getResources().getColor(R.color.colorBlue05, getContext().getTheme()));
        }



        Rect visibleRect = new Rect();
        Window window = getActivity().getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(visibleRect);

        int statusBarHeight = 0;

        View contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        statusBarHeight = contentView.getTop();


        try {
            // Records a screen view named home_page; analytics errors do not stop view creation.
            Analytics.tracker.screen("home_page", null);
        } catch (Exception e) {
            e.printStackTrace();
        }




        // HomeScrollListener receives the scroll changes of the main content.
        nestedScrollView.setOnScrollChangeListener(new HomeScrollListener(this));

        try {
            // Context.EUICC_SERVICE exists from API 28, hence the P check; any failure here is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EsimHelper.initEuiccManager((EuiccManager) getContext().getSystemService(Context.EUICC_SERVICE));
            }
        } catch (Exception e) {
        }

        MainActivity mainActivity = (MainActivity) getActivity();


        // Marks Home as selected in MainActivity's bottom bar and resets the labels of the other
        // three items.
        mainActivity.setSelectedLabelColor(mainActivity.homeItem);
        mainActivity.setUnselectedLabelColor(mainActivity.dataItem);
        mainActivity.setUnselectedLabelColor(mainActivity.cashBackItem);
        mainActivity.setUnselectedLabelColor(mainActivity.accountItem);

        // The data, cashback and account items get their unselected icons. Work accounts get a
        // different selected home icon.
        mainActivity.dataItem.setIcon(mainActivity.getResources().getDrawable(R.drawable.ic_data, mainActivity.getTheme()));
        BundleUtils.setMenuIcon(mainActivity, mainActivity.getResources(), R.drawable.ic_cash_back, mainActivity.cashBackItem);
        BundleUtils.setMenuIcon(mainActivity, mainActivity.getResources(), R.drawable.ic_account, mainActivity.accountItem);

        if (mainActivity.userPreferences.isLoginWorkAccount()) {
            BundleUtils.setMenuIcon(mainActivity, mainActivity.getResources(), R.drawable.ic_work_home, mainActivity.homeItem);
        }else{
            BundleUtils.setMenuIcon(mainActivity, mainActivity.getResources(), R.drawable.ic_home_selected, mainActivity.homeItem);
        }



        analyticsTracker = new AppHelper(getContext(), 6);


        // requestFeature must come before setContentView, because a window rejects feature
        // requests once content is set.
        loadingDialog = new Dialog(getContext());
        loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.hotspot_progress_dialog);


        Bundle args = getArguments();

// === SERVER MAINTENANCE ===
        if (args != null && args.containsKey("server_maintenance")) {
            clearFragmentArguments();
            args = null;

            try {
                // NEW_TASK with CLEAR_TASK starts MaintenanceActivity in a cleared task, so the
                // activities behind it are removed.
                Intent intent = new Intent(context, MaintenanceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

// === WORK SIGNUP SUCCESS ===
        if (args != null && args.containsKey("work_signup_success")) {
            // Asks for notification permission before the welcome dialog is shown.
            requestNotificationPermission();

            // Inflate the welcome dialog layout
            View welcomeView = getLayoutInflater().inflate(R.layout.work_account_welcome_dialog, null);
            Dialog welcomeDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            welcomeDialog.setContentView(welcomeView);
            // Not cancelable; only OK, handled by DialogClickListener with code 7, acts on it.
            welcomeDialog.setCancelable(false);
            welcomeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            welcomeDialog.getWindow().setGravity(Gravity.BOTTOM);

            // Buttons & texts
            TextView btnOk = welcomeDialog.findViewById(R.id.btn_ok);
            TextView header = welcomeDialog.findViewById(R.id.header);
            TextView notificationDesc = welcomeDialog.findViewById(R.id.title);

            // Default text values
            String okText = AppState.languageContents.ok;
            if (okText == null) {
                okText = getString(R.string.ok);
            }
            btnOk.setText(okText);

            String wifiSuccessDescText = AppState.languageContents.waPopupWellcomeMessage;
            if (wifiSuccessDescText == null) {
                wifiSuccessDescText = "Stay connected seamlessly on arrival at your destinations around the world without data roaming fees or changing physical SIM cards.";
            }
            notificationDesc.setText(wifiSuccessDescText);

            String headeString = AppState.languageContents.waPopupWellcomeTitle;
            if (headeString == null) {
                headeString = "Welcome to your\nWork Account";
            }
            header.setText(headeString);

            // OK button click listener
            btnOk.setOnClickListener(new DialogClickListener(welcomeDialog, 7));

            // Show dialog only if it isn’t already visible
            if (!welcomeDialog.isShowing()) {
                welcomeDialog.show();
            }

            clearFragmentArguments();
            args = null;
        }

// === WIFI ACTIVATED ===
        if (args != null && args.containsKey("wifi_activated")) {

            String msisdn = args.getString("wifi_activated");

            // This case shows fixed success strings.
            showSuccessDialog(getResources().getString(R.string.title_success), getResources().getString(R.string.notification_wifi_activation_success));
            clearFragmentArguments();
            args = null;
        }

// === WIFI PLAN ACTIVATED ===
        if (args != null && args.containsKey("wifi_plan_activated")) {
            String message = args.getString("wifi_plan_activated");
            // For wifi_plan_activated and wifi_connected, the argument value itself is the success
            // message.
            showSuccessDialog(getResources().getString(R.string.title_success), message);
            clearFragmentArguments();
            args = null;
        }

// === WIFI CONNECTED ===
        if (args != null && args.containsKey("wifi_connected")) {
            String msisdn = args.getString("wifi_connected");
            showSuccessDialog(getResources().getString(R.string.title_success), msisdn);
            clearFragmentArguments();
            args = null;
        }

        try {
            MainActivity mainActivityBottomNav = (MainActivity) getActivity();
            // Makes MainActivity's bottom navigation visible; a host of another type is caught.
            mainActivityBottomNav.setBottomNavigationVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Order of this chain: the two sign-out cases report through showErrorDialog and skip
        // refreshHome(). The referral flag only clears the saved code. Every other case, including
        // args already nulled above, reaches the notification and deep-link checks and then
        // refreshHome().
        if (args != null && args.containsKey("token_expire_re_login")) {
            // Arguments are cleared first. The session message comes from
            // AppState.languageContents, not from the arguments.
            clearFragmentArguments();

            sessionManager.setLoginWorkAccount(false);

            // Cache the localized message before clearing anything
            String sessionExpiredMessage = AppState.languageContents.sessionExpired;
            if (sessionExpiredMessage == null) {
                sessionExpiredMessage = getString(R.string.session_expired);
            }

            if (sessionManager.getUserLogClient()
                    .equals("login_by_gmail")) {
                // For login_by_gmail, clearing runs on the async-task pool and CredentialCallback
                // with code 15 gets the outcome. The user record is cleared here only if starting
                // that request throws. The other sign-in types clear the user record at once.
                try {
                    CredentialManager credentialManager = CredentialManager.create(context);
                    ClearCredentialStateRequest request = new ClearCredentialStateRequest();
                    Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                    CredentialCallback callback = new CredentialCallback(this, 15);

                    credentialManager.clearCredentialStateAsync(request, null, executor, callback);
                } catch (Exception e) {
                    sessionManager.clearUser();
                }
            } else if (sessionManager.getUserLogClient()
                    .equals("login_by_facebook")) {
                try {
                    com.facebook.login.LoginManager.getInstance().logOut();
                    sessionManager.clearUser();
                } catch (Exception e) {
                    e.printStackTrace();
                    sessionManager.clearUser();
                }
            } else {
                //Regular login will use here
                sessionManager.clearUser();
            }

            // 401 is passed so showErrorDialog treats this as an expired session. Work-account mode was
            // already switched off above.
            showErrorDialog(401, sessionExpiredMessage);


        } else if (args != null && args.containsKey("suspended_user")) {
            // The outer catch makes sure a failed sign-out still reaches showErrorDialog(403) with the
            // server-supplied message.
            try {
                sessionManager.setLoginWorkAccount(false);

                if (sessionManager.getUserLogClient()
                        .equals("login_by_gmail")) {
                    try {
                        CredentialManager credentialManager = CredentialManager.create(
                                context
                        );
                        ClearCredentialStateRequest request =
                                new ClearCredentialStateRequest();
                        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                        CredentialCallback listener = new CredentialCallback(this, 15);

                        credentialManager.clearCredentialStateAsync(request, null, executor,
                                listener);

                    } catch (Exception e) {
                        sessionManager.clearUser();
                    }
                } else if (sessionManager.getUserLogClient()
                        .equals("login_by_facebook")) {
                    try {
                        com.facebook.login.LoginManager.getInstance().logOut();
                        sessionManager.clearUser();
                    } catch (Exception e) {
                        e.printStackTrace();
                        sessionManager.clearUser();
                    }
                } else {
                    //Regular login will use here
                    sessionManager.clearUser();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The message is read from args before clearFragmentArguments, which empties that same
            // bundle. Swapping the two lines would pass a null message.
            showErrorDialog(403, args.getString("suspended_user"));
            clearFragmentArguments();
        } else if (args != null && args.containsKey("login_success_referral_not_use")) {
            // Only clears the saved friend code; no refreshHome follows in this case.
            sessionManager.saveFriendPartnerRefCode("");
            clearFragmentArguments();
        } else {
// === NOTIFICATION OR BRANCH CLICK ===
            if (args != null && args.containsKey("notification_event_key")) {
                isDataLoaded = true;
                // The key is read before clearFragmentArguments empties the bundle. Most targets
                // are posted with a 10 ms delay and the invite ones with 500 ms. For "home_tab",
                // refreshHome runs here and again after the chain.
                currentTab = args.getString("notification_event_key");


                clearFragmentArguments();

                switch (currentTab) {
                    case "home_tab":
                        refreshHome();
                        break;
                    case "redeem_page":
                        new Handler().postDelayed(new HomeActionRunnable(this, 0), 10);
                        break;
                    case "invite_tab":
                    case "push_invite_friend":
                        new Handler().postDelayed(new HomeActionRunnable(this, 25), 500);
                        break;
                    case "ekyc":
                        openAccountPage("EKYC_page");
                        break;
                    case "data":
                    case "data_tab":
                        new Handler().postDelayed(new HomeActionRunnable(this, 13), 10);
                        break;
                    case "account_tab":
                        openAccountPage("");
                        break;
                    case "data_history_page":
                        new Handler().postDelayed(new HomeActionRunnable(this, 14), 10);
                        break;
                    case "cashback_status":
                        new Handler().postDelayed(new HomeActionRunnable(this, 22), 10);
                        break;
                    case "cashback_tab":
                        new Handler().postDelayed(new HomeActionRunnable(this, 23), 10);
                        break;
                    case "invite_friend":
                        new Handler().postDelayed(new HomeActionRunnable(this, 24), 500);
                        break;
                    case "transfer_page":
                        onClickTransferCard();
                        break;
                    case "inbox_page":
                        new Handler().postDelayed(new HomeActionRunnable(this, 1), 10);
                        break;
                    case "explore_page":
                        openCategoryDetail();
                        break;
                    case "esim_compatible_page":
                        try {
                            startActivity(new Intent(getActivity(), SupportedDevicesActivity.class));
                            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }


            } else if (args != null && args.containsKey("Branch_metadata")) {
                // Read before the bundle is cleared. The value is parsed as JSON and handed to
                // handleDeepLinkData; malformed JSON is only printed.
                String metadata = args.getString("Branch_metadata");
                clearFragmentArguments();
                branchMetadataReceived = true;
                try {
                    JSONObject jsonObject = new JSONObject(metadata);
                    handleDeepLinkData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (args != null && args.containsKey("redeem_event_key")) {
                // Starts the gift-code lookup at once when online. It sets hasLoaded, so
                // showHomeDialogs does not start a second lookup for the saved referral code.
                referralCode = args.getString("redeem_event_key");
                clearFragmentArguments();
                if (analyticsTracker.isNetworkAvailable(getActivity())) {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    hasLoaded = true;
                    giftCodeHelper.setDialogShown(true);
                    homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());
                } else {
                    analyticsTracker.showNoConnectionDialog(getActivity());
                }
            } else if (args != null && args.containsKey("open_notification_view") && sessionManager.isLoggedIn()) {
                // These three keys act only for logged-in users; when logged out, the key is
                // neither handled nor cleared here.
                clearFragmentArguments();
                new android.os.Handler().postDelayed(new HomeActionRunnable(this, 2), 500);
            } else if (args != null && args.containsKey("redirect_to_invite_ui") && sessionManager.isLoggedIn()) {
                clearFragmentArguments();
                new android.os.Handler().postDelayed(new HomeActionRunnable(this, 3), 500);
            } else if (args != null && args.containsKey("open_profile_view") && sessionManager.isLoggedIn()) {
                clearFragmentArguments();
                new android.os.Handler().postDelayed(new HomeActionRunnable(this, 4), 500);
            }

            System.out.println("KEY_NOTIFICATION_EVENT_KEY----3");
            refreshHome();
        }

        return rootView;
    }




    @OnClick(R.id.notification_click)
    public void onNotificationClick() {



        // Logged-in users open the inbox; others go to LoginActivity with an empty next_activity.
        if (sessionManager.isLoggedIn()) {
            startActivity(new Intent(getContext(), InboxActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("next_activity", "");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }



    }

    @Override
    public final void onResume() {
        super.onResume();
        // The texts below read AppState.labels rather than the AppState.languageContents used
        // elsewhere, and each has an English or resource fallback.
        sessionManager = new UserPreferences(context);
        user = sessionManager.getUser();

        btnLogin.setText(AppState.labels.homeLogin != null ? AppState.labels.homeLogin : "LOG IN");

        refreshHeader();

        workerWelcome.setText(AppState.labels.homeWorkaccountWelcomeBanner != null ? AppState.labels.homeWorkaccountWelcomeBanner : "Welcome back! You're logged in as:");

        txtTitle.setText(AppState.labels.homeReferSectionReferFriendTitle != null ? AppState.labels.homeReferSectionReferFriendTitle : "Refer a friend, you both get 500MB");

        txtStartHear.setText(AppState.labels.homeReferSectionCtaStart != null ? AppState.labels.homeReferSectionCtaStart : "Start here");

        txtVoucherTitle.setText(AppState.labels.homeReferSectionVoucherTitle != null ? AppState.labels.homeReferSectionVoucherTitle : "Vouchers");

        txtTansferTitle.setText(AppState.labels.homeReferSectionShareTitle != null ? AppState.labels.homeReferSectionShareTitle : "Transfer data to anyone");

        txtSeeAll.setText(AppState.labels.homeYourVoucherSectionCtaSeeAll != null ? AppState.labels.homeYourVoucherSectionCtaSeeAll : "See all");

        txtSearch.setText(AppState.labels.homeSearchPlaceholder != null ? AppState.labels.homeSearchPlaceholder : "Search 130+ countries");

        txtSearchToolbar.setText(AppState.labels.homeSearchPlaceholder != null ? AppState.labels.homeSearchPlaceholder : "Search 130+ countries");

        txtPopular.setText(AppState.labels.homePopular != null ? AppState.labels.homePopular : "Popular");
        txtReginal.setText(AppState.labels.homeRegionalTitle != null ? AppState.labels.homeRegionalTitle : "Regional");
        txtTopPopular.setText(AppState.labels.homePopular != null ? AppState.labels.homePopular : "Popular");
        txtTopReginal.setText(AppState.labels.homeRegionalTitle != null ? AppState.labels.homeRegionalTitle : "Regional");

        txtHowItWorks.setText(AppState.labels.homeCashbackSectionCtaHowToEarn != null ? AppState.labels.homeCashbackSectionCtaHowToEarn : "How to Earn");

        otherConnectionTitle.setText(AppState.labels.homeSeamlessTitle != null ? AppState.labels.homeSeamlessTitle : getString(R.string.other_data_plan_title));
        otherConnectionSub.setText(AppState.labels.homeSeamlessDesc != null ? AppState.labels.homeSeamlessDesc : getString(R.string.other_data_plan_sub));

        cashbackTitle.setText(AppState.labels.rewardsCashbackItemViewTitle != null ? AppState.labels.rewardsCashbackItemViewTitle : "Book and get cashback");

        auaTitle.setText(AppState.labels.homeSupportSectionTitle != null ? AppState.labels.homeSupportSectionTitle : "Support");
        txtIntro.setText(AppState.labels.homeSupportSectionItemsWhyEskimo != null ? replacePipesWithNewlines(AppState.labels.homeSupportSectionItemsWhyEskimo) : "Why Polaris");
        txtInstallVideo.setText(AppState.labels.homeSupportSectionItemsHowTo != null ? replacePipesWithNewlines(AppState.labels.homeSupportSectionItemsHowTo) : "How to install eSIM");
        txtRate.setText(AppState.labels.homeSupportSectionItemsRate != null ? replacePipesWithNewlines(AppState.labels.homeSupportSectionItemsRate) : "Rate our app 5 stars");
        txtBestValue.setText(AppState.labels.homeBestValue != null ? replacePipesWithNewlines(AppState.labels.homeBestValue) : "Best Value");

        txtFree.setText("Free");
        txtClaim.setText(AppState.labels.homeSuggestionClaimButtonTitle != null ? replacePipesWithNewlines(AppState.labels.homeSuggestionClaimButtonTitle) : "Claim");

        // Arabic forces right-to-left text in both search fields; other languages inherit the
        // layout direction.
        String appLang = sessionManager.getAppLanguage();
        if (appLang.equals("ar")) {
            txtSearch.setTextDirection(View.TEXT_DIRECTION_RTL);
            txtSearchToolbar.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            txtSearch.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            txtSearchToolbar.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }

        // AppState.preferenceSaved is a one-shot flag, separate from sessionManager.isLoggedIn(). It is
        // cleared before the alert so the alert shows once per set, and the success message is reset
        // afterwards.
        if (AppState.preferenceSaved) {
            AppState.preferenceSaved = false;
            showSuccessDialog(AppState.labels.success != null ? AppState.labels.success : getActivity().getResources().getString(R.string.title_success), AppState.preferenceSuccessMessage);
            AppState.preferenceSuccessMessage = "";
        }

        // This is a one-shot flag like the one above. It shows a red error alert for 4000 ms with
        // AppState.preferenceErrorMessage as the message, then clears that message.
        if (AppState.preferenceSaveFailed) {
            AppState.preferenceSaveFailed = false;
            String title = AppState.labels.errorTitle != null ? AppState.labels.errorTitle : getActivity().getResources().getString(R.string.title_error);
            String message = AppState.preferenceErrorMessage;
            FragmentActivity activity = getActivity();
            AlertBuilder alertBuilder = new AlertBuilder(activity);
            AlertParams params = alertBuilder.params;
            params.backgroundColor = R.color.colorRed;
            params.iconRes = R.drawable.ic_error_icon;
            params.titleColor = R.color.colorWhite;
            params.textColor = R.color.colorWhite;
            params.title = title;
            params.text = message;
            params.duration = 4000L;
            alertBuilder.show();
            AppState.preferenceErrorMessage = "";
        }

        // Keeps cachedCountry in step with the stored language id; nothing else happens when it
        // changes.
        if (!cachedCountry.equals(sessionManager.getAppLanguageId())) {
            cachedCountry = sessionManager.getAppLanguageId();
        }

        // One-shot flag: it is cleared first, and then the saved list selections and tab are
        // restored.
        if (AppState.isCashbackLoaded) {
            AppState.isCashbackLoaded = false;
            restoreSelections();
        }

        if (sessionManager.isLoggedIn() && !sessionManager.isLoginWorkAccount()) {
            try {
                ApiClient client = homePresenter;
                String token = sessionManager.getUser().token;
                String bearerToken = "bearer " + token;

                // A fresh empty HomePromoInfo replaces the cached one before the request, so the
                // old values are gone before the reply arrives.
                AppState.homePromoInfo = new HomePromoInfo();
                client.service.homePromoInfo(bearerToken).enqueue(new ApiResponseCallback(client, 11));
            } catch (Exception e) {
                e.printStackTrace();
            }

            txtYourVouchers.setText(AppState.labels.homeYourVoucherSectionTitle != null ? AppState.labels.homeYourVoucherSectionTitle : "Your vouchers");
        } else if (sessionManager.isLoginWorkAccount()) {
            // Work accounts get the vouchers section hidden.
            vouchersSection.setVisibility(View.GONE);
        } else {
            // Logged-out users see the welcome voucher texts, a sign-up-to-claim title and a zero
            // count.
            vouchersSection.setVisibility(View.VISIBLE);
            txtTicketCode.setText(AppState.labels.welcomePopupCode != null ? AppState.labels.welcomePopupCode : "");
            txtTicketTitle.setText(AppState.labels.welcomePopupTitleVoucher != null ? AppState.labels.welcomePopupTitleVoucher : "");
            txtTicketDetail.setText(AppState.labels.welcomePopupDescriptionVoucher != null ? AppState.labels.welcomePopupDescriptionVoucher : "");
            txtYourVouchers.setText(AppState.labels.homeYourVoucherSectionTitleSignupToClaim != null ? AppState.labels.homeYourVoucherSectionTitleSignupToClaim : "Sign up to claim this voucher");
            txtVoucherCount.setText("0");
            txtCodeDetail.setText(AppState.labels.homeReferSectionHaveCode != null ? AppState.labels.homeReferSectionHaveCode : "");
        }

        // Scroll to the plans section when the fragment was opened with a scroll request
        try {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("scroll_to_buy")) {
                restoreSelections();
                bundle.remove("scroll_to_buy"); setArguments(bundle);
                // Example: on a screen with density 3.0, 288 dp is 864 px, while work accounts use
                // a fixed 430 px. The key is removed and the arguments are stored back, so the
                // next onResume does not scroll again.
                int t = dpToPx(getContext(), 288);
                if (sessionManager.isLoginWorkAccount()) t = 430;
                nestedScrollView.post(new HomeScrollRunnable(this, t, 0));
            }
        } catch (Exception e) { e.printStackTrace(); }

        // Same as above, but scrolls after a delay
        try {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("scroll_to_buy2")) {
                restoreSelections();
                bundle.remove("scroll_to_buy2"); setArguments(bundle);
                // Same offset rule; HomeScrollRunnable with code 1 runs 1500 ms later.
                int t = dpToPx(getContext(), 288);
                if (sessionManager.isLoginWorkAccount()) t = 430;
                nestedScrollView.postDelayed(new HomeScrollRunnable(this, t, 1), 1500);
            }
        } catch (Exception e) { e.printStackTrace(); }

        if (sessionManager.isLoggedIn()) {
            btnNotification.setVisibility(View.VISIBLE);
            cdFreeCode.setVisibility(View.GONE);
            if (!user.firstName.equals(" ") && !user.firstName.equals("")) {
                String firstName = user.firstName;
            }

            cardLogin.setVisibility(View.GONE);
            // Page index 0 hides the account tab badge and any other index shows it. A
            // host that isn't MainActivity makes the cast throw, and the catch absorbs it.
            if (AppState.messageCount == 0) {
                try {
                    ((MainActivity) getActivity()).badgeDrawable.setVisible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ((MainActivity) getActivity()).badgeDrawable.setVisible(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Plans are requested with the token on every resume of a logged-in user.
            String bearerToken = sessionManager.isLoggedIn() ? "Bearer " + sessionManager.getUser().token : "";
            homePresenter.getDataPlans(sessionManager.getAppLanguageId(), bearerToken);

            MobileUserDetails userInfo = AppState.userDetails;
            // The free sign-up card shows only when the user details carry a gift250MB entry; its
            // tap goes to PopupClickListener with code 2.
            if (userInfo != null && userInfo.gift250MB != null) {
                Gift250MB gift = userInfo.gift250MB;
                freeSignUpSection.setVisibility(View.VISIBLE);
                txtFreeCode.setText(gift.name);
                freeSignUpSection.setOnClickListener(new PopupClickListener(this, gift, 2));
            } else {
                freeSignUpSection.setVisibility(View.GONE);
            }
        } else {
            // Logged-out resumes request plans without a token and show the login card.
            homePresenter.getDataPlans(sessionManager.getAppLanguageId(), "");

            freeSignUpSection.setVisibility(View.GONE);
            btnNotification.setVisibility(View.GONE);
            cardLogin.setVisibility(View.VISIBLE);

            boolean isUserLogOutAtLeaseOne = sessionManager.prefs.getBoolean("is_user_log_out_at_lease_one", false);
            // The promote text is built only while the is_user_log_out_at_lease_one preference is
            // false; the default gift code is then requested.
            if (!isUserLogOutAtLeaseOne) {
                DefaultGiftCode defaultGiftCode = AppState.defaultGiftCode;
                if (defaultGiftCode != null && defaultGiftCode.isShowOnboardPopup) {
                    cdFreeCode.setVisibility(View.GONE);
                } else {
                    cdFreeCode.setVisibility(View.GONE);
                }

                // A plain version of the text, with "%@" removed, is set before the styled one. If
                // building the styled text throws, for example when no default gift code is
                // loaded, this plain version stays.
                txtGiftCodeText.setText(AppState.labels.homePromoteSectionText != null ? AppState.labels.homePromoteSectionText.replace("%@", "") : "");
                try {
                    SpannableString cashbackText = new SpannableString("");

                    String cashback = AppState.defaultGiftCode.code != null ? AppState.defaultGiftCode.code : "";
                    if (AppState.labels.homePromoteSectionText != null) {
                        // Example: the label "Use %@ now" with code "ABC" gives "Use ABC now", and
                        // the semi-bold span covers characters 4 to 7. An empty code gives start 0
                        // and end 0, an empty span. The span is applied only from API 28, so older
                        // devices show the text unstyled.
                        String label = AppState.labels.homePromoteSectionText.replace("%@", cashback);
                        cashbackText = new SpannableString(label);

                        // Show the gift code in the semi-bold font
                        int start = label.indexOf(cashback);
                        int end = cashback.length() + start;

                        Typeface typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.inter_semi_bold), Typeface.NORMAL);
                        if (Build.VERSION.SDK_INT >= 28) {
                            cashbackText.setSpan(EsimHelper.createTypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    txtGiftCodeText.setText(cashbackText);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    homePresenter.getDefaultGiftCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                cdFreeCode.setVisibility(View.GONE);
            }
        }
    }

    public final void requestNotificationPermission() {

        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so nothing is requested
            // below that. When the permission is missing, the system dialog opens and
            // PermissionResultCallback gets the answer. An already granted permission is not asked
            // again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (ContextCompat.checkSelfPermission(
                        getContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) {

                    // This shows the system dialog automatically
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnPopular)
    public void selectPopularPlan(){
        // AppState.isGiftCodeApplied doubles as the tab flag: false means the popular tab, and
        // restoreSelections reads it to restore that tab.
        AppState.isGiftCodeApplied = false;
        btnPopular.setCardBackgroundColor(getResources().getColor(R.color.colorBlue07, context.getTheme()));
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorBlue07, btnTopPopular);
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorGrayF2, btnRegional);
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorGrayF2, btnTopRegional);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorWhite, txtPopular);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorWhite, txtTopPopular);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorBlue05, txtReginal);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorBlue05, txtTopReginal);


        liFixedPlanSection.setVisibility(View.VISIBLE);
        liRegionalSection.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnRegional)
    public void selectRegionalPlan(){
        try {
            HashMap<String,String> dic=new HashMap<String,String>();
            dic.put("action_type","switch_to_unlimited_data");
            // Logs the switch with action_type switch_to_unlimited_data before setting the flag to
            // true.
            Analytics.instance.capture("event_home_click", null, dic, null, null,null, new Date());

        }catch (Exception e){
            e.printStackTrace();
        }
        AppState.isGiftCodeApplied = true;
        btnRegional.setCardBackgroundColor(getResources().getColor(R.color.colorBlue07, context.getTheme()));
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorBlue07, btnTopRegional);
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorGrayF2, btnPopular);
        ActivityUtils.setCardBackgroundFromResources(context, getResources(), R.color.colorGrayF2, btnTopPopular);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorWhite, txtReginal);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorWhite, txtTopReginal);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorBlue05, txtPopular);
        ActivityUtils.setTextColorFromResources(context, getResources(), R.color.colorBlue05, txtTopPopular);


        liRegionalSection.setVisibility(View.VISIBLE);
        liFixedPlanSection.setVisibility(View.GONE);

    }

    @OnClick(R.id.btnTopPopular)
    public void selectTopFixedPlan(){
        // The top tab buttons reuse the inline handlers.
        selectPopularPlan();
    }
    @OnClick(R.id.btnTopRegional)
    public void selectTopRegional(){
        selectRegionalPlan();
    }

    // Shows the welcome sheet, the version dialog or starts the pending referral / campaign check on app open.
    public final void showHomeDialogs(boolean isFromDynamicLInk) {
        // The branch order sets precedence. First comes the welcome sheet from AppState.gson, then
        // the remind-update dialog when called with true, then a lookup of the saved referral
        // code, then the campaign-popup checks. Whichever branch ran, the method ends by resetting
        // isDataLoaded and currentTab and committing is_app_open false, so the branches gated on
        // that flag are skipped on later calls until it is set again.
        if (AppState.gson != null) {
            requestNotificationPermission();
            BottomSheetDialog bottomSheetDialog;
            bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
            @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.new_user_welcome_dialog, null);

            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.setCancelable(true);

            // ViewActionRunnable with code 2 is posted to the sheet view, so it runs after the
            // view is attached. HomeDialogShowListener with code 1 runs when the sheet is shown.
            sheetView.post(new ViewActionRunnable(sheetView, 2));

            bottomSheetDialog.setOnShowListener(new HomeDialogShowListener(this, bottomSheetDialog, 1));

            try {
                Analytics.instance.screen("welcome_modal", null);

            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView txtHeader = bottomSheetDialog.findViewById(R.id.header);

            TextView title = bottomSheetDialog.findViewById(R.id.title);

            ImageView imgClose = bottomSheetDialog.findViewById(R.id.img_close);

            TextView txtLeran = bottomSheetDialog.findViewById(R.id.txt_learn_more);

            TextView txtSubTitle = bottomSheetDialog.findViewById(R.id.sub_title);

            TextView txtCodeDetails = bottomSheetDialog.findViewById(R.id.txt_code_detail);
            TextView txtReferSignup = bottomSheetDialog.findViewById(R.id.txt_new_signup);
            TextView txtBonusTitle = bottomSheetDialog.findViewById(R.id.txt_bonus_title);
            TextView txtBonusDesc = bottomSheetDialog.findViewById(R.id.txt_bonus_desc);
            TextView txtTicketTitle = bottomSheetDialog.findViewById(R.id.txt_ticket_title);
            TextView txtInvite = bottomSheetDialog.findViewById(R.id.txt_invite);
            MaterialCardView btnInvite = bottomSheetDialog.findViewById(R.id.btn_invite);
            ConstraintLayout ticketView = bottomSheetDialog.findViewById(R.id.ticket_view);

            try {
                if (AppState.gson != null) {
                    // All five keys must exist, or the sheet keeps its layout texts.
                    // JsonElement.toString() keeps the JSON quotes of string values, which the
                    // replace calls strip: a balance element "\"1 GB\"" prints as 1 GB.
                    if (AppState.gson.has("firstName") && AppState.gson.has("welcomePromoCode") && AppState.gson.has("balance") && AppState.gson.has("hasPurchasedDataplan") && AppState.gson.has("isSignUP")) {
                        String firstName = AppState.gson.get("firstName").toString();
                        String promoCode = AppState.gson.get("welcomePromoCode").toString();
                        String balance = AppState.gson.get("balance").toString();
                        if (AppState.languageContents.welcomePopupWelcomeUserName != null) {
                            String welcomeUserName = AppState.languageContents.welcomePopupWelcomeUserName.replace("%@", firstName.replace("\"", ""));
                            title.setText(welcomeUserName);
                        } else {
                            title.setText("Welcome, " + firstName.replace("\"", "") + "!");
                        }

                        if (AppState.languageContents.referralMainHeadlineReferFriend != null) {
                            txtReferSignup.setText(AppState.languageContents.referralMainHeadlineReferFriend);
                        } else {
                            txtReferSignup.setText("Refer a friend,\n" + "you both get 500 MB");
                        }

                        if (AppState.languageContents.welcomePopupTitleReward != null) {
                            txtBonusTitle.setText(AppState.languageContents.welcomePopupTitleReward);
                        } else {
                            txtBonusTitle.setText("BONUS REWARD");
                        }

                        if (AppState.languageContents.welcomPopupDescriptionReward != null) {
                            txtBonusDesc.setText(AppState.languageContents.welcomPopupDescriptionReward);
                        } else {
                            txtBonusDesc.setText("Refer 3 friends to unlock a sure-win scratch card worth up to 300 GB.");
                        }
                        if (AppState.languageContents.welcomePopupTitleVoucher != null) {
                            txtTicketTitle.setText(AppState.languageContents.welcomePopupTitleVoucher);
                        } else {
                            txtTicketTitle.setText("50% off your first purchase");
                        }
                        if (AppState.languageContents.welcomePopupDescriptionVoucher != null) {
                            txtCodeDetails.setText(AppState.languageContents.welcomePopupDescriptionVoucher);
                        } else {
                            txtCodeDetails.setText("Capped at $15. Ends in 30 days");
                        }

                        if (AppState.languageContents.welcomePopupLearnMoreBtnTitle != null) {
                            txtLeran.setText(AppState.languageContents.welcomePopupLearnMoreBtnTitle);
                        } else {
                            txtLeran.setText("Learn more");
                        }
                        if (AppState.languageContents.welcomePopupInviteNowBtnTitle != null) {
                            txtInvite.setText(AppState.languageContents.welcomePopupInviteNowBtnTitle);
                        } else {
                            txtInvite.setText("Invite now");
                        }

                        // isSignUP true shows the balance sentence; otherwise the
                        // want-more-free-data line is shown.
                        if (AppState.gson.get("isSignUP").getAsBoolean()) {
                            if (AppState.languageContents.welcomePopupWelcomeDescription != null) {
                                String welcomeDescription = AppState.languageContents.welcomePopupWelcomeDescription.replace("%@", balance.replace("\"", ""));
                                txtSubTitle.setText(welcomeDescription);
                            } else {
                                txtSubTitle.setText("You have " + balance.replace("\"", "") + ". Want more free data?");
                            }
                        } else {
                            if (AppState.languageContents.welcomePopupWantMoreFreeData != null) {
                                txtSubTitle.setText(AppState.languageContents.welcomePopupWantMoreFreeData);
                            } else {
                                txtSubTitle.setText("Want more free data?");
                            }
                        }
                        ticketView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The welcome data is consumed, so the sheet shows once for each value placed in
            // AppState.gson.
            AppState.gson = null;
            btnInvite.setOnClickListener(new HomeShareClickListener(this, 2));
            imgClose.setOnClickListener(new CloseClickListener(bottomSheetDialog, 17));
            ticketView.setOnClickListener(new DialogActionClickListener(this, bottomSheetDialog, 0));
            txtLeran.setOnClickListener(new HomeWelcomeClickListener(this, bottomSheetDialog, 2));
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }

        } else if (isFromDynamicLInk && ((SharedPreferences) giftCodeHelper.getPrimary()).getBoolean("is_app_open", false)) {
            // A missing version detail throws and is only printed, so no dialog shows.
            try {
                VersionDetail versionDetail = AppState.versionDetail;
                showRemindDialog(versionDetail.title, versionDetail.description, versionDetail.buttonContent, versionDetail.subButtonContent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (((SharedPreferences) giftCodeHelper.getPrimary()).getBoolean("is_app_open", false)
                && !sessionManager.getReferralCode().isEmpty()
                && ((SharedPreferences) giftCodeHelper.getPrimary()).getBoolean("is_dialog_show", true) && !hasLoaded && !branchMetadataReceived) {
            // Reached only when the app-open flag is set, a referral code is saved, is_dialog_show
            // is true (its default) and neither a redeem argument nor link metadata already
            // started a lookup.
            referralCode = sessionManager.getReferralCode();
            FragmentActivity activity = getActivity();

            boolean isConnected = false;
            if (AppHelper.isNetworkAvailable(activity)) {
                isConnected = true;
            } else {
                AppHelper.showNoConnectionDialog(getActivity());
            }
            if (isConnected) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

            }
        } else if (((SharedPreferences) giftCodeHelper.getPrimary()).getBoolean("is_app_open", false)
                && sessionManager.isLoggedIn()
                && !isDataLoaded && !hasLoaded && !branchMetadataReceived) {
            // A logged-in app open that was not driven by a notification asks for a campaign
            // popup.
            homePresenter.checkCampaignPopup(sessionManager.getUser().token);

        } else if (((SharedPreferences) giftCodeHelper.getPrimary()).getBoolean("is_app_open", false)
                && sessionManager.isLoggedIn()
                && currentTab.equals("home_tab")
                && !hasLoaded && !branchMetadataReceived
        ) {
            // A notification with "home_tab" sets isDataLoaded, so the branch above fails; this
            // branch still asks for the campaign popup in that case.
            homePresenter.checkCampaignPopup(sessionManager.getUser().token);

        }
        isDataLoaded = false;
        currentTab = "";
        // commit writes synchronously, so the flag is cleared before this method returns.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) giftCodeHelper.getSecondary();
        editor.putBoolean("is_app_open", false);
        editor.commit();
    }

    // Shows the header of the account type the session holds; onResume re-reads the session.
    public final void refreshHeader() {
        boolean workAccount = sessionManager.isLoginWorkAccount();
        headerView.setVisibility(workAccount ? View.GONE : View.VISIBLE);
        headerWorkerView.setVisibility(workAccount ? View.VISIBLE : View.GONE);
    }

    public final void applyStatusBarColor() {
        // Below API 35 the color goes straight onto the window. From API 35 it is delegated to
        // MainActivity.setPlaceHolderColor instead. Work accounts get a different blue in both
        // paths.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (sessionManager.isLoginWorkAccount()) {
                window.setStatusBarColor(Color.parseColor("#0D48AF"));
            } else {
                window.setStatusBarColor(Color.parseColor("#051052"));
            }
        } else {
            try {
                if (sessionManager.isLoginWorkAccount()) {
                    ((MainActivity) getActivity()).setPlaceHolderColor(R.color.colorBlue0D);

                } else {
                    ((MainActivity) getActivity()).setPlaceHolderColor(R.color.colorBlue05);
                }
                Window window = getActivity().getWindow();
                View decorView = window.getDecorView();
                // false requests light status bar icons, which stand out on the dark blue
                // placeholder.
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                controller.setAppearanceLightStatusBars(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void handleDeepLinkData(JSONObject dataObj) {
        // Keys are checked in a fixed order and only the first match acts: destination_id,
        // destination, friend_referral, partner_referral with redeem_code, partner_referral,
        // redeem_code, then video. Example: an object with destination_id "003" and a
        // friend_referral opens the transfer flow, and the referral is not looked up. The whole
        // JSON text is the analytics source. Uri.EMPTY with is_deep_link false makes the handlers
        // read the JSON.
        Uri data = Uri.EMPTY;
        String pageSource;
        if (dataObj.has("destination_id")) {
            try {
                String destinationUrl = dataObj.getString("destination_id");
                handleRouteCode(destinationUrl, false, data, false, dataObj, dataObj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("destination")) {
            try {
                String destinationUrl = dataObj.getString("destination");
                handleDeepLink(destinationUrl, false, data, false, dataObj, dataObj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("friend_referral")) {
            try {
                pageSource = dataObj.toString();
                // A friend_referral alone starts a gift-code lookup. With video, the code is saved
                // and the video opens. With product, the plan detail is requested and the code is
                // not saved here.
                referralCode = dataObj.getString("friend_referral");
                sendLoginEvent(referralCode, pageSource);
                FragmentActivity activity = getActivity();

                boolean isConnected = false;
                if (AppHelper.isNetworkAvailable(activity)) {
                    isConnected = true;
                } else {
                    AppHelper.showNoConnectionDialog(getActivity());
                }

                if (isConnected) {
                    if (dataObj.has("video")) {
                        sessionManager.saveFriendPartnerRefCode(referralCode);
                        String video = dataObj.getString("video");
                        try {
                            if (video.equals("intro")) {
                                onClickIntroVideo();
                            } else if (video.equals("how-to-install-esim")) {
                                onClickInstallEsimVideo();
                            } else {
                                showHomeDialogs(false);

                            }
                        } catch (Exception e) {
                            showHomeDialogs(false);
                            e.printStackTrace();
                        }
                    } else if (dataObj.has("product")) {
                        String product = dataObj.getString("product");
                        try {
                            loadingDialog.show();
                            homePresenter.getDataPlanDetails(product, sessionManager.getAppLanguageId());
                        } catch (Exception e) {
                            showHomeDialogs(false);
                            e.printStackTrace();
                        }
                    } else {
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                        giftCodeHelper.setDialogShown(true);
                        homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("partner_referral") && dataObj.has("redeem_code")) {
            try {
                pageSource = dataObj.toString();
                // partner_referral is only logged; redeem_code is saved as the friend code and
                // looked up.
                sendLoginEvent(dataObj.getString("partner_referral"), pageSource);
                String partnerRefCode = dataObj.getString("redeem_code");
                referralCode = partnerRefCode;
                sessionManager.saveFriendPartnerRefCode(partnerRefCode);
                FragmentActivity activity = getActivity();

                boolean isConnected = false;
                if (AppHelper.isNetworkAvailable(activity)) {
                    isConnected = true;
                } else {
                    AppHelper.showNoConnectionDialog(getActivity());
                }
                if (isConnected) {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    giftCodeHelper.setDialogShown(true);
                    homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("partner_referral")) {
            try {
                pageSource = dataObj.toString();
                referralCode = dataObj.getString("partner_referral");
                sendLoginEvent(referralCode, pageSource);
                FragmentActivity activity = getActivity();

                boolean isConnected = false;
                if (AppHelper.isNetworkAvailable(activity)) {
                    isConnected = true;
                } else {
                    AppHelper.showNoConnectionDialog(getActivity());
                }
                if (isConnected) {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    giftCodeHelper.setDialogShown(true);
                    homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("redeem_code")) {
            try {
                referralCode = dataObj.getString("redeem_code");
                sendLoginEvent("", dataObj.toString());
                FragmentActivity activity = getActivity();

                boolean isConnected = false;
                if (AppHelper.isNetworkAvailable(activity)) {
                    isConnected = true;
                } else {
                    AppHelper.showNoConnectionDialog(getActivity());
                }
                if (isConnected) {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    giftCodeHelper.setDialogShown(true);
                    homePresenter.getGiftCodeDetails(referralCode, sessionManager.getAppLanguageId());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (dataObj.has("video")) {
            try {
                String video = dataObj.getString("video");
                if (video.equals("intro")) {
                    onClickIntroVideo();
                } else if (video.equals("how-to-install-esim")) {
                    onClickInstallEsimVideo();
                } else {

                    showHomeDialogs(false);
                }
            } catch (Exception e) {
                showHomeDialogs(false);
                e.printStackTrace();
            }
        }
    }

    public final void resolveDynamicLink(String source, boolean isFromDynamicLInk) {
        try {
            // requireActivity throws when the fragment is detached, and the catch absorbs it. One
            // DeepLinkHandler setup gets both success and failure. Passing the activity scopes
            // both listeners to it, so they are removed when it stops.
            if (requireActivity().getIntent() != null) {
                DeepLinkClient.getInstance()
                        .getDynamicLink(getActivity().getIntent())
                        .addOnSuccessListener(getActivity(), new DeepLinkHandler(this, isFromDynamicLInk, source))
                        .addOnFailureListener(getActivity(), new DeepLinkHandler(this, isFromDynamicLInk, source));

            } else {
                showHomeDialogs(isFromDynamicLInk);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void clearFragmentArguments() {
        // Clears both the parent's arguments and this fragment's own bundle. The own bundle is
        // emptied in place, so any held reference to it, such as args in onCreateView or the
        // bundle read in onResume, sees the removal too.
        Fragment fragment = accountHomeFragment;
        if (fragment != null && fragment.getArguments() != null) {
            accountHomeFragment.getArguments().clear();
        }
        if (fragment != null) {
            accountHomeFragment.setArguments(null);
        }
        Bundle ownArgs = getArguments();
        if (ownArgs != null) {
            ownArgs.clear();
        }
        HomeFragment accountHomeFragment = new HomeFragment();
        accountHomeFragment.setArguments(null);
    }
    public String countryCode;
    public String postalCode;
    public String countryName;

    public final void showCampaignDialog(String imgSrc, String type, String title) {
        // The campaign_popup_detail result passes the campaign id as type and the destination key
        // as title. The image fills the header. The dialog is not cancelable. The backdrop gets
        // DialogClickListener with code 4, and the card and image get HomeDialogClickListener2
        // with codes 0 and 1. Back gets DataClickListener with code 4.
        final View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.campaign_dialog, null);
        final Dialog fbDialogue = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        fbDialogue.setContentView(dialogLayout);
        fbDialogue.setCancelable(false);
        fbDialogue.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        fbDialogue.getWindow().setGravity(Gravity.BOTTOM);

        ConstraintLayout mainLayout = fbDialogue.findViewById(R.id.main_layout);
        LinearLayout cardView = fbDialogue.findViewById(R.id.cardView);
        ImageView backButton = fbDialogue.findViewById(R.id.btn_back);
        ImageView headerImg = fbDialogue.findViewById(R.id.plan_image);

        RequestOptions options = new RequestOptions();
        RequestManager manager = Glide.with(getContext());
        manager.applyDefaultRequestOptions(options);
        manager.load(imgSrc).into(headerImg);

        mainLayout.setOnClickListener(new DialogClickListener(fbDialogue, 4));

        cardView.setOnClickListener(new HomeDialogClickListener2(this, fbDialogue, type, title, 0));
        backButton.setOnClickListener(new DataClickListener(this, fbDialogue, type, 4));
        headerImg.setOnClickListener(new HomeDialogClickListener2(this, fbDialogue, type, title, 1));

        try {
            if (!fbDialogue.isShowing()) {
                fbDialogue.show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public final void showTwoOptionDialog() {
        // Yes/no review prompt with the description hidden; yes and no go to
        // HomeDialogClickListener with codes 2 and 3.
        final View dialogLayout = getLayoutInflater().inflate(R.layout.two_option_dialog, null);
        final Dialog fbDialogue = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        fbDialogue.setContentView(dialogLayout);
        fbDialogue.setCancelable(false);
        fbDialogue.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        fbDialogue.getWindow().setGravity(Gravity.BOTTOM);

        TextView title = fbDialogue.findViewById(R.id.title);
        TextView desc = fbDialogue.findViewById(R.id.description);

        TextView btnYes = fbDialogue.findViewById(R.id.btn_yes);
        TextView btnNo = fbDialogue.findViewById(R.id.btn_cancel);
        desc.setVisibility(View.GONE);

        String alertAfter24hrsDesc = AppState.languageContents.alertAfter24hrsDesc;
        title.setText(alertAfter24hrsDesc == null ? getString(R.string.alert_after_24hrs_desc) : alertAfter24hrsDesc);
        String commonNo = AppState.languageContents.commonNo;
        btnNo.setText(commonNo == null ? getString(R.string.no) : commonNo);
        String commonYes = AppState.languageContents.commonYes;
        btnYes.setText(commonYes == null ? getString(R.string.yes) : commonYes);


        btnYes.setOnClickListener(new HomeDialogClickListener(this, fbDialogue, 2));
        btnNo.setOnClickListener(new HomeDialogClickListener(this, fbDialogue, 3));
        if (!fbDialogue.isShowing()) {
            fbDialogue.show();
        }
    }

    public final void sendLoginEvent(String referCode, String source) {
        try {
            // Logged-in users with loaded details are logged with their own codes and plan flags,
            // and the referCode argument is ignored. Everyone else is logged as logged_out with
            // the passed referCode and "false" flags. Failures are only printed.
            if (sessionManager.isLoggedIn() && AppState.userDetails != null) {
                Context context = getContext();
                MobileUserDetails userDetails = AppState.userDetails;
                AnalyticsEvents.logLogin(context, userDetails.userReferralCode, "logged_in", userDetails.referCode, "" + AppState.userDetails.hasUsedDataPlan, "" + AppState.userDetails.isHasDataPlan, source);
            } else {
                AnalyticsEvents.logLogin(getContext(), "", "logged_out", referCode, "false", "false", source);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
