/*
 * ButterKnife view binding for ShareDataActivityNew: each view is looked up by id in the root
 * view, cast to its field's type and assigned to the activity. Missing views fail with a message
 * that names the field. The minus and plus views also get their click listeners here.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.slider.Slider;

import travel.eskimo.esim.R;

/**
 * The constructor does all the work when ButterKnife.bind runs.
 */
public class ShareDataActivityNew_ViewBinding implements Unbinder {
  /**
   * Left empty, so neither the activity's fields nor the click listeners are cleared on unbind.
   */
  @Override
  public void unbind() {

  }

  /**
   * Required lookups throw with the quoted description when an id is absent, so the layout must
   * contain every id listed here.
   */
  public ShareDataActivityNew_ViewBinding(ShareDataActivityNew shareDataActivityNew, View view) {
    shareDataActivityNew.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    shareDataActivityNew.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    shareDataActivityNew.txtDataCount = Utils.castView(Utils.findRequiredView(view, R.id.dataCount, "field 'txtDataCount'"), R.id.dataCount, "field 'txtDataCount'", EditText.class);
    shareDataActivityNew.imgDataPlan = Utils.castView(Utils.findRequiredView(view, R.id.img_data_plan, "field 'imgDataPlan'"), R.id.img_data_plan, "field 'imgDataPlan'", ImageView.class);
    shareDataActivityNew.lblFrom = Utils.castView(Utils.findRequiredView(view, R.id.lbl_from, "field 'lblFrom'"), R.id.lbl_from, "field 'lblFrom'", TextView.class);
    shareDataActivityNew.txtPlanName = Utils.castView(Utils.findRequiredView(view, R.id.txt_plan_name, "field 'txtPlanName'"), R.id.txt_plan_name, "field 'txtPlanName'", TextView.class);
    shareDataActivityNew.txtAvailableDataAmount = Utils.castView(Utils.findRequiredView(view, R.id.txt_available_data_amount, "field 'txtAvailableDataAmount'"), R.id.txt_available_data_amount, "field 'txtAvailableDataAmount'", TextView.class);
    shareDataActivityNew.txtTransferBalance = Utils.castView(Utils.findRequiredView(view, R.id.txt_min_mb, "field 'txtTransferBalance'"), R.id.txt_min_mb, "field 'txtTransferBalance'", TextView.class);
    shareDataActivityNew.sentDataBtn = Utils.castView(Utils.findRequiredView(view, R.id.buttonSend, "field 'sentDataBtn'"), R.id.buttonSend, "field 'sentDataBtn'", Button.class);
    // This description names both the field and minusAmount, since this one view serves both.
    View minusView = Utils.findRequiredView(view, R.id.minus, "field 'imgMinus' and method 'minusAmount'");
    shareDataActivityNew.imgMinus = Utils.castView(minusView, R.id.minus, "field 'imgMinus'", ImageView.class);
    // The minus view's listener gets index 0, and the plus view's listener below gets index 1.
    minusView.setOnClickListener(new AmountStepperAction(shareDataActivityNew, 0));
    View plusView = Utils.findRequiredView(view, R.id.plus, "field 'imgPlus' and method 'plusAmount'");
    shareDataActivityNew.imgPlus = Utils.castView(plusView, R.id.plus, "field 'imgPlus'", ImageView.class);
    plusView.setOnClickListener(new AmountStepperAction(shareDataActivityNew, 1));
    shareDataActivityNew.dataSlider = Utils.castView(Utils.findRequiredView(view, R.id.dataSlider, "field 'dataSlider'"), R.id.dataSlider, "field 'dataSlider'", Slider.class);
    shareDataActivityNew.txtMin = Utils.castView(Utils.findRequiredView(view, R.id.txtMin, "field 'txtMin'"), R.id.txtMin, "field 'txtMin'", TextView.class);
    shareDataActivityNew.txtMax = Utils.castView(Utils.findRequiredView(view, R.id.txtMax, "field 'txtMax'"), R.id.txtMax, "field 'txtMax'", TextView.class);
  }
}
