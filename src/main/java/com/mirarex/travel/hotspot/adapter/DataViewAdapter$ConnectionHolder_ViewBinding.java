/*
 * Fills a DataViewAdapter.ConnectionHolder with the views of one row and later releases them. The
 * constructor looks up each of thirteen views in source by resource id, casts it to the field's
 * declared type and stores it on the holder. unbind clears those same fields. The binding keeps
 * its own reference to the holder and uses it as a once-only flag: a second unbind finds it null
 * and throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class DataViewAdapter$ConnectionHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set by the constructor and nulled by unbind, which then treats null as
   * "already cleared".
   */
  private DataViewAdapter.ConnectionHolder target;

  public DataViewAdapter$ConnectionHolder_ViewBinding(DataViewAdapter.ConnectionHolder target, View source) {
    this.target = target;

    // The description string names the field, so a missing id or a view of the wrong type fails
    // with a message pointing at that field; findRequiredView throws rather than returning null
    // when the id is absent from source.
    target.txtDataUsed = Utils.findRequiredViewAsType(source, R.id.txt_data_used, "field 'txtDataUsed'", TextView.class);
    // Same lookup done in two steps, find by id and then cast to TextView; none of these
    // assignments depends on another, so their order is free.
    target.txtDataAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_data_amount, "field 'txtDataAmount'"), R.id.txt_data_amount, "field 'txtDataAmount'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.availableDays = Utils.castView(Utils.findRequiredView(source, R.id.available_days, "field 'availableDays'"), R.id.available_days, "field 'availableDays'", TextView.class);
    target.dataPlan = Utils.castView(Utils.findRequiredView(source, R.id.data_plan, "field 'dataPlan'"), R.id.data_plan, "field 'dataPlan'", TextView.class);
    target.txtTransferImage = Utils.castView(Utils.findRequiredView(source, R.id.txt_transfer_image, "field 'txtTransferImage'"), R.id.txt_transfer_image, "field 'txtTransferImage'", ImageView.class);
    target.txtTransfer = Utils.castView(Utils.findRequiredView(source, R.id.txt_transfer, "field 'txtTransfer'"), R.id.txt_transfer, "field 'txtTransfer'", TextView.class);
    target.icPlan = Utils.castView(Utils.findRequiredView(source, R.id.ic_plan, "field 'icPlan'"), R.id.ic_plan, "field 'icPlan'", ImageView.class);
    target.dataPlanTag = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_tag, "field 'dataPlanTag'"), R.id.data_plan_tag, "field 'dataPlanTag'", TextView.class);
    target.txtFrom = Utils.castView(Utils.findRequiredView(source, R.id.txt_from, "field 'txtFrom'"), R.id.txt_from, "field 'txtFrom'", TextView.class);
    target.txtDotSpace = Utils.castView(Utils.findRequiredView(source, R.id.txt_dot_space, "field 'txtDotSpace'"), R.id.txt_dot_space, "field 'txtDotSpace'", TextView.class);
    target.dataPlanTagView = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_tag_view, "field 'dataPlanTagView'"), R.id.data_plan_tag_view, "field 'dataPlanTagView'", MaterialCardView.class);
    target.bottomLine = Utils.castView(Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'"), R.id.bottom_line, "field 'bottomLine'", ConstraintLayout.class);
  }


  @Override
  public void unbind() {
    DataViewAdapter.ConnectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call fail at the check above
    // instead of running again.
    this.target = null;

    // Releases every view reference set in the constructor, one for one; a field added to the
    // constructor must also be nulled here.
    target.txtDataUsed = null;
    target.txtDataAmount = null;
    target.progressBar = null;
    target.availableDays = null;
    target.dataPlan = null;
    target.txtTransferImage = null;
    target.txtTransfer = null;
    target.icPlan = null;
    target.dataPlanTag = null;
    target.txtFrom = null;
    target.txtDotSpace = null;
    target.dataPlanTagView = null;
    target.bottomLine = null;

  }
}
