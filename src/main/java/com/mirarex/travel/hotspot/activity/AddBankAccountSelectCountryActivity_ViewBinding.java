package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;
import travel.eskimo.esim.R;

public class AddBankAccountSelectCountryActivity_ViewBinding implements Unbinder {
    private AddBankAccountSelectCountryActivity target;
    /**
     * Each lookup is the "required" form. The quoted field name is the label reported if an id is
     * missing or the view has a different type.
     */
    public AddBankAccountSelectCountryActivity_ViewBinding(AddBankAccountSelectCountryActivity addBankAccountSelectCountryActivity, View view) {
        this.target = addBankAccountSelectCountryActivity;
        addBankAccountSelectCountryActivity.mToolbar = (Toolbar) ViewFinder.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        addBankAccountSelectCountryActivity.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        addBankAccountSelectCountryActivity.lblSelectCountry = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.select_country, view, "field 'lblSelectCountry'"), R.id.select_country, "field 'lblSelectCountry'", TextView.class);
        addBankAccountSelectCountryActivity.liMainLayout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_main_layout, view, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
        addBankAccountSelectCountryActivity.rvSelectCountry = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_select_country, view, "field 'rvSelectCountry'"), R.id.rv_select_country, "field 'rvSelectCountry'", RecyclerView.class);
    }

    @Override
    public void unbind() {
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
