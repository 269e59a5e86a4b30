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

public class SelectCountryCodeFragment_ViewBinding implements Unbinder {
    public SelectCountryCodeFragment_ViewBinding(SelectCountryCodeFragment selectCountryCodeFragment, View view) {
        selectCountryCodeFragment.mToolbar = (Toolbar) ViewFinder.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        selectCountryCodeFragment.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        selectCountryCodeFragment.liMainLayout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_main_layout, view, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
        selectCountryCodeFragment.rvSelectCountry = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_select_country, view, "field 'rvSelectCountry'"), R.id.rv_select_country, "field 'rvSelectCountry'", RecyclerView.class);
        selectCountryCodeFragment.liSearchView = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_search_view, view, "field 'liSearchView'"), R.id.li_search_view, "field 'liSearchView'", LinearLayout.class);
        selectCountryCodeFragment.rvSearchCountry = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_search_country, view, "field 'rvSearchCountry'"), R.id.rv_search_country, "field 'rvSearchCountry'", RecyclerView.class);
        selectCountryCodeFragment.etSearch = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_search, view, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", TextView.class);
        // One lookup serves both the btnClearTxt field and the click handling for clearText, as
        // its label states. This is why clearText's @OnClick carries no id.
        View findRequiredView = ViewFinder.findRequiredView(R.id.btn_clear_txt, view, "field 'btnClearTxt' and method 'clearText'");
        selectCountryCodeFragment.btnClearTxt = (Button) ViewFinder.castView(findRequiredView, R.id.btn_clear_txt, "field 'btnClearTxt'", Button.class);
        // Each binding passes its own number here: 2 in this one, 3 for countries and 4 for
        // currencies.
        findRequiredView.setOnClickListener(new ClickActionDispatcher(selectCountryCodeFragment, 2));
    }

    @Override
    public void unbind() {
    }
}
