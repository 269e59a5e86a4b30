/*
 * Lets the user pick a currency and stores it in UserPreferences. For a logged-in user it also
 * sends the change to the server and waits for the reply. Taps on rows built from
 * AppState.masterCurrencies arrive in onResult(int, String). That method saves the currency and
 * then either closes the screen at once for a guest, or shows progressDialog and calls
 * profilePresenter.updateProfile. The API reply comes back to onResult(String, String, boolean),
 * which dismisses the dialog and pops the screen. progressDialog and profilePresenter are created
 * in onCreateView, so a row tap is only valid after that method has run.
 */
package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.device.AppHelper;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.prefs.Helpers;
import app.listeners.AccountMainFragment;
import app.listeners.ClickHandler;
import base.BaseActivity;

import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.adapter.CurrencySelectAdapter;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;

import java.util.Locale;
import java.util.Properties;

import travel.eskimo.esim.R;

/**
 * Currency picker. ResultListener receives API responses, and ResultListener2 receives taps from
 * the AppState.masterCurrencies rows.
 */
public class SelectCurrencyFragment extends Fragment implements ResultListener, ResultListener2 {


    /**
     * Taken from getParentFragment in onCreateView. Both onResult methods close the screen through
     * it.
     */
    public AccountMainFragment listener;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv_select_currency)
    RecyclerView rvSelectCurrency;
    @BindView(R.id.li_main_layout)
    LinearLayout liMainLayout;
    @BindView(R.id.li_search_view)
    LinearLayout liSearchView;
    @BindView(R.id.rv_search_currency)
    RecyclerView rvSearchCurrency;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.btn_clear_txt)
    Button btnClearTxt;
    /**
     * Created in onCreateView and shown only for a logged-in user's profile update. Every API
     * response dismisses it.
     */
    public Dialog progressDialog;
    /**
     * Built with this fragment as its ResultListener, so its responses come back to
     * onResult(String, String, boolean).
     */
    public ApiClient profilePresenter;

    /**
     * SelectCurrencyFragment_ViewBinding attaches the click listener for btn_clear_txt. This
     * method empties the search box and returns from the search results to the full currency list.
     */
    @OnClick
    public void clearText() {
        etSearch.setText("");
        liSearchView.setVisibility(View.GONE);
        liMainLayout.setVisibility(View.VISIBLE);
    }

    public SelectCurrencyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_currency, container, false);
        ButterKnife.bind(this, view);
        listener = (AccountMainFragment) getParentFragment();

        ((BaseActivity) getActivity()).getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        mToolbar.setNavigationOnClickListener(new ClickHandler(this, 7));

        progressDialog = new Dialog(getContext());
        // requestFeature has to come before setContentView; Android rejects a window feature that
        // is requested after content is set.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        profilePresenter = new ApiClient(getContext(), this);

        mToolbarTitle.setText(R.string.lbl_currency);
        Properties constants = new Properties();

        AppHelper.setStatusBarBlue(getActivity());

        RecyclerView.LayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvSelectCurrency.setLayoutManager(linearLayoutManager1);
        // Rows are built from AppState.masterCurrencies as it is when the view is created, and
        // this fragment receives their taps.
        CurrencySelectAdapter settingAdapter = new CurrencySelectAdapter(getContext(), AppState.masterCurrencies,getActivity());
        settingAdapter.setOnClickListener(this);
        rvSelectCurrency.setAdapter(settingAdapter);
        btnClearTxt.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new SearchTextWatcher(this, 2));


        // The bottom navigation is hidden only under MainActivity. Any other host's
        // ClassCastException is caught and printed.
        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResult(int index, String value) {

        // Throws NullPointerException when no parent listener is set, before any preference is
        // written or request sent.
        listener.getClass();

        UserPreferences preferences = new UserPreferences(getContext());
        User user = preferences.getUser();
        MobileUserDetails userDetails = AppState.userDetails;

        // A logged-in user's choice is also sent to the server. A guest's choice is only stored on
        // the device, and the screen closes straight away.
        if (preferences.isLoggedIn()) {
            // The request takes the currency id from AppState.selectedCurrencyId, not from the
            // value argument. The remaining fields are copied from AppState.userDetails, and two
            // are sent as empty strings.
            UpdateProfileRequest request = new UpdateProfileRequest(userDetails.languageId, AppState.selectedCurrencyId, userDetails.countryId, userDetails.firstName, userDetails.lastName, userDetails.mobile, userDetails.mobileCountryCode, "", "", userDetails.salutationId, userDetails.birthDate, userDetails.gender, userDetails.nationalityId);
            progressDialog.show();

            // "SGD" always resets the stored currency value and then saves "SGD", even when "SGD"
            // was already stored. For any other value, the save happens only when it differs from
            // the stored currency. For example, choosing "USD" while "USD" is stored writes
            // nothing.
            if (value.equals("SGD")) {
                preferences.resetCurrencyValue();
                preferences.saveCurrency("SGD");
            } else if (!preferences.getUserCurrency().equals(value)) {
                preferences.saveCurrency(value);
            }
            // The screen stays open until the response reaches the other onResult, which then pops
            // it.
            profilePresenter.updateProfile(user.token, request);
        } else {
            // Guests go through the same saving rules as logged-in users, then the screen closes
            // without any network call.
            if (value.equals("SGD")) {
                preferences.resetCurrencyValue();
                preferences.saveCurrency("SGD");
            } else if (!preferences.getUserCurrency().equals(value)) {
                preferences.saveCurrency(value);
            }
            listener.popChildFragment();
        }
    }

    /**
     * The dialog is dismissed for every response. Only the profile update's result
     * ("Profile_detail", as ApiClient.updateProfile reports it) closes the screen, even when
     * isValidResponse is false.
     */
    @Override
    public void onResult(String apiType, String response, boolean isValidResponse) {

        progressDialog.dismiss();

        if (apiType.equals("Profile_detail")) {
            listener.popChildFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = getContext().getSharedPreferences(
                "hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The language comes from "app_language" in the private "hotspotAppUser" preferences,
        // defaulting to "en". It is reapplied to the resources on every resume.
        Locale locale = new Locale(prefs.getString("app_language", "en"));
        Configuration conf = Helpers.setLocaleConfiguration(locale);
        conf.locale = locale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());

        // The value "ar" switches the up indicator to the right-pointing arrow, and every other
        // language uses the back arrow.
        if (prefs.getString("app_language", "en").equals("ar")) {
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        }
    }
}
