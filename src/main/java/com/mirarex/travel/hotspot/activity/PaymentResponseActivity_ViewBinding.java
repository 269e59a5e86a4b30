/*
 * Binds the views of an inflated payment-result layout onto the fields of a
 * PaymentResponseActivity and sends clicks on the OK card to a click dispatcher. All the work
 * happens in the constructor, which looks up each id under the given root view and casts it to the
 * field's type. The binder keeps no reference to the activity, and unbind does nothing, so the
 * fields keep their views after unbinding.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PaymentResponseActivity_ViewBinding implements Unbinder
{
    /**
     * Assignments run in order, and a failing lookup or cast throws at once (Butterknife's
     * findRequiredView and castView raise IllegalStateException), so the fields before the failing
     * one are set and those after it stay null. Each quoted string is used only to word that
     * error, so it should match the field it names.
     */
    public PaymentResponseActivity_ViewBinding(PaymentResponseActivity target, View source)
    {
        // findRequiredViewAsType does the lookup and the cast in one call, and has the same effect
        // as the findRequiredView/castView pairs used for the other fields.
        target.paymentRefNum = Utils.findRequiredViewAsType(source, R.id.payment_ref_num, "field 'paymentRefNum'", android.widget.TextView.class);
        target.paymentTitle = Utils.castView(Utils.findRequiredView(source, R.id.payment_title, "field 'paymentTitle'"), R.id.payment_title, "field 'paymentTitle'", android.widget.TextView.class);
        target.paymentDescription = Utils.castView(Utils.findRequiredView(source, R.id.payment_description, "field 'paymentDescription'"), R.id.payment_description, "field 'paymentDescription'", android.widget.TextView.class);
        target.paymentStatusMessage = Utils.castView(Utils.findRequiredView(source, R.id.payment_status_message, "field 'paymentStatusMessage'"), R.id.payment_status_message, "field 'paymentStatusMessage'", android.widget.TextView.class);
        target.paymentAmount = Utils.castView(Utils.findRequiredView(source, R.id.payment_amount, "field 'paymentAmount'"), R.id.payment_amount, "field 'paymentAmount'", android.widget.TextView.class);
        android.view.View view;
        // The OK view goes into a local because it serves both as the field value and as the
        // source of click events, and the error text names the field and the click method.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'goNextView'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", com.google.android.material.card.MaterialCardView.class);
        // Clicks go to a ClickActionDispatcher built with the activity and the fixed code 19, not
        // straight to a method on the activity, so keep that pair together when changing the
        // handler.
        view.setOnClickListener(new app.listeners.ClickActionDispatcher(target, 19));
        target.txtSeeData = Utils.castView(Utils.findRequiredView(source, R.id.txt_see_data, "field 'txtSeeData'"), R.id.txt_see_data, "field 'txtSeeData'", android.widget.TextView.class);
        target.detailView = Utils.castView(Utils.findRequiredView(source, R.id.detail_view, "field 'detailView'"), R.id.detail_view, "field 'detailView'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.txtProductValue = Utils.castView(Utils.findRequiredView(source, R.id.product_value, "field 'txtProductValue'"), R.id.product_value, "field 'txtProductValue'", android.widget.TextView.class);
        target.icPlan = Utils.castView(Utils.findRequiredView(source, R.id.ic_plan, "field 'icPlan'"), R.id.ic_plan, "field 'icPlan'", android.widget.ImageView.class);
        target.productName = Utils.castView(Utils.findRequiredView(source, R.id.product_name, "field 'productName'"), R.id.product_name, "field 'productName'", android.widget.TextView.class);
        target.txtPaymentTime = Utils.castView(Utils.findRequiredView(source, R.id.payment_time, "field 'txtPaymentTime'"), R.id.payment_time, "field 'txtPaymentTime'", android.widget.TextView.class);
        target.txtPaymentMethod = Utils.castView(Utils.findRequiredView(source, R.id.payment_method, "field 'txtPaymentMethod'"), R.id.payment_method, "field 'txtPaymentMethod'", android.widget.TextView.class);
        target.lblProduct = Utils.castView(Utils.findRequiredView(source, R.id.lbl_product, "field 'lblProduct'"), R.id.lbl_product, "field 'lblProduct'", android.widget.TextView.class);
        target.lblPaymentRefNum = Utils.castView(Utils.findRequiredView(source, R.id.lbl_payment_ref_num, "field 'lblPaymentRefNum'"), R.id.lbl_payment_ref_num, "field 'lblPaymentRefNum'", android.widget.TextView.class);
        target.lblPaymentTime = Utils.castView(Utils.findRequiredView(source, R.id.lbl_payment_time, "field 'lblPaymentTime'"), R.id.lbl_payment_time, "field 'lblPaymentTime'", android.widget.TextView.class);
        target.lblPaymentMethod = Utils.castView(Utils.findRequiredView(source, R.id.lbl_payment_method, "field 'lblPaymentMethod'"), R.id.lbl_payment_method, "field 'lblPaymentMethod'", android.widget.TextView.class);
        target.lblPaymentAmount = Utils.castView(Utils.findRequiredView(source, R.id.lbl_payment_amount, "field 'lblPaymentAmount'"), R.id.lbl_payment_amount, "field 'lblPaymentAmount'", android.widget.TextView.class);
        target.lblStatus = Utils.castView(Utils.findRequiredView(source, R.id.lbl_status, "field 'lblStatus'"), R.id.lbl_status, "field 'lblStatus'", android.widget.TextView.class);
        target.cdInfo = Utils.castView(Utils.findRequiredView(source, R.id.cd_info, "field 'cdInfo'"), R.id.cd_info, "field 'cdInfo'", com.google.android.material.card.MaterialCardView.class);
        target.txtInfo = Utils.castView(Utils.findRequiredView(source, R.id.txt_info, "field 'txtInfo'"), R.id.txt_info, "field 'txtInfo'", android.widget.TextView.class);
        // The layout must declare this id as a KonfettiView, otherwise the cast fails with the
        // error described above.
        target.viewKonfetti = Utils.castView(Utils.findRequiredView(source, R.id.konfettiView, "field 'viewKonfetti'"), R.id.konfettiView, "field 'viewKonfetti'", nl.dionsegijn.konfetti.xml.KonfettiView.class);
    }

    /**
     * Fields are not cleared here and repeated calls do not throw, unlike the binder for
     * PersonalInformationActivity.
     */
    @Override
    public void unbind()
    {
    }
}
