/*
 * Binds the views of one MifiConnAdapter row into a ConnectionHolder and clears them again. The
 * constructor finds each required view by id in the source view, casts it to the field's type and
 * stores it on the target, which must therefore expose these fields to this package. unbind then
 * nulls every field and drops the target, so the pair works once, in that order.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class MifiConnAdapter$ConnectionHolder_ViewBinding implements Unbinder {
  private MifiConnAdapter.ConnectionHolder target;

  public MifiConnAdapter$ConnectionHolder_ViewBinding(MifiConnAdapter.ConnectionHolder target,
      View source) {
    this.target = target;

    target.circle_progress_bar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'circle_progress_bar'", ProgressBar.class);
    target.circle_progress_max = Utils.castView(Utils.findRequiredView(source, R.id.progress_max, "field 'circle_progress_max'"), R.id.progress_max, "field 'circle_progress_max'", ProgressBar.class);
    target.txt_total_data = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_data, "field 'txt_total_data'"), R.id.txt_total_data, "field 'txt_total_data'", TextView.class);
    target.txt_data_used = Utils.castView(Utils.findRequiredView(source, R.id.txt_data_used, "field 'txt_data_used'"), R.id.txt_data_used, "field 'txt_data_used'", TextView.class);
    target.txt_status = Utils.castView(Utils.findRequiredView(source, R.id.txt_status, "field 'txt_status'"), R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_package_time = Utils.castView(Utils.findRequiredView(source, R.id.txt_package_time, "field 'txt_package_time'"), R.id.txt_package_time, "field 'txt_package_time'", TextView.class);
    // The parent layout is looked up with an id from com.appsflyer.R, not from the app's own R
    // class that the other fields use.
    target.liParentView = Utils.castView(Utils.findRequiredView(source, com.appsflyer.R.id.parent, "field 'liParentView'"), com.appsflyer.R.id.parent, "field 'liParentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MifiConnAdapter.ConnectionHolder target = this.target;
    // Once target is cleared below, a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_progress_bar = null;
    target.circle_progress_max = null;
    target.txt_total_data = null;
    target.txt_data_used = null;
    target.txt_status = null;
    target.txt_package_time = null;
    target.liParentView = null;
  }
}
