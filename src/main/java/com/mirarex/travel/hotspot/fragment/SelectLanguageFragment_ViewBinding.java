/*
 * Binds the fragment's three view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup is required, so a layout without one of these ids fails here
 * with an exception naming the field.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SelectLanguageFragment_ViewBinding implements Unbinder {
    private SelectLanguageFragment target;

    public SelectLanguageFragment_ViewBinding(SelectLanguageFragment selectLanguageFragment, View view) {
        this.target = selectLanguageFragment;
        // findRequiredViewAsType does the lookup and the cast in one call; the other two fields do
        // them in two steps.
        selectLanguageFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        selectLanguageFragment.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        selectLanguageFragment.rvSelectLanguage = Utils.castView(Utils.findRequiredView(view, R.id.rv_select_language, "field 'rvSelectLanguage'"), R.id.rv_select_language, "field 'rvSelectLanguage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectLanguageFragment selectLanguageFragment = this.target;
        if (selectLanguageFragment == null) {
            return;
        }
        // Clearing target first makes a repeated unbind return early at the null check.
        this.target = null;
        selectLanguageFragment.mToolbar = null;
        selectLanguageFragment.mToolbarTitle = null;
        selectLanguageFragment.rvSelectLanguage = null;
    }
}
