/*
 * Copies each view that SelectCountryCodeFragment needs from the inflated layout into the
 * fragment's fields. ButterKnife.bind in onCreateView finds this class by its name and runs the
 * constructor. Utils.findRequiredView throws IllegalStateException when an id is missing from the
 * layout, and castView throws when the view has a different type. A layout change that drops or
 * retypes one of these ids therefore fails as soon as the fragment binds. The clear button also
 * gets its click listener here.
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

public class SelectCountryCodeFragment_ViewBinding implements Unbinder {
    public SelectCountryCodeFragment_ViewBinding(SelectCountryCodeFragment selectCountryCodeFragment, View view) {
        selectCountryCodeFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        selectCountryCodeFragment.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        selectCountryCodeFragment.liMainLayout = Utils.castView(Utils.findRequiredView(view, R.id.li_main_layout, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
        selectCountryCodeFragment.rvSelectCountry = Utils.castView(Utils.findRequiredView(view, R.id.rv_select_country, "field 'rvSelectCountry'"), R.id.rv_select_country, "field 'rvSelectCountry'", RecyclerView.class);
        selectCountryCodeFragment.liSearchView = Utils.castView(Utils.findRequiredView(view, R.id.li_search_view, "field 'liSearchView'"), R.id.li_search_view, "field 'liSearchView'", LinearLayout.class);
        selectCountryCodeFragment.rvSearchCountry = Utils.castView(Utils.findRequiredView(view, R.id.rv_search_country, "field 'rvSearchCountry'"), R.id.rv_search_country, "field 'rvSearchCountry'", RecyclerView.class);
        selectCountryCodeFragment.etSearch = Utils.castView(Utils.findRequiredView(view, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", TextView.class);
        // A single lookup of btn_clear_txt serves both the btnClearTxt field and the click
        // listener. That listener is a ClickActionDispatcher holding the fragment.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_clear_txt, "field 'btnClearTxt' and method 'clearText'");
        selectCountryCodeFragment.btnClearTxt = Utils.castView(findRequiredView, R.id.btn_clear_txt, "field 'btnClearTxt'", Button.class);
        findRequiredView.setOnClickListener(new ClickActionDispatcher(selectCountryCodeFragment, 2));
    }

    /**
     * Does nothing, so the fragment keeps the view references set in the constructor.
     */
    @Override
    public void unbind() {
    }
}
