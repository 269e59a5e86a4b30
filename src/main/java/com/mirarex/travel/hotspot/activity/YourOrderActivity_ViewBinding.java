/*
 * Binds the order summary screen's views to fields of a YourOrderActivity and wires its clickable
 * sections, following ButterKnife's binding pattern. The constructor finds each view by resource
 * id under the given root, casts it to the field's type and assigns it on the activity, and
 * attaches a YourOrderClickHandler with its own action code to five sections. Every lookup is
 * required, so a missing id or a view of another type throws during construction and leaves the
 * activity partly bound.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.suke.widget.SwitchButton;

import travel.eskimo.esim.R;

/**
 * As an Unbinder the object can be kept by the activity and released through unbind when its views
 * go away.
 */
public class YourOrderActivity_ViewBinding implements Unbinder {
  /**
   * Must be called after the activity's content view exists, because every id is searched for
   * beneath view; the binding writes straight into the activity's fields and keeps no state
   * itself.
   */
  public YourOrderActivity_ViewBinding(YourOrderActivity activity, View view) {
    // findRequiredViewAsType does in one call the lookup and cast that the lines below do in two
    // steps; both paths throw IllegalStateException on failure.
    activity.mAppBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    // The quoted description is only used to build the exception message, naming the field that
    // could not be bound.
    activity.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'",
        Toolbar.class);
    activity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
    activity.txtSubTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_sub_title, "field 'txtSubTitle'"), R.id.txt_sub_title, "field 'txtSubTitle'", TextView.class);
    activity.lblTotal = Utils.castView(Utils.findRequiredView(view, R.id.lbl_total, "field 'lblTotal'"), R.id.lbl_total, "field 'lblTotal'", TextView.class);
    // Lookups fail in the order written, so the first absent id in this sequence decides which
    // field the error reports.
    activity.lblEmail = Utils.castView(Utils.findRequiredView(view, R.id.lbl_email, "field 'lblEmail'"), R.id.lbl_email, "field 'lblEmail'", TextView.class);
    activity.txtGetCode = Utils.castView(Utils.findRequiredView(view, R.id.txt_get_code, "field 'txtGetCode'"), R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    // Views that are both stored and clicked are found once; the description names the field and
    // the method so an error points at both bindings.
    View view1 = Utils.findRequiredView(view, R.id.checkout, "field 'btnCheckout' and method 'processCheckout'");
    activity.btnCheckout = Utils.castView(view1, R.id.checkout, "field 'btnCheckout'", MaterialCardView.class);
    // Action codes route one handler class: 0 for checkout, 1 for the voucher section, 2 for the
    // credit section, 3 for the card section and 4 for the cashback section, matching the method
    // names in each lookup description.
    view1.setOnClickListener(new YourOrderClickHandler(activity, 0));
    activity.txtCheckout = Utils.castView(Utils.findRequiredView(view, R.id.txt_checkout, "field 'txtCheckout'"), R.id.txt_checkout, "field 'txtCheckout'", TextView.class);
    activity.dataPlanImage = Utils.castView(Utils.findRequiredView(view, R.id.data_plan_image, "field 'dataPlanImage'"), R.id.data_plan_image, "field 'dataPlanImage'", ImageView.class);
    activity.icArrowRight = Utils.castView(Utils.findRequiredView(view, R.id.ic_arrow_right, "field 'icArrowRight'"), R.id.ic_arrow_right, "field 'icArrowRight'", ImageView.class);
    // The voucher section is kept as a ConstraintLayout field and also made clickable from the
    // same lookup.
    View view2 = Utils.findRequiredView(view, R.id.voucher_section, "field 'voucherSection' and method 'btnApplyCode'");
    activity.voucherSection = Utils.castView(view2, R.id.voucher_section, "field 'voucherSection'", ConstraintLayout.class);
    // Each view gets a new handler instance, so its code is fixed per view and cannot change after
    // binding.
    view2.setOnClickListener(new YourOrderClickHandler(activity, 1));
    activity.txtVoucherApplied = Utils.castView(Utils.findRequiredView(view, R.id.txt_voucher_applied, "field 'txtVoucherApplied'"), R.id.txt_voucher_applied, "field 'txtVoucherApplied'", TextView.class);
    activity.txtVoucherDes = Utils.castView(Utils.findRequiredView(view, R.id.txt_voucher_des, "field 'txtVoucherDes'"), R.id.txt_voucher_des, "field 'txtVoucherDes'", TextView.class);
    activity.txtVoucherCode = Utils.castView(Utils.findRequiredView(view, R.id.txt_voucher_code, "field 'txtVoucherCode'"), R.id.txt_voucher_code, "field 'txtVoucherCode'", TextView.class);
    activity.lblVoucher = Utils.castView(Utils.findRequiredView(view, R.id.lbl_voucher, "field 'lblVoucher'"), R.id.lbl_voucher, "field 'lblVoucher'", TextView.class);
    activity.txtVoucher = Utils.castView(Utils.findRequiredView(view, R.id.txt_voucher, "field 'txtVoucher'"), R.id.txt_voucher, "field 'txtVoucher'", TextView.class);
    // Labels and values of the price breakdown are bound in pairs: subtotal, cashback, rounding,
    // corporate and main total, each with an lbl and a txt field.
    activity.lblSubTotal = Utils.castView(Utils.findRequiredView(view, R.id.lbl_sub_total, "field 'lblSubTotal'"), R.id.lbl_sub_total, "field 'lblSubTotal'", TextView.class);
    activity.txtSubTotal = Utils.castView(Utils.findRequiredView(view, R.id.txt_sub_total, "field 'txtSubTotal'"), R.id.txt_sub_total, "field 'txtSubTotal'", TextView.class);
    activity.lblCashback = Utils.castView(Utils.findRequiredView(view, R.id.lbl_cashback, "field 'lblCashback'"), R.id.lbl_cashback, "field 'lblCashback'", TextView.class);
    activity.txtCashback = Utils.castView(Utils.findRequiredView(view, R.id.txt_cashback, "field 'txtCashback'"), R.id.txt_cashback, "field 'txtCashback'", TextView.class);
    activity.lblRounding = Utils.castView(Utils.findRequiredView(view, R.id.lbl_rounding, "field 'lblRounding'"), R.id.lbl_rounding, "field 'lblRounding'", TextView.class);
    activity.txtRounding = Utils.castView(Utils.findRequiredView(view, R.id.txt_rounding, "field 'txtRounding'"), R.id.txt_rounding, "field 'txtRounding'", TextView.class);
    activity.lblCorporate = Utils.castView(Utils.findRequiredView(view, R.id.lbl_corporate, "field 'lblCorporate'"), R.id.lbl_corporate, "field 'lblCorporate'", TextView.class);
    activity.txtCorporate = Utils.castView(Utils.findRequiredView(view, R.id.txt_corporate, "field 'txtCorporate'"), R.id.txt_corporate, "field 'txtCorporate'", TextView.class);
    activity.lblTotalMain = Utils.castView(Utils.findRequiredView(view, R.id.lbl_total_main, "field 'lblTotalMain'"), R.id.lbl_total_main, "field 'lblTotalMain'", TextView.class);
    activity.txtTotalMain = Utils.castView(Utils.findRequiredView(view, R.id.txt_total_main, "field 'txtTotalMain'"), R.id.txt_total_main, "field 'txtTotalMain'", TextView.class);
    // The discount label and pre-discount amount are bound next to the final total.
    activity.lblDiscountText = Utils.castView(Utils.findRequiredView(view, R.id.lbl_discount_text, "field 'lblDiscountText'"), R.id.lbl_discount_text, "field 'lblDiscountText'", TextView.class);
    activity.txtBeforeDiscount = Utils.castView(Utils.findRequiredView(view, R.id.txt_before_discount, "field 'txtBeforeDiscount'"), R.id.txt_before_discount, "field 'txtBeforeDiscount'", TextView.class);
    activity.txtTotal = Utils.castView(Utils.findRequiredView(view, R.id.txt_total, "field 'txtTotal'"), R.id.txt_total, "field 'txtTotal'", TextView.class);
    activity.voucherView = Utils.castView(Utils.findRequiredView(view, R.id.voucher_view, "field 'voucherView'"), R.id.voucher_view, "field 'voucherView'", ConstraintLayout.class);
    activity.txtUseCashback = Utils.castView(Utils.findRequiredView(view, R.id.txt_use_cashback, "field 'txtUseCashback'"), R.id.txt_use_cashback, "field 'txtUseCashback'", TextView.class);
    activity.txtAvailableCashback = Utils.castView(Utils.findRequiredView(view, R.id.txt_available_cashback, "field 'txtAvailableCashback'"), R.id.txt_available_cashback, "field 'txtAvailableCashback'", TextView.class);
    activity.txtGuaranteeTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_guarantee_title, "field 'txtGuaranteeTitle'"), R.id.txt_guarantee_title, "field 'txtGuaranteeTitle'", TextView.class);
    activity.txtGuaranteeSubTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_guarantee_sub_title, "field 'txtGuaranteeSubTitle'"), R.id.txt_guarantee_sub_title, "field 'txtGuaranteeSubTitle'", TextView.class);
    // castView checks that the view is an instance of SwitchButton, so the layout must use that
    // class or a subclass for this id.
    activity.switchCashback = Utils.castView(Utils.findRequiredView(view, R.id.switch_cashback, "field 'switchCashback'"), R.id.switch_cashback, "field 'switchCashback'", SwitchButton.class);
    activity.voucherAndCashbackSection = Utils.castView(Utils.findRequiredView(view, R.id.voucher_and_cashback_section, "field 'voucherAndCashbackSection'"), R.id.voucher_and_cashback_section, "field 'voucherAndCashbackSection'", MaterialCardView.class);
    // Ids bound as MaterialCardView must be cards in the layout; any other view type stops binding
    // at this line.
    activity.workerPaymentOption = Utils.castView(Utils.findRequiredView(view, R.id.worker_payment_option, "field 'workerPaymentOption'"), R.id.worker_payment_option, "field 'workerPaymentOption'", MaterialCardView.class);
    activity.lblPayWith = Utils.castView(Utils.findRequiredView(view, R.id.lbl_pay_with, "field 'lblPayWith'"), R.id.lbl_pay_with, "field 'lblPayWith'", TextView.class);
    // The card and credit radio buttons and their titles are bound as separate fields; this
    // binding adds no listener to them.
    activity.radioButtonCard = Utils.castView(Utils.findRequiredView(view, R.id.radio_button_card, "field 'radioButtonCard'"), R.id.radio_button_card, "field 'radioButtonCard'", RadioButton.class);
    activity.txtCardTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_card_title, "field 'txtCardTitle'"), R.id.txt_card_title, "field 'txtCardTitle'", TextView.class);
    activity.radioButtonCredit = Utils.castView(Utils.findRequiredView(view, R.id.radio_button_credit, "field 'radioButtonCredit'"), R.id.radio_button_credit, "field 'radioButtonCredit'", RadioButton.class);
    activity.txtCreditTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_credit_title, "field 'txtCreditTitle'"), R.id.txt_credit_title, "field 'txtCreditTitle'", TextView.class);
    activity.txtCreditSub = Utils.castView(Utils.findRequiredView(view, R.id.txt_credit_sub, "field 'txtCreditSub'"), R.id.txt_credit_sub, "field 'txtCreditSub'", TextView.class);
    // The credit section row is both stored and clickable, unlike the card and cashback rows
    // below.
    View view3 = Utils.findRequiredView(view, R.id.li_credit_section, "field 'liCreditSection' and method 'clickCreditSection'");
    activity.liCreditSection = Utils.castView(view3, R.id.li_credit_section, "field 'liCreditSection'", LinearLayout.class);
    view3.setOnClickListener(new YourOrderClickHandler(activity, 2));
    // These rows are required but not stored; the found view is used only to attach its listener,
    // and a missing id still throws.
    Utils.findRequiredView(view, R.id.li_card_section, "method 'clickCardSection'").setOnClickListener(new YourOrderClickHandler(activity, 3));
    Utils.findRequiredView(view, R.id.cashback_section, "method 'clickCashbackDetails'").setOnClickListener(new YourOrderClickHandler(activity, 4));
  }

  @Override
  public void unbind() {
    // This binding keeps no references of its own, so there is nothing to release here.
  }
}
