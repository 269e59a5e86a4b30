/*
 * Connects SelectCountryActivity's @BindView fields and its clearText click handler to the
 * inflated views, and undoes both in unbind. Each lookup throws through ButterKnife's Utils if the
 * id is missing or the view has another type. The clear button's view is kept so its listener can
 * be removed later.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import app.listeners.ClickActionDispatcher;
import travel.eskimo.esim.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
     */
    private SelectCountryActivity target;

    private View view;

    public SelectCountryActivity_ViewBinding(SelectCountryActivity target, View source) {
        this.target = target;

        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppbar'", AppBarLayout.class);
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", EditText.class);
        // One lookup serves both the btnClearTxt field and the click handler, so the view is found
        // once.
        View clearText = Utils.findRequiredView(source, R.id.btn_clear_txt, "field 'btnClearTxt' and method 'clearText'");
        target.btnClearTxt = Utils.castView(clearText, R.id.btn_clear_txt, "field 'btnClearTxt'", Button.class);
        view = clearText;
        // Clicks go through a ClickActionDispatcher built with the target, not through a direct
        // call here.
        clearText.setOnClickListener(new ClickActionDispatcher(target, 20));
        target.liMainLayout = Utils.castView(Utils.findRequiredView(source, R.id.li_main_layout, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
        target.rvSelectCountry = Utils.castView(Utils.findRequiredView(source, R.id.rv_select_country, "field 'rvSelectCountry'"), R.id.rv_select_country, "field 'rvSelectCountry'", RecyclerView.class);
        target.liSearchView = Utils.castView(Utils.findRequiredView(source, R.id.li_search_view, "field 'liSearchView'"), R.id.li_search_view, "field 'liSearchView'", LinearLayout.class);
        target.rvSearchCountry = Utils.castView(Utils.findRequiredView(source, R.id.rv_search_country, "field 'rvSearchCountry'"), R.id.rv_search_country, "field 'rvSearchCountry'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectCountryActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppbar = null;
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.etSearch = null;
        target.btnClearTxt = null;
        target.liMainLayout = null;
        target.rvSelectCountry = null;
        target.liSearchView = null;
        target.rvSearchCountry = null;

        // Removing the listener means the button no longer holds the dispatcher, which was built
        // with the activity.
        view.setOnClickListener(null);
        view = null;
    }
}
