/*
 * Wires the five views of AddBankAccountSelectCountryActivity to its fields. The constructor looks
 * up each id in the given root view, casts the view to its field type and assigns it;
 * ButterKnife's findRequired helpers throw if a view is missing or has the wrong type. unbind
 * clears those fields and the reference to the activity.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class AddBankAccountSelectCountryActivity_ViewBinding implements Unbinder {
    private AddBankAccountSelectCountryActivity target;
    public AddBankAccountSelectCountryActivity_ViewBinding(AddBankAccountSelectCountryActivity addBankAccountSelectCountryActivity, View view) {
        this.target = addBankAccountSelectCountryActivity;
        addBankAccountSelectCountryActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The descriptive string names the field in the exception thrown when the id is missing or
        // has the wrong type.
        addBankAccountSelectCountryActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        addBankAccountSelectCountryActivity.lblSelectCountry = Utils.castView(Utils.findRequiredView(view, R.id.select_country, "field 'lblSelectCountry'"), R.id.select_country, "field 'lblSelectCountry'", TextView.class);
        addBankAccountSelectCountryActivity.liMainLayout = Utils.castView(Utils.findRequiredView(view, R.id.li_main_layout, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
        addBankAccountSelectCountryActivity.rvSelectCountry = Utils.castView(Utils.findRequiredView(view, R.id.rv_select_country, "field 'rvSelectCountry'"), R.id.rv_select_country, "field 'rvSelectCountry'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and then cleared, so a second unbind returns early
        // instead of touching the fields again.
        AddBankAccountSelectCountryActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.lblSelectCountry = null;
        target.liMainLayout = null;
        target.rvSelectCountry = null;
    }
}
