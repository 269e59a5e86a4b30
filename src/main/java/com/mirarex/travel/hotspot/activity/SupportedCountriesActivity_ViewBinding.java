package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import binding.ViewFinder;
import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

/**
 * Binds SupportedCountriesActivity's views to its fields from the given source view. Each
 * description string names the field or method being bound.
 */
public class SupportedCountriesActivity_ViewBinding implements Unbinder {
    public SupportedCountriesActivity_ViewBinding(SupportedCountriesActivity target, View source) {
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rv_countries, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
        target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtSearch, source, "field 'searchView'"), R.id.txtSearch, "field 'searchView'", EditText.class);
        target.category = ViewFinder.castView(ViewFinder.findRequiredView(R.id.category, source, "field 'category'"), R.id.category, "field 'category'", MaterialCardView.class);
        target.txtRegionSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_region_section, source, "field 'txtRegionSection'"), R.id.txt_region_section, "field 'txtRegionSection'", TextView.class);
        target.placeHolder = ViewFinder.findRequiredView(R.id.android15statusBarPlaceHolder, source, "field 'placeHolder'");
        // The back button's listener is a ClickActionDispatcher on the target. Its description
        // names onClickBack.
        ViewFinder.findRequiredView(R.id.btn_back, source, "method 'onClickBack'").setOnClickListener(new ClickActionDispatcher(target, 23));

    }

    @Override
    public void unbind() {
    }

}
