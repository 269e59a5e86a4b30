/*
 * Binds SelectCurrencyFragment's view fields to views in the inflated layout; ButterKnife.bind
 * finds this class by its name. Utils.findRequiredView throws IllegalStateException when an id is
 * absent, and castView throws when a view has the wrong type, so a mismatch with the layout fails
 * during onCreateView. Besides assigning fields, the constructor also sets the clear button's
 * click listener. All fields are set before the fragment uses them.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class SelectCurrencyFragment_ViewBinding implements Unbinder {
    public SelectCurrencyFragment_ViewBinding(SelectCurrencyFragment selectCurrencyFragment, View view) {
        selectCurrencyFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        selectCurrencyFragment.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        selectCurrencyFragment.rvSelectCurrency = Utils.castView(Utils.findRequiredView(view, R.id.rv_select_currency, "field 'rvSelectCurrency'"), R.id.rv_select_currency, "field 'rvSelectCurrency'", RecyclerView.class);
        selectCurrencyFragment.etSearch = Utils.castView(Utils.findRequiredView(view, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", TextView.class);
        // One lookup of btn_clear_txt provides both the btnClearTxt field and the view that gets
        // the ClickActionDispatcher.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_clear_txt, "field 'btnClearTxt' and method 'clearText'");
        selectCurrencyFragment.btnClearTxt = Utils.castView(findRequiredView, R.id.btn_clear_txt, "field 'btnClearTxt'", Button.class);
        findRequiredView.setOnClickListener(new ClickActionDispatcher(selectCurrencyFragment, 4));
        // These lookups are independent of the button's, so their place after it has no effect.
        selectCurrencyFragment.liMainLayout = Utils.castView(Utils.findRequiredView(view, R.id.li_main_layout, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
        selectCurrencyFragment.liSearchView = Utils.castView(Utils.findRequiredView(view, R.id.li_search_view, "field 'liSearchView'"), R.id.li_search_view, "field 'liSearchView'", LinearLayout.class);
        selectCurrencyFragment.rvSearchCurrency = Utils.castView(Utils.findRequiredView(view, R.id.rv_search_currency, "field 'rvSearchCurrency'"), R.id.rv_search_currency, "field 'rvSearchCurrency'", RecyclerView.class);
    }

    /**
     * Empty: the fragment's view fields stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
