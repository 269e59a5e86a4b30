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

public class SelectCurrencyFragment_ViewBinding implements Unbinder {
    public SelectCurrencyFragment_ViewBinding(SelectCurrencyFragment selectCurrencyFragment, View view) {
        selectCurrencyFragment.mToolbar = (Toolbar) ViewFinder.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        selectCurrencyFragment.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        selectCurrencyFragment.rvSelectCurrency = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_select_currency, view, "field 'rvSelectCurrency'"), R.id.rv_select_currency, "field 'rvSelectCurrency'", RecyclerView.class);
        selectCurrencyFragment.etSearch = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_search, view, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", TextView.class);
        // One lookup serves both the btnClearTxt field and the click handling for clearText, as
        // its label states.
        View findRequiredView = ViewFinder.findRequiredView(R.id.btn_clear_txt, view, "field 'btnClearTxt' and method 'clearText'");
        selectCurrencyFragment.btnClearTxt = (Button) ViewFinder.castView(findRequiredView, R.id.btn_clear_txt, "field 'btnClearTxt'", Button.class);
        // Each binding passes its own number here: 4 in this one, 2 for country codes and 3 for
        // countries.
        findRequiredView.setOnClickListener(new ClickActionDispatcher(selectCurrencyFragment, 4));
        selectCurrencyFragment.liMainLayout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_main_layout, view, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
        selectCurrencyFragment.liSearchView = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_search_view, view, "field 'liSearchView'"), R.id.li_search_view, "field 'liSearchView'", LinearLayout.class);
        selectCurrencyFragment.rvSearchCurrency = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_search_currency, view, "field 'rvSearchCurrency'"), R.id.rv_search_currency, "field 'rvSearchCurrency'", RecyclerView.class);
    }
}
