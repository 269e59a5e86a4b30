package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.callback.ResultDispatcher;
import app.device.AppHelper;
import app.listeners.CloseClickListener;
import app.listeners.FcmTokenListener;
import app.listeners.HomeShareClickListener;
import app.prefs.Helpers;

import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.DataPlanDetailActivity;
import com.mirarex.travel.hotspot.activity.SocialAccountActionListener;
import com.mirarex.travel.hotspot.adapter.ActivePartnerAdapter;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.stripe.android.ui.core.elements.n1_2;

import ui.ViewCompatHelper;
import ui.ViewTagStore;
import rating.DatabaseCallback;
import analytics.Analytics;
import alerter.AlertBuilder;
import alert.AlertParams;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

import travel.eskimo.esim.R;

/**
 * Home screen. Each section reuses the list cached in AppState when it is non-empty and otherwise
 * asks homePresenter to load it. Results come back through the listener interfaces.
 */
public class HomeFragment extends Fragment implements ResultListener, ResultListener2, PageSourceListener {

    @BindView(R.id.btn_notification)
    MaterialCardView btnNotification;

    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.img_global)
    ImageView imgGlobal;
    @BindView(R.id.txt_global)
    TextView txtGlobal;
    @BindView(R.id.txt_plan_name)
    TextView txtPlanName;
    @BindView(R.id.txt_plan_counties)
    TextView txtPlanCounties;

    public UserPreferences sessionManager;
    public ApiClient homePresenter;
    @BindView(R.id.li_skeleton)
    ShimmerFrameLayout skeletonLoadingLayout;
    public String itemId;
    public String category;
    public String badges;
    public String code;
    public AppHelper analyticsTracker;
    public Context context;
    public String pendingDeepLink;
    public String lastEventKey;
    @BindView(R.id.rv_travel_partners)
    RecyclerView rvTravelPartners;
    @BindView(R.id.cn_active_partner)
    ConstraintLayout cnActivePartner;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.nested_sv_skeleton)
    NestedScrollView skeletonNestedScrollView;
    @BindView(R.id.ic_plan_icon) ImageView icPlanIcon;

    @BindView(R.id.global_section) MaterialCardView globalSection;
    @BindView(R.id.cd_global_card) MaterialCardView cdGlobalCard;

    /**
     * Without a network only the no-connection dialog is shown for the sections. The version
     * check, the message count for logged-in users and the FCM token request run either way.
     */
    public final void loadHomeData() {
        setupActivePartners();

        if (analyticsTracker.isNetworkAvailable(getActivity())) {
            if (AppState.addressList != null && AppState.addressList.size() > 0) {
                try {
                    updateGlobalPlan();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The skeleton replaces the real content until the plans arrive.
                skeletonLoadingLayout.b();
                skeletonLoadingLayout.setVisibility(View.VISIBLE);
                skeletonNestedScrollView.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.GONE);
                // Guests send an empty bearer, so the plans request is made whether or not the
                // user is logged in.
                String bearer = "";
                if (sessionManager.isLoggedIn()) {
                    bearer = "Bearer " + sessionManager.getUser().token;
                }
                homePresenter.getDataPlans(sessionManager.getAppLanguageId(), bearer);
            }
            // Regional Types
            if (AppState.installedEsims != null && AppState.installedEsims.size() > 0) {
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
                // The list is set to empty before the response arrives. Because the check above
                // needs size() > 0, calling this again before the list fills sends another
                // request.
                AppState.installedEsims = new ArrayList<>();
                homePresenter.apiService.getRegionalList(jsonObject).enqueue(new ApiResponseCallback(homePresenter, 23));
            }
            // Countries
            if (AppState.esimList != null && AppState.esimList.size() > 0) {
                setupCountryColumns();
            } else {
                homePresenter.loadPopularCountries(sessionManager.getAppLanguageId());
            }
            // Active Partners
            String bearer = "";
            if (sessionManager.isLoggedIn()) {
                bearer = "Bearer " + sessionManager.getUser().token;
            }
            homePresenter.getActivePartners(sessionManager.getAppLanguageId(), bearer);
        } else {
            analyticsTracker.showNoConnectionDialog(getActivity());
        }

        // Latest Version
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            homePresenter.checkVersion(version, sessionManager.getAppLanguageId());
        } catch (Exception e) {
            e.printStackTrace();
            // If the version name can't be read, checkVersion is skipped and the dynamic link is
            // resolved directly with an empty link.
            resolveDynamicLink("", false);
        }

        if (sessionManager.isLoggedIn()) {
            String bearer = "bearer "+sessionManager.getUser().token;
            homePresenter.apiService.getMessagesCount(bearer).enqueue(new ApiResponseHandler(homePresenter, 28));
            btnNotification.setVisibility(View.VISIBLE);
        } else {
            btnNotification.setVisibility(View.GONE);
        }
        // This runs on every load, whatever the connection or login state.
        FirebaseMessaging.getInstance().e().addOnCompleteListener(new FcmTokenListener(this));
    }

    /**
     * The section is hidden when productList is null or empty. It is made visible before the
     * adapter is built, so an exception below leaves it shown without items.
     */
    public final void setupActivePartners() {
        if (AppState.productList != null && AppState.productList.size() > 0) {
            cnActivePartner.setVisibility(View.VISIBLE);
            try {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                rvTravelPartners.setLayoutManager(manager);

                ActivePartnerAdapter rvTravelPartnerAdapter = new ActivePartnerAdapter(getActivity(), AppState.productList, sessionManager, getActivity());
                rvTravelPartners.setAdapter(rvTravelPartnerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            cnActivePartner.setVisibility(View.GONE);
        }
    }

    /**
     * The first entry of addressList supplies the plan icon and the coverage count. The title text
     * comes from topUpAmount, which is only used when paymentMethod is also set.
     */
    public final void updateGlobalPlan() {
        try {
            if (AppState.addressList != null && !AppState.addressList.isEmpty()) {
                try {
                    m8.e_2 options = new m8.e_2();
                    RequestManager globalRequest = Glide.with(this.getContext());
                    globalRequest.q(options);
                    // The same icon and the same options are applied to both the global card and
                    // the plan icon.
                    globalRequest.load(((EsimDataPlanDetail) AppState.addressList.get(0)).icon).into(imgGlobal);

                    RequestManager planRequest = Glide.with(this.getContext());
                    planRequest.q(options);
                    planRequest.load(((EsimDataPlanDetail) AppState.addressList.get(0)).icon).into(icPlanIcon);

                    try {
                        String coverTitle = AppState.languageContents.homeSuggestionCoverTitle;
                        // This is a literal text replace, not String.format, so coverageCountry is
                        // inserted as given. For example "%d countries" with "120" gives "120
                        // countries". A null coverageCountry throws and the catch shows an empty
                        // title.
                        this.txtNumber.setText(coverTitle != null
                                ? coverTitle.replace("%d", ((EsimDataPlanDetail) AppState.addressList.get(0)).coverageCountry)
                                : "");
                    } catch (Exception e) {
                        this.txtNumber.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (AppState.topUpAmount != null && AppState.paymentMethod != null && !AppState.topUpAmount.equals("")) {
                try {
                    String regionalName = AppState.topUpAmount.replace("（", "(").replace("）", ")");
                    // The regional name is expected as "Name (Countries)", with full-width
                    // brackets turned into ASCII first. For example "Asia（Japan, Korea）" gives
                    // "Asia" for the titles and "Japan, Korea" for txtPlanCounties.
                    String newRegionalName = regionalName.substring(0, regionalName.indexOf("(")).trim();
                    String newRegionalName2 = regionalName.substring(regionalName.indexOf("(") + 1, regionalName.indexOf(")")).trim();

                    txtGlobal.setText(newRegionalName.trim());
                    txtPlanName.setText(newRegionalName.trim());
                    // An empty bracket part leaves txtPlanCounties with whatever text it already
                    // had.
                    if (!newRegionalName2.equals("")) {
                        txtPlanCounties.setText(newRegionalName2.trim());
                    }

                    globalSection.setOnClickListener(new PlanDetailClickListener(this, newRegionalName, 0));
                    cdGlobalCard.setOnClickListener(new PlanDetailClickListener(this, newRegionalName, 1));
                } catch (Exception e) {
                    txtGlobal.setText(AppState.topUpAmount);
                }
            } else {
                // "Global" is the fallback when no localized title exists.
                txtGlobal.setText(AppState.languageContents.homeTitleGlobalTxt == null ? "Global" : AppState.languageContents.homeTitleGlobalTxt);
            }
        } catch (Exception e){
            String globalTitle = AppState.languageContents.homeTitleGlobalTxt;
            txtGlobal.setText(globalTitle != null ? globalTitle : "Global");
        }
    }

    /**
     * Nothing happens unless fixedDataPlans is loaded. The extras are taken from fields set
     * beforehand and may be null.
     */
    public final void openPlanDetail() {

        if (AppState.groupDataPlans == null
            || AppState.groupDataPlans.fixedDataPlans == null) {
            return;
        }
        // An analytics failure must not block opening the detail screen.
        try {
            HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put("source", "home_suggestion");
            Analytics.Companion.capture("event_visit_product_detail", null, eventProperties, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(getActivity(), DataPlanDetailActivity.class);
        intent.putExtra("plan_detail_header", pendingDeepLink);
        intent.putExtra("plan_detail_sub", lastEventKey);
        intent.putExtra("plan_detail_type", category);
        intent.putExtra("plan_detail_regional_id", itemId);
        intent.putExtra("plan_detail_image", badges);
        intent.putExtra("plan_detail_image_code", code);
        getActivity().startActivity(intent);
        // The transition only applies when set right after startActivity.
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

    }

    /**
     * The dialog can't be cancelled, so the update button is the only way out. Any exception while
     * building it means no dialog is shown.
     */
    public final void showForceUpdateDialog(String title, String content, String buttonLabel) {
        try {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.force_dialog, null);
            Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);
            dialog.requestWindowFeature(1);
            dialog.setContentView(mView);
            dialog.setCancelable(false);


            try {
                View rootView = mView.findViewById(R.id.root_container);
                WeakHashMap insetsMap = ViewTagStore.viewMap;
                ResultDispatcher listener = new ResultDispatcher(4,this,dialog);
                ViewCompatHelper.setInsetsListener(rootView, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                dialog.getWindow().getDecorView().setSystemUiVisibility(1280);
                Window w = dialog.getWindow();
                w.addFlags(Integer.MIN_VALUE);
                // From API 35 the status bar colour setter is deprecated and has no effect under
                // enforced edge-to-edge, so it is only called below that level.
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

            // The HTML content loads with a null base URL over a transparent background. When
            // content is null an empty web view is still added.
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

    /**
     * A 403 gets the account-suspended header and every other code gets the generic one. The
     * status code is also passed to the OK listener.
     */
    public final void showErrorDialog(int statusCode, String msg) {

        eb.e_2 dialog = new eb.e_2(getContext(), R.style.TransparentBottomSheetDialogTheme);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.error_dialog_with_text_view, null);

        dialog.setContentView(view);
        dialog.setCancelable(false);

        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView txtDesc = dialog.findViewById(R.id.description);
        TextView header = dialog.findViewById(R.id.header);
        txtDesc.setText(msg);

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

    public final void showWebDialog(String response) {
        eb.e_2 dialog = new eb.e_2(getContext(), R.style.TransparentBottomSheetDialogTheme);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.error_dialog_dynamic_webview, null);

        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView header = dialog.findViewById(R.id.header);

        TextView btOk = dialog.findViewById(R.id.btn_ok);
        LinearLayout liWeb = dialog.findViewById(R.id.li_web_view);

        // The language stored in "hotspotAppUser" is applied to the resources before the dialog
        // text is set. "en" is used when nothing is stored.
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
        // An HTML response is loaded as is, and plain text is wrapped in a centered paragraph.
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


        // The stored language name and id are saved again, with English and a fixed id as the
        // defaults.
        analyticsTracker.saveLanguage(getContext(), languageEnglish.getString("app_language_name", "English"), languageEnglish.getString("app_language_id", "7e8d05db-65cd-4e60-bc6e-b5852f92"));


        btOk.setOnClickListener(new CloseClickListener(dialog, 12));

        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null title leaves both title views hidden or empty. The title view state is decided by
     * whether the title contains HTML.
     */
    public final void showRemindDialog(String title, String desc, String okLabel, String cancelLabel) {
        eb.e_2 dialog = new eb.e_2(getContext(), R.style.TransparentBottomSheetDialogTheme);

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

        // Whether the description renders as HTML follows isHtmlTag(title), not desc, so title and
        // description always use the same mode.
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
        btUpdate.setOnClickListener(new HomeShareClickListener(this, 1));
        // "Not now" only closes the dialog.
        btnNotNow.setOnClickListener(new CloseClickListener(dialog, 14));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    public final void showSuccessAlert(String header, String description) {
        FragmentActivity activity = this.getActivity();
        AlertBuilder alertBuilder = new AlertBuilder(activity);
        AlertParams params = (AlertParams) alertBuilder.alert;
        params.backgroundColorRes = R.color.colorGreen;
        params.iconRes = R.drawable.ic_success;
        params.titleColorRes = R.color.colorWhite;
        params.textColorRes = R.color.colorWhite;
        params.title = header;
        params.text = description;
        // The alert stays on screen for 4000 ms, that is 4 seconds.
        params.duration = 4000L;
        alertBuilder.show();
    }

    @OnClick({R.id.btn_rate_app})
    public void actionRateApp() {
        DatabaseCallback tmManager = n1_2.r(this.getContext());
        ResultDispatcher listener = new ResultDispatcher(3,this,tmManager);
        // The result of the review request goes to ResultDispatcher together with the manager that
        // issued it.
        tmManager.requestReview().addOnCompleteListener(listener);
    }

}
