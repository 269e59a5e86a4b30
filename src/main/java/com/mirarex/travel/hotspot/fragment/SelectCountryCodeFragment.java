/*
 * Lets the user pick a country code from a list, then closes itself through its parent fragment.
 * onCreateView binds the views with ButterKnife, keeps the parent as listener and makes mToolbar
 * the activity's action bar. It also fills rv_select_country from AppState.masterCountries, with
 * this fragment as the row click listener. A row result with the value "country_code" calls
 * listener.popChildFragment, so the parent must already be attached when a row is tapped. onResume
 * reapplies the saved app language to the resources and picks the up-arrow icon that suits it.
 */
package com.mirarex.travel.hotspot.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.core2.AppState;
import app.core2.ResultListener2;
import app.prefs.Helpers;
import app.listeners.AccountMainFragment;
import app.listeners.ClickHandler;
import base.BaseActivity;

import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.adapter.CountryCodeSelectAdapter;

import java.util.Locale;
import java.util.Properties;

import travel.eskimo.esim.R;

/**
 * Country code picker shown as a child of an AccountMainFragment. It lists AppState.masterCountries, and
 * list taps arrive in onResult.
 */
public class SelectCountryCodeFragment extends Fragment implements ResultListener2{


    /**
     * Assigned from getParentFragment in onCreateView. The cast throws ClassCastException when the
     * parent is some other fragment type. With no parent fragment it stays null, and onResult
     * would then fail.
     */
    public AccountMainFragment listener;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.li_main_layout)
    LinearLayout liMainLayout;
    @BindView(R.id.rv_select_country)
    RecyclerView rvSelectCountry;
    @BindView(R.id.li_search_view)
    LinearLayout liSearchView;
    @BindView(R.id.rv_search_country)
    RecyclerView rvSearchCountry;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.btn_clear_txt)
    Button btnClearTxt;

    /**
     * SelectCountryCodeFragment_ViewBinding attaches the click listener for btn_clear_txt. This
     * method empties the search field and switches from the search results container back to the
     * full list.
     */
    @OnClick
    public void clearText() {
        etSearch.setText("");
        liSearchView.setVisibility(View.GONE);
        liMainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_country, container, false);
        ButterKnife.bind(this, view);

        // The parent must be set here, before any row can report a result, because onResult relies
        // on it to close the screen.
        listener = (AccountMainFragment) getParentFragment();

        ((BaseActivity) getActivity()).getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        mToolbar.setNavigationOnClickListener(new ClickHandler(this, 5));

        mToolbarTitle.setText(R.string.lbl_country_code);
        Properties constants = new Properties();

        AppHelper.setStatusBarBlue(getActivity());

        RecyclerView.LayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        rvSelectCountry.setLayoutManager(linearLayoutManager1);
        // The rows come from AppState.masterCountries as it stands when the view is created;
        // nothing in this fragment reloads the list afterwards.
        CountryCodeSelectAdapter countryCodeSelectAdapter = new CountryCodeSelectAdapter(getContext(), AppState.masterCountries,getActivity());
        countryCodeSelectAdapter.setOnClickListener(this);
        rvSelectCountry.setAdapter(countryCodeSelectAdapter);
        // The clear button starts hidden.
        btnClearTxt.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new SearchTextWatcher(this, 0));


        // Only MainActivity can hide the bottom navigation. Under any other activity the
        // ClassCastException is caught and printed, and the screen still opens.
        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResult(int index, String value) {

        // Only the "country_code" value closes the screen; any other value is ignored. A null
        // value throws NullPointerException here.
        if (value.equals("country_code")) {
            listener.popChildFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The language is read on every resume from the private "hotspotAppUser" preferences, with
        // "en" as the default. This way a language changed while this screen was away is applied
        // when it comes back.
        SharedPreferences prefs = getContext().getSharedPreferences(
                "hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Locale locale = new Locale(prefs.getString("app_language", "en"));
        Configuration conf = Helpers.setLocaleConfiguration(locale);
        conf.locale = locale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());

        // The value "ar" gets the right-pointing arrow as the up indicator. Every other value,
        // including the "en" default, gets the same back arrow that onCreateView sets.
        if (prefs.getString("app_language", "en").equals("ar")) {
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        }
    }
}
