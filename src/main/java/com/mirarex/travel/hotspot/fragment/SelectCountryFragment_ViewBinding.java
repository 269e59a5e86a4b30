package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.listeners.ClickActionDispatcher;
import binding.ViewFinder;

import travel.eskimo.esim.R;

public class SelectCountryFragment_ViewBinding implements Unbinder {
    public SelectCountryFragment_ViewBinding(SelectCountryFragment selectCountryFragment, View view) {
        selectCountryFragment.mToolbar = (Toolbar) ViewFinder.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        selectCountryFragment.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        selectCountryFragment.etSearch = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_search, view, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", TextView.class);
        // One lookup serves both the btnClearTxt field and the click handling for clearText, as
        // its label states.
        View findRequiredView = ViewFinder.findRequiredView(R.id.btn_clear_txt, view, "field 'btnClearTxt' and method 'clearText'");
        selectCountryFragment.btnClearTxt = (Button) ViewFinder.castView(findRequiredView, R.id.btn_clear_txt, "field 'btnClearTxt'", Button.class);
        // Each binding passes its own number here: 3 in this one, 2 for country codes and 4 for
        // currencies.
        findRequiredView.setOnClickListener(new ClickActionDispatcher(selectCountryFragment, 3));
        selectCountryFragment.liMainLayout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_main_layout, view, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
        selectCountryFragment.rvSelectCountry = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_select_country, view, "field 'rvSelectCountry'"), R.id.rv_select_country, "field 'rvSelectCountry'", RecyclerView.class);
        selectCountryFragment.liSearchView = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_search_view, view, "field 'liSearchView'"), R.id.li_search_view, "field 'liSearchView'", LinearLayout.class);
        selectCountryFragment.rvSearchCountry = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_search_country, view, "field 'rvSearchCountry'"), R.id.rv_search_country, "field 'rvSearchCountry'", RecyclerView.class);
    }
}
