/*
 * Shows the signed-in user's cashback history in one list that switches between three tabs:
 * visits, withdrawals and earnings. Picking a tab recolors the three cards, resets paging to page
 * 1, builds a fresh item list and adapter, and calls fetchPage, which posts a paged request with
 * the user's bearer token. When onResult receives the customer_activity action, it closes the
 * progress dialog, and loadItems copies the matching section of the shared
 * AppState.cashbackActivityResponse into the current list. Visits and earnings share activityItems
 * and CashbackActivityAdapter, while withdrawals use their own list and adapter. formatDate turns
 * a UTC timestamp into a device-local display string.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ClickListener;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.adapter.CashbackActivityAdapter;
import com.mirarex.travel.hotspot.adapter.CashbackWithdrawalActivityAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class CashbackActivity extends base.BaseActivity implements ResultListener, ClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.no_data_title)
    TextView noDataTitle;
    @BindView(R.id.no_data_subtitle)
    TextView noDataSubtitle;

    @BindView(R.id.type_visits)
    MaterialCardView typeVisits;
    @BindView(R.id.txt_visits)
    TextView txtVisits;
    @BindView(R.id.type_withdrawals)
    MaterialCardView typeWithdrawals;
    @BindView(R.id.txt_withdrawals)
    TextView txtWithdrawals;
    @BindView(R.id.type_earnings)
    MaterialCardView typeEarnings;
    @BindView(R.id.txt_earnings)
    TextView txtEarnings;
    @BindView(R.id.data_cashback_rv)
    RecyclerView recyclerView;
    public AppHelper helper;
    public LinearLayoutManager layoutManager;
    public Dialog progressDialog;
    public ApiClient presenter;
    public UserPreferences session;
    public static final int DEFAULT_CODE = 0;
    /**
     * Same object as this; it is handed to ApiClient here and to UserPreferences in onResume.
     */
    public final CashbackActivity self = this;
    /**
     * Starts at 1, and every tab method sets it back to 1 before reloading, so the first request
     * for a tab always asks for page 1.
     */
    public int currentPage = 1;
    public final int pageSize = 20;
    /**
     * Sent as the request's tab value, while filterType picks the adapter and the response
     * section; every tab method sets both to the same string, so they have to stay in step.
     */
    public String currentTab = "visit";
    /**
     * Taken from numOfPages of the section loaded last; it keeps its old value when the response
     * lacks that section.
     */
    public int totalPages = 1;
    /**
     * loadItems sets this to false only when the list ends up non-empty; an empty result leaves it
     * unchanged.
     */
    public boolean loading = false;

    public String filterType = "";

    public CashbackActivityAdapter activityAdapter;
    public CashbackWithdrawalActivityAdapter withdrawalAdapter;

    /**
     * reloadAdapter replaces each list together with the adapter built on it, and loadItems
     * appends to the list in place before notifyDataSetChanged, so the two must be replaced as a
     * pair.
     */
    public ArrayList activityItems = new ArrayList();
    public ArrayList withdrawalItems = new ArrayList();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_cashback_activity);
        // Must run after setContentView, because the bound fields are looked up in the inflated
        // layout and stay null until now; mToolbar is used on the next line.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        // Only on API level 35 and above is a window-insets listener installed on the content
        // root, given the app bar.
        if (Build.VERSION.SDK_INT >= 35) {
            AppBarLayout appBarLayout = findViewById(R.id.app_bar);
            View root = findViewById(android.R.id.content);
            root.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 7));
        }

        // setSupportActionBar has just installed mToolbar, so the action bar returned here is not
        // null.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        mToolbar.setNavigationOnClickListener(new FinishActivityClickListener(this, 9));

        // Replaced a few lines below by the localized title or its fallback.
        toolbarTitle.setText(R.string.title_cash_back);

        helper = new AppHelper(this, 6);
        session = new UserPreferences(this);
        presenter = new ApiClient(self, this);

        progressDialog = new Dialog(this);
        // A window feature has to be requested before the dialog gets its content view, so this
        // order is required.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // Each label uses the AppState.languageContents string when it is non-null and an English
        // default otherwise; the empty-state subtitle defaults to blank.
        toolbarTitle.setText(AppState.languageContents.cashbackActivityTitle != null ? AppState.languageContents.cashbackActivityTitle : "Cashback Activity");
        txtVisits.setText(AppState.languageContents.cashbackActivityFilterVisits != null ? AppState.languageContents.cashbackActivityFilterVisits : "Visits");
        txtWithdrawals.setText(AppState.languageContents.cashbackActivityFilterWithdrawals != null ? AppState.languageContents.cashbackActivityFilterWithdrawals : "Withdrawals");
        txtEarnings.setText(AppState.languageContents.cashbackActivityFilterEarnings != null ? AppState.languageContents.cashbackActivityFilterEarnings : "Earnings");
        noDataTitle.setText(AppState.languageContents.cashbackActivityEmptyTitle != null ? AppState.languageContents.cashbackActivityEmptyTitle : "Nothing here yet");
        noDataSubtitle.setText(AppState.languageContents.cashbackActivityEmptySubtitle != null ? AppState.languageContents.cashbackActivityEmptySubtitle : "");

        helper.setLightStatusBar(this);

        // Orientation 1 is the library's vertical constant, not reversed.
        layoutManager = new LinearLayoutManager(this, 1, false);

        // These first lists and adapters are replaced at once by selectVisitsType below, which
        // rebuilds them in reloadAdapter.
        activityItems = new ArrayList();
        withdrawalItems = new ArrayList();

        activityAdapter = new CashbackActivityAdapter(this, activityItems, this, session.getAppLanguage(), this.filterType, this);
        withdrawalAdapter = new CashbackWithdrawalActivityAdapter(this, withdrawalItems, this, session.getAppLanguage(), this.filterType);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(activityAdapter);

        // Starts the first load on the visits tab; it must come after helper, session,
        // progressDialog, layoutManager and the adapters are set, since reloadAdapter and
        // fetchPage use all of them.
        selectVisitsType();

        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.z_2(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds a new preferences wrapper on each resume; the user returned by getUser is not
        // stored.
        session = new UserPreferences(self);
        session.getUser();
    }

    @OnClick(R.id.type_visits)
    public void selectVisitsType() {
        // The selected card turns blue with white text and the other two white with gray text; the
        // other two tab methods follow the same pattern for their own card.
        typeVisits.setCardBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        typeWithdrawals.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typeEarnings.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));

        txtVisits.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtWithdrawals.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtEarnings.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));

        filterType = "visit";

        currentTab = "visit";
        currentPage = 1;

        reloadAdapter();

    }

    @OnClick(R.id.type_withdrawals)
    public void selectWithdrawalsType() {
        typeVisits.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typeWithdrawals.setCardBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        typeEarnings.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtVisits.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtWithdrawals.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtEarnings.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        filterType = "withdrawal";
        currentTab = "withdrawal";
        currentPage = 1;

        reloadAdapter();

    }

    @OnClick(R.id.type_earnings)
    public void selectEarningsPlan() {
        // Earnings reuse activityItems and CashbackActivityAdapter, told apart from visits only by
        // the filterType string given to the new adapter.
        typeVisits.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typeWithdrawals.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        typeEarnings.setCardBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        txtVisits.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtWithdrawals.setTextColor(getResources().getColor(R.color.colorGray6A, getTheme()));
        txtEarnings.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        filterType = "earning";
        currentTab = "earning";
        currentPage = 1;

        reloadAdapter();

    }


    public void reloadAdapter() {
        // Fresh lists drop the previous tab's rows; without this, loadItems would append the new
        // tab's items below the old ones.
        activityItems = new ArrayList();
        withdrawalItems = new ArrayList();

        // Only "withdrawal" gets the withdrawal adapter; "visit", "earning" and any other value
        // get the activity adapter.
        if (filterType.equals("withdrawal")) {
            withdrawalAdapter = new CashbackWithdrawalActivityAdapter(this, withdrawalItems, this, session.getAppLanguage(), this.filterType);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(withdrawalAdapter);
        } else {
            activityAdapter = new CashbackActivityAdapter(this, activityItems, this, session.getAppLanguage(), this.filterType, this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(activityAdapter);
        }

        // The shared page counter is reset to 0 before each tab's first request.
        AppState.historyPageCount = 0;

        fetchPage(currentPage);
    }

    public void fetchPage(int pageIndex) {
        // When logged out, no request is sent and the empty state is shown; when offline, only the
        // connection dialog appears and the list is left as it was.
        if (session.isLoggedIn()) {
            if (helper.isNetworkAvailable(this)) {
                // If the dialog cannot be shown, the exception is printed and the request is still
                // sent.
                try {
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For the first visits page, the body is pageIndex 1, pageSize 20, tab "visit",
                // the language id, and sortBy with fieldName CreatedOn and ascending false.
                JsonObject sortBy = new JsonObject();
                sortBy.addProperty("fieldName", "CreatedOn");
                sortBy.addProperty("ascending", false);

                JsonObject requestBody = new JsonObject();
                requestBody.addProperty("pageIndex", pageIndex);
                requestBody.addProperty("pageSize", pageSize);
                requestBody.addProperty("tab", currentTab);
                requestBody.addProperty("LanguageId", session.getAppLanguageId());
                requestBody.add("sortBy", sortBy);

                String token = session.getUser().token;
                // Authorization header value: "Bearer " followed by the stored user token.
                String authorization = "Bearer ".concat(token);
                // enqueue returns at once, so nothing is shown here; rows appear only when
                // onResult later calls loadItems.
                presenter.apiService.cashbackActivities(authorization, requestBody).enqueue(new ResponseCallback(presenter, 25));
            } else {
                helper.showNoConnectionDialog(this);
            }
        } else {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResult(String actionId, String actionLabel, boolean totalAmount) {
        // Any other action id is ignored, and the label and boolean arguments are not read.
        if (actionId.equals("customer_activity")) {
            try {
                // Dismissed only when showing, so a dialog that failed to show in fetchPage is not
                // dismissed.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // An exception thrown while filling the list is printed, and the dialog stays
                // closed.
                loadItems();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void loadItems() {
        // filterType decides which response section is read and which list and adapter get it; an
        // unknown value does nothing.
        switch (filterType) {
            case "visit":

                try {
                    // If any level of this chain is null, the list and totalPages stay unchanged,
                    // and the empty-state check below decides what shows.
                    if (AppState.cashbackActivityResponse != null &&
                            AppState.cashbackActivityResponse.cashbackActivities != null &&
                            AppState.cashbackActivityResponse.cashbackActivities.visits != null &&
                            AppState.cashbackActivityResponse.cashbackActivities.visits.cashbackClickDetail != null) {
                        activityItems.addAll(AppState.cashbackActivityResponse.cashbackActivities.visits.cashbackClickDetail);
                        totalPages = AppState.cashbackActivityResponse.cashbackActivities.visits.numOfPages;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The list is never null here, so size decides; because rows are appended, an
                // empty later page still leaves earlier rows visible.
                if (activityItems != null && activityItems.size() > 0) {
                    activityAdapter.notifyDataSetChanged();
                    noData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    loading = false;
                } else {
                    // show no data
                    noData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                break;
            case "withdrawal":

                try {
                    // In the withdrawals section, the rows sit in a nested field also called
                    // withdrawals, not in cashbackClickDetail.
                    if (AppState.cashbackActivityResponse != null &&
                            AppState.cashbackActivityResponse.cashbackActivities != null &&
                            AppState.cashbackActivityResponse.cashbackActivities.withdrawals != null &&
                            AppState.cashbackActivityResponse.cashbackActivities.withdrawals.withdrawals != null) {
                        withdrawalItems.addAll(AppState.cashbackActivityResponse.cashbackActivities.withdrawals.withdrawals);
                        totalPages = AppState.cashbackActivityResponse.cashbackActivities.withdrawals.numOfPages;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Same visible-or-empty rule as the visits branch, applied to the withdrawal list
                // and adapter.
                if (withdrawalItems != null && withdrawalItems.size() > 0) {
                    withdrawalAdapter.notifyDataSetChanged();
                    noData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    loading = false;
                } else {
                    // show no data
                    noData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                break;

            case "earning":

                try {
                    // Earnings rows come from cashbackClickDetail, like visits, so they fit the
                    // same list type and adapter.
                    if (AppState.cashbackActivityResponse != null &&
                            AppState.cashbackActivityResponse.cashbackActivities != null &&
                            AppState.cashbackActivityResponse.cashbackActivities.earnings != null &&
                            AppState.cashbackActivityResponse.cashbackActivities.earnings.cashbackClickDetail != null) {
                        activityItems.addAll(AppState.cashbackActivityResponse.cashbackActivities.earnings.cashbackClickDetail);
                        totalPages = AppState.cashbackActivityResponse.cashbackActivities.earnings.numOfPages;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Same visible-or-empty rule as visits, on the shared activityItems list.
                if (activityItems != null && activityItems.size() > 0) {
                    activityAdapter.notifyDataSetChanged();
                    noData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    loading = false;
                } else {
                    // show no data
                    noData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    public String formatDate(String dateToFormat, Locale appLocale) {
        // The exact sentinel timestamp returns an empty string before any parsing.
        if (dateToFormat.equals("1900-01-01T00:00:00")) {
            return "";
        }

        // Stays empty when either parse fails, so callers get "" instead of an exception.
        String batchResult = "";
        try {
            // Define the date format
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", appLocale);

            // Parse the input as UTC
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The input is read as UTC and must match the yyyy-MM-dd'T'HH:mm:ss pattern exactly,
            // or a ParseException ends the method with "".
            Date completedDate = formatter.parse(dateToFormat);


            // Create a SimpleDateFormat object for the device's time zone
            SimpleDateFormat convertDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", appLocale);

            // Get the device's current time zone
            Calendar calendar = Calendar.getInstance();
            // Calendar.getInstance() gives the device's default time zone.
            TimeZone deviceTimeZone = calendar.getTimeZone();
            System.out.println(deviceTimeZone.getDisplayName());

            // Set the formatter to use the device's time zone
            convertDateFormat.setTimeZone(TimeZone.getTimeZone(deviceTimeZone.getID()));

            // Same pattern, now in local time: for example, 14:30:00 UTC on a device at UTC+2
            // becomes 16:30:00 of the same day.
            String dt = convertDateFormat.format(completedDate);

            // A converted value that lands exactly on the sentinel also yields an empty string.
            if (dt != null && !dt.equals("1900-01-01T00:00:00")) {
                // With no zone set, this formatter uses the default zone, the same one used for
                // the conversion above, so re-parsing keeps the local wall-clock time for the
                // final "dd MMM yyyy HH:mm" form, with month names in appLocale.
                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", appLocale);
                try {
                    Date completedDate2 = formatter2.parse(dt);
                    SimpleDateFormat formatter3 = new SimpleDateFormat("dd MMM yyyy HH:mm", appLocale);
                    batchResult = formatter3.format(completedDate2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return batchResult;
    }
}
