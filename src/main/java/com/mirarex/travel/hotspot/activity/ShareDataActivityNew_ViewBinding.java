package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.slider.Slider;

import binding.ViewFinder;
import travel.eskimo.esim.R;

/**
 * Assigns every bound view of ShareDataActivityNew from the inflated layout and wires the stepper
 * click targets.
 */
public class ShareDataActivityNew_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  public ShareDataActivityNew_ViewBinding(ShareDataActivityNew shareDataActivityNew, View view) {
    shareDataActivityNew.mToolbar = (Toolbar)ViewFinder.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    shareDataActivityNew.mToolbarTitle = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    shareDataActivityNew.txtDataCount = (EditText)ViewFinder.castView(ViewFinder.findRequiredView(R.id.dataCount, view, "field 'txtDataCount'"), R.id.dataCount, "field 'txtDataCount'", EditText.class);
    shareDataActivityNew.imgDataPlan = (ImageView)ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_data_plan, view, "field 'imgDataPlan'"), R.id.img_data_plan, "field 'imgDataPlan'", ImageView.class);
    shareDataActivityNew.lblFrom = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_from, view, "field 'lblFrom'"), R.id.lbl_from, "field 'lblFrom'", TextView.class);
    shareDataActivityNew.txtPlanName = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_plan_name, view, "field 'txtPlanName'"), R.id.txt_plan_name, "field 'txtPlanName'", TextView.class);
    shareDataActivityNew.txtAvailableDataAmount = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_available_data_amount, view, "field 'txtAvailableDataAmount'"), R.id.txt_available_data_amount, "field 'txtAvailableDataAmount'", TextView.class);
    // The field and the id names differ. This view shows the balance after transfer, set in
    // updateButtonStates.
    shareDataActivityNew.txtTransferBalance = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_min_mb, view, "field 'txtTransferBalance'"), R.id.txt_min_mb, "field 'txtTransferBalance'", TextView.class);
    shareDataActivityNew.sentDataBtn = (Button)ViewFinder.castView(ViewFinder.findRequiredView(R.id.buttonSend, view, "field 'sentDataBtn'"), R.id.buttonSend, "field 'sentDataBtn'", Button.class);
    // One lookup serves both as the imgMinus field and as the click target for the minus stepper.
    View minusView = ViewFinder.findRequiredView(R.id.minus, view, "field 'imgMinus' and method 'minusAmount'");
    shareDataActivityNew.imgMinus = (ImageView)ViewFinder.castView(minusView, R.id.minus, "field 'imgMinus'", ImageView.class);
    minusView.setOnClickListener(new AmountStepperAction(shareDataActivityNew, 0));
    // As with minus, the plus view is both the field and the click target.
    View plusView = ViewFinder.findRequiredView(R.id.plus, view, "field 'imgPlus' and method 'plusAmount'");
    shareDataActivityNew.imgPlus = (ImageView)ViewFinder.castView(plusView, R.id.plus, "field 'imgPlus'", ImageView.class);
    plusView.setOnClickListener(new AmountStepperAction(shareDataActivityNew, 1));
    shareDataActivityNew.dataSlider = (Slider)ViewFinder.castView(ViewFinder.findRequiredView(R.id.dataSlider, view, "field 'dataSlider'"), R.id.dataSlider, "field 'dataSlider'", Slider.class);
    shareDataActivityNew.txtMin = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtMin, view, "field 'txtMin'"), R.id.txtMin, "field 'txtMin'", TextView.class);
    shareDataActivityNew.txtMax = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtMax, view, "field 'txtMax'"), R.id.txtMax, "field 'txtMax'", TextView.class);
  }
}
