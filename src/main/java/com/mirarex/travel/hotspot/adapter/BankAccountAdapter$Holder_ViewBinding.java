/*
 * Connects each view field of a BankAccountAdapter.Holder to the matching child of an inflated
 * row, and releases those fields again. The constructor looks up every view by its id in the
 * source view and casts it to the field's type. unbind nulls the same eight fields and drops the
 * holder reference, so each binding can be cleared only once.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class BankAccountAdapter$Holder_ViewBinding implements Unbinder {
  private BankAccountAdapter.Holder target;

  public BankAccountAdapter$Holder_ViewBinding(BankAccountAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. A missing id or a view of
    // the wrong type fails here with a message naming the field, so a layout that drops one of
    // these ids breaks row creation.
    target.imgIsVerify = Utils.findRequiredViewAsType(source, R.id.img_is_verify, "field 'imgIsVerify'", ImageView.class);
    target.txtVerify = Utils.castView(Utils.findRequiredView(source, R.id.txt_verify, "field 'txtVerify'"), R.id.txt_verify, "field 'txtVerify'", TextView.class);
    target.txtBankName = Utils.castView(Utils.findRequiredView(source, R.id.img_bank_name, "field 'txtBankName'"), R.id.img_bank_name, "field 'txtBankName'", TextView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtAccountNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_account_number, "field 'txtAccountNumber'"), R.id.txt_account_number, "field 'txtAccountNumber'", TextView.class);
    target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.liNote = Utils.castView(Utils.findRequiredView(source, R.id.li_note, "field 'liNote'"), R.id.li_note, "field 'liNote'", LinearLayout.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BankAccountAdapter.Holder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIsVerify = null;
    target.txtVerify = null;
    target.txtBankName = null;
    target.txtName = null;
    target.txtAccountNumber = null;
    target.imgDelete = null;
    target.liNote = null;
    target.mainLayout = null;
  }
}
