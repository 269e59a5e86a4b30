/*
 * Binds SelectLanguageActivity's four view fields from the source view and, on unbind, nulls them
 * and drops the target. A lookup fails at bind time, naming the field, if a view is missing or has
 * the wrong type. unbind may run only once: the stored target is cleared first, and a second call
 * throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
  private SelectLanguageActivity target;

  public SelectLanguageActivity_ViewBinding(final SelectLanguageActivity target,
      View source) {
    // Kept so unbind can reach the fields; a non-null value also marks the bindings as live.
    this.target = target;

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.rvSelectLanguage = Utils.castView(Utils.findRequiredView(source, R.id.rv_select_language, "field 'rvSelectLanguage'"), R.id.rv_select_language, "field 'rvSelectLanguage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.rvSelectLanguage = null;
  }
}
