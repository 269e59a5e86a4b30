/*
 * Looks up the activity's views by id into its fields, adds a text watcher to the promo code field
 * and a click dispatcher to the apply card, and keeps both views and the watcher so unbind can
 * detach them.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class ApplyPromoCodeActivity_ViewBinding implements Unbinder {
    private View viewTxtPromoCode;
    private SearchTextWatcher viewTxtPromoCodeWatcher;
    private View viewBtnApplyCode;
    /**
     * Each lookup is required; the description strings name the field and method so a missing id
     * fails with a readable message.
     */
    public ApplyPromoCodeActivity_ViewBinding(ApplyPromoCodeActivity applyPromoCodeActivity, View view) {
        applyPromoCodeActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        applyPromoCodeActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // Kept as a plain View because it serves both the field cast and the text watcher.
        View view2 = Utils.findRequiredView(view, R.id.txt_promo_code, "field 'mTxtPromoCode' and method 'textPromoCodeChange'");
        applyPromoCodeActivity.mTxtPromoCode = Utils.castView(view2, R.id.txt_promo_code, "field 'mTxtPromoCode'", EditText.class);
        // The watcher is stored so unbind removes the same instance it added.
        SearchTextWatcher textWatcher = new SearchTextWatcher(applyPromoCodeActivity, 1);
        ((TextView)view2).addTextChangedListener(textWatcher);
        this.viewTxtPromoCode = view2;
        this.viewTxtPromoCodeWatcher = textWatcher;
        applyPromoCodeActivity.txtYourVouchers = Utils.castView(Utils.findRequiredView(view, R.id.txt_your_vouchers, "field 'txtYourVouchers'"), R.id.txt_your_vouchers, "field 'txtYourVouchers'", TextView.class);
        applyPromoCodeActivity.txtApplyCode = Utils.castView(Utils.findRequiredView(view, R.id.txt_apply_code, "field 'txtApplyCode'"), R.id.txt_apply_code, "field 'txtApplyCode'", TextView.class);
        applyPromoCodeActivity.noVoucherSection = Utils.castView(Utils.findRequiredView(view, R.id.no_voucher_section, "field 'noVoucherSection'"), R.id.no_voucher_section, "field 'noVoucherSection'", LinearLayout.class);
        applyPromoCodeActivity.txtNoVouchers = Utils.castView(Utils.findRequiredView(view, R.id.txt_no_vouchers, "field 'txtNoVouchers'"), R.id.txt_no_vouchers, "field 'txtNoVouchers'", TextView.class);
        applyPromoCodeActivity.txtNotApplicable = Utils.castView(Utils.findRequiredView(view, R.id.txt_not_applicable, "field 'txtNotApplicable'"), R.id.txt_not_applicable, "field 'txtNotApplicable'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.btn_apply_code, "field 'mApplyCode' and method 'applyPromoCode'");
        applyPromoCodeActivity.mApplyCode = Utils.castView(view3, R.id.btn_apply_code, "field 'mApplyCode'", MaterialCardView.class);
        // Only the apply card gets a click listener here; unbind clears it by setting a null
        // listener.
        ClickActionDispatcher propertyFromGsonReplace = new ClickActionDispatcher(applyPromoCodeActivity, 8);
        view3.setOnClickListener(propertyFromGsonReplace);
        this.viewBtnApplyCode = view3;
        applyPromoCodeActivity.rvPromoList = Utils.castView(Utils.findRequiredView(view, R.id.rv_promo_list, "field 'rvPromoList'"), R.id.rv_promo_list, "field 'rvPromoList'", RecyclerView.class);
        applyPromoCodeActivity.rvInvalidPromoList = Utils.castView(Utils.findRequiredView(view, R.id.rv_invalid_promo_list, "field 'rvInvalidPromoList'"), R.id.rv_invalid_promo_list, "field 'rvInvalidPromoList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Each reference is nulled after detaching, so a second unbind call does nothing.
        if (viewTxtPromoCode != null) {
            ((TextView) viewTxtPromoCode).removeTextChangedListener(viewTxtPromoCodeWatcher);
            viewTxtPromoCode = null;
            viewTxtPromoCodeWatcher = null;
        }
        if (viewBtnApplyCode != null) {
            viewBtnApplyCode.setOnClickListener(null);
            viewBtnApplyCode = null;
        }
    }
}
