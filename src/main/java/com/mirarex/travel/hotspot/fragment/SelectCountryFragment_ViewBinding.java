/*
 * Fills SelectCountryFragment's view fields from the inflated layout; ButterKnife.bind finds this
 * class by its name. Each lookup uses Utils.findRequiredView, which throws IllegalStateException
 * for a missing id, and castView, which throws for a wrong view type. The lookups do not depend on
 * one another, so their order does not matter. The clear button gets its click listener during the
 * same pass.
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

public class SelectCountryFragment_ViewBinding implements Unbinder {
    public SelectCountryFragment_ViewBinding(SelectCountryFragment selectCountryFragment, View view) {
        selectCountryFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        selectCountryFragment.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        selectCountryFragment.etSearch = Utils.castView(Utils.findRequiredView(view, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", TextView.class);
        // btn_clear_txt is found once and used for both the field and the ClickActionDispatcher
        // that receives its clicks.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_clear_txt, "field 'btnClearTxt' and method 'clearText'");
        selectCountryFragment.btnClearTxt = Utils.castView(findRequiredView, R.id.btn_clear_txt, "field 'btnClearTxt'", Button.class);
        findRequiredView.setOnClickListener(new ClickActionDispatcher(selectCountryFragment, 3));
        // The layout and list fields are bound after the clear button, but every field is set
        // before the constructor returns, and so before onCreateView goes on to use them.
        selectCountryFragment.liMainLayout = Utils.castView(Utils.findRequiredView(view, R.id.li_main_layout, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
        selectCountryFragment.rvSelectCountry = Utils.castView(Utils.findRequiredView(view, R.id.rv_select_country, "field 'rvSelectCountry'"), R.id.rv_select_country, "field 'rvSelectCountry'", RecyclerView.class);
        selectCountryFragment.liSearchView = Utils.castView(Utils.findRequiredView(view, R.id.li_search_view, "field 'liSearchView'"), R.id.li_search_view, "field 'liSearchView'", LinearLayout.class);
        selectCountryFragment.rvSearchCountry = Utils.castView(Utils.findRequiredView(view, R.id.rv_search_country, "field 'rvSearchCountry'"), R.id.rv_search_country, "field 'rvSearchCountry'", RecyclerView.class);
    }

    /**
     * Empty: no field is cleared when unbinding.
     */
    @Override
    public void unbind() {
    }
}
