/*
 * Looks up each view of the country screen by id, stores it in the matching activity field and
 * attaches the back button's click listener. ButterKnife.bind locates this class by its name.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class SupportedCountriesActivity_ViewBinding implements Unbinder {
    public SupportedCountriesActivity_ViewBinding(SupportedCountriesActivity target, View source) {
        // Each lookup throws an IllegalStateException naming the field if the id is missing or the
        // view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_countries, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.txtSearch, "field 'searchView'"), R.id.txtSearch, "field 'searchView'", EditText.class);
        target.category = Utils.castView(Utils.findRequiredView(source, R.id.category, "field 'category'"), R.id.category, "field 'category'", MaterialCardView.class);
        target.txtRegionSection = Utils.castView(Utils.findRequiredView(source, R.id.txt_region_section, "field 'txtRegionSection'"), R.id.txt_region_section, "field 'txtRegionSection'", TextView.class);
        target.placeHolder = Utils.findRequiredView(source, R.id.android15statusBarPlaceHolder, "field 'placeHolder'");
        // The back button is not stored; it only gets a ClickActionDispatcher, and its description
        // names onClickBack for the error message.
        Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'").setOnClickListener(new ClickActionDispatcher(target, 23));

    }

    @Override
    public void unbind() {
    }

}
