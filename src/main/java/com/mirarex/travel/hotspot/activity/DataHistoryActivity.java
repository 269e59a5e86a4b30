/*
 * Shows the signed-in user's data wallet history as a paged list, with four filter cards: all,
 * rewards, purchases and transfers. Tapping a card recolors the cards, sets filterType, resets
 * currentPage to 1 and calls resetAndLoad. resetAndLoad rebuilds the adapter and calls
 * fetchHistoryPage, which empties AppState.walletHistory and sends the paged request through
 * historyRepository, built with this activity as its ResultListener. onResult dismisses the
 * progress dialog and calls refreshList, which sorts the shared AppState.walletHistory, appends it
 * to historyItems and switches between the list and the empty-state view. The stored app_language
 * is applied when the context is attached and again on every resume.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.adapter.DataHistoryAdapter;

import app.device.AppHelper;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.core2.WalletDetailCallback;
import app.prefs.Helpers;
import base.BaseActivity;
import locale.LocaleHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import travel.eskimo.esim.R;

/**
 * Receives request results through onResult, as the ResultListener handed to ApiClient in
 * onCreate.
 */
public class DataHistoryActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.data_history_rv)
    RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    @BindView(R.id.android15statusBarPlaceHolder)
    View placeHolder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.data_history_section)
    RelativeLayout dataHistorySection;
    @BindView(R.id.type_all)
    MaterialCardView typeAll;
    @BindView(R.id.type_rewards)
    MaterialCardView typeRewards;
    @BindView(R.id.type_purchases)
    MaterialCardView typePurchases;
    @BindView(R.id.type_transfers)
    MaterialCardView typeTransfers;
    @BindView(R.id.txt_all)
    TextView txtAll;
    @BindView(R.id.txt_rewards)
    TextView txtRewards;
    @BindView(R.id.txt_purchases)
    TextView txtPurchases;
    @BindView(R.id.txt_transfer)
    TextView txtTransfer;
    @BindView(R.id.no_data_title)
    TextView noDataTitle;
    @BindView(R.id.no_data_subtitle)
    TextView noDataSubtitle;

    // Session management
    public UserPreferences sessionManager;
    // Connectivity helper
    public AppHelper connectivityHelper;

    // Progress dialog
    public Dialog progressDialog;

    /**
     * Page index sent as pageIndex; each filter tap sets it back to 1 before loading.
     */
    public int currentPage = 1;
    /**
     * A value of 0 means no filterBy property is sent; 1, 2 and 3 are sent as they are. The
     * initial 1 is overwritten with 0 when onCreate calls selectAllType.
     */
    public int filterType = 1;
    /**
     * Starts at 20 and is recomputed from the screen height in resetAndLoad, falling back to 20 if
     * that computation throws.
     */
    public int pageSize = 20;
    /**
     * Replaced from AppState.historyPageCount after each page that leaves the list non-empty.
     */
    public int totalCount = 1;
    /**
     * Replaced together with historyItems in resetAndLoad, because the adapter is constructed
     * around the list it shows.
     */
    public DataHistoryAdapter adapter;
    /**
     * refreshList sets this back to false only when the list ends up non-empty.
     */
    public boolean isLoading = false;
    public DataHistoryActivity activityRef;
    /**
     * Rows shown by the adapter; pages accumulate here, while AppState.walletHistory holds only
     * the latest response.
     */
    public ArrayList historyItems = new ArrayList();
    public ApiClient historyRepository;

    /**
     * Sets the stored language, defaulting to "en", on the incoming context before super, so the
     * activity's resources start in that locale.
     */
    @Override
    public final void attachBaseContext(Context context) {
        String applang = Helpers.getStringPreference(context, "hotspotAppUser", 0, "app_language", "en");
        LocaleHelper.setLocale(context, applang);
        super.attachBaseContext(context);
        // An override configuration has to be applied before the first resource lookup, which is
        // why it sits here and not in onCreate.
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Both known request ids get the same handling: hide the spinner, then rebuild the list from
     * AppState.walletHistory. Any other id is ignored, and isSuccess does not change the path
     * taken.
     */
    @Override
    public final void onResult(String requestIDValue, String responseValue, boolean isSuccess) {
        if (requestIDValue.equals("data_wallet_detail")) {
            System.out.println("------------------------------------5");
            // An exception from the dialog or from refreshList is printed and swallowed, so the
            // callback never throws back into the caller.
            try {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                refreshList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (requestIDValue.equals("data_transfer_detail")) {
            try {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                refreshList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sorts the shared page with the given comparator and then reverses it, which yields the
     * comparator's descending order. If sorting throws, the page is still appended unsorted.
     */
    public final void refreshList() {
        try {
            Collections.sort(AppState.walletHistory, new androidx.recyclerview.widget.r(4));
            Collections.reverse(AppState.walletHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Appends instead of replacing, so each page lands below earlier ones. fetchHistoryPage
        // empties AppState.walletHistory first, so only the latest page is appended.
        historyItems.addAll(AppState.walletHistory);
        // Non-empty: take the page count, redraw the rows and show the list. Empty only happens
        // when no page so far has returned rows: the no-data view is shown, and totalCount and
        // isLoading keep their old values.
        if (historyItems != null && historyItems.size() > 0) {

            totalCount = AppState.historyPageCount;
            adapter.notifyDataSetChanged();
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            isLoading = false;
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * When the user is not logged in, shows the empty state without sending a request. When there
     * is no network, shows the connection dialog and leaves the current list as it is.
     */
    public final void fetchHistoryPage(int page) {
        if (sessionManager.isLoggedIn()) {
            if (connectivityHelper.isNetworkAvailable(this)) {
                try {
                    // A failure to show the dialog is swallowed, so the request is still sent.
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Request body: for example, page 1 with pageSize 12 and filterType 2 gives
                // {pageIndex:1, pageSize:12, filterBy:2}. With filterType 0, filterBy is left out.
                final com.google.gson.JsonObject pageInfo = new com.google.gson.JsonObject();
                pageInfo.addProperty("pageIndex", page);
                pageInfo.addProperty("pageSize", pageSize);
                if (filterType != 0)
                    pageInfo.addProperty("filterBy", filterType);

                String token = sessionManager.getUser().token;
                // Assigns a new list instead of clearing the old one, so any earlier reference to
                // the old list keeps its contents.
                AppState.walletHistory = new ArrayList<>();
                // The stored user's token is prefixed with "Bearer ". The callback is built from
                // historyRepository, whose listener is this activity.
                historyRepository.apiService.getDataWalletHistory("Bearer ".concat(token), pageInfo)
                        .enqueue(new WalletDetailCallback(historyRepository));
            } else {
                AppHelper.showNoConnectionDialog(this);
            }
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts over for a new filter. A fresh list and adapter drop the old rows, and historyPageCount
     * is zeroed before currentPage is loaded.
     */
    public final void resetAndLoad() {
        historyItems = new ArrayList();
        adapter = new DataHistoryAdapter(R.layout.content_data_history_row, this, historyItems, sessionManager.getUser().userId, sessionManager.getAppLanguage());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        AppState.historyPageCount = 0;
        // Page size follows the screen height, capped at 24
        try {
            // Example: 640 dp gives 640*2/100 = 12 rows per page, while 1400 dp gives 28, which is
            // capped to 24. Integer division drops the remainder.
            int screenHeight = getResources().getConfiguration().screenHeightDp;
            pageSize = ((screenHeight * 2) / 100);
            if (pageSize > 24) {
                pageSize = 24;
            }
        } catch (Exception e) {
            pageSize = 20;
        }
        // Loads currentPage, which each of the four filter methods sets to 1 before calling here.
        fetchHistoryPage(currentPage);
    }

    /**
     * Order matters here. Views are bound before the toolbar is set up, and sessionManager,
     * historyRepository and progressDialog must all exist before selectAllType triggers the first
     * fetch.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_data_history);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        View rootView = findViewById(android.R.id.content);
        // On API 35 and above, the root view gets an insets listener built with this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            rootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 0));
        }
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        // Each label uses the downloaded language text when it is present, and an English default
        // otherwise.
        mToolbarTitle.setText(AppState.languageContents.historyTitle != null ? AppState.languageContents.historyTitle : "Data History");
        txtAll.setText(AppState.languageContents.historyFilterAll != null ? AppState.languageContents.historyFilterAll : "All");
        txtRewards.setText(AppState.languageContents.historyFilterRewards != null ? AppState.languageContents.historyFilterRewards : "Rewards");
        txtPurchases.setText(AppState.languageContents.historyFilterPurchases != null ? AppState.languageContents.historyFilterPurchases : "Purchases");
        txtTransfer.setText(AppState.languageContents.historyFilterTransfers != null ? AppState.languageContents.historyFilterTransfers : "Transfers");
        noDataTitle.setText(AppState.languageContents.historyEmptyTitle != null ? AppState.languageContents.historyEmptyTitle : "Nothing here yet");
        noDataSubtitle.setText(AppState.languageContents.historyEmptySubtitle != null ? AppState.languageContents.historyEmptySubtitle : "Check back soon!");
        // Initialize the connectivityHelper and session manager
        connectivityHelper = new AppHelper(this, 6);
        activityRef = this;
        sessionManager = new UserPreferences(this);
        historyRepository = new ApiClient(this, (ResultListener)activityRef);
        connectivityHelper = new AppHelper(this, 6);

        AppHelper.setLightStatusBar(this);
        mAppBar.invalidate();
        mToolbar.invalidate();

        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        historyItems = new ArrayList<>();
        // This adapter is replaced immediately when selectAllType calls resetAndLoad.
        adapter = new DataHistoryAdapter(R.layout.content_data_history_row, activityRef, historyItems, sessionManager.getUser().userId, sessionManager.getAppLanguage());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        selectAllType();

        // The scroll listener is built with this activity and added after the first fetch has
        // already been started.
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.z_2(this, 2));
    }

    /**
     * The toolbar up arrow closes the screen with a slide-to-the-right animation; other items are
     * passed to the base class.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Re-reads app_language each time the screen resumes and pushes that locale into the
     * resources' configuration.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Locale locale = new Locale(sharedPreferences.getString("app_language", "en"));
        final Configuration conf = Helpers.setLocaleConfiguration(locale);
        conf.locale = locale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
    }

    /**
     * Highlights its own card in blue with white text and turns the other three white with grey
     * text; the three sibling methods follow the same pattern for their own card. "All" uses
     * filterType 0, so no filterBy is sent.
     */
    @OnClick(R.id.type_all)
    public void selectAllType() {
        typeAll.setCardBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        typeRewards.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typePurchases.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typeTransfers.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));

        txtAll.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtRewards.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtPurchases.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtTransfer.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));

        filterType = 0;
        currentPage = 1;
        resetAndLoad();
    }

    /**
     * Purchases maps to filterType 2.
     */
    @OnClick(R.id.type_purchases)
    public void selectPurchasesType() {
        typePurchases.setCardBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        typeRewards.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typeAll.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typeTransfers.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));

        txtPurchases.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtRewards.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtAll.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtTransfer.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));

        filterType = 2;
        currentPage = 1;
        resetAndLoad();
    }

    /**
     * Rewards maps to filterType 1.
     */
    @OnClick(R.id.type_rewards)
    public void selectRewardsType() {
        typeRewards.setCardBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        typeAll.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typePurchases.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typeTransfers.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));

        txtRewards.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtAll.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtPurchases.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtTransfer.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));

        filterType = 1;
        currentPage = 1;
        resetAndLoad();
    }

    /**
     * Transfers maps to filterType 3.
     */
    @OnClick(R.id.type_transfers)
    public void selectTransfersPlan() {
        typeTransfers.setCardBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        typeRewards.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typePurchases.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typeAll.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));

        txtTransfer.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtRewards.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtPurchases.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtAll.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));

        filterType = 3;
        currentPage = 1;
        resetAndLoad();
    }
}
