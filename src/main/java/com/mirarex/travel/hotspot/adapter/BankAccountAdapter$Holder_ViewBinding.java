package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

import travel.eskimo.esim.R;

/**
 * Fills the holder's view fields from the row layout when constructed, and clears them again in
 * unbind.
 */
public class BankAccountAdapter$Holder_ViewBinding implements Unbinder {
  private BankAccountAdapter.Holder target;

  public BankAccountAdapter$Holder_ViewBinding(BankAccountAdapter.Holder target, View source) {
    this.target = target;

    target.imgIsVerify = ViewFinder.findViewAsType(source, R.id.img_is_verify, "field 'imgIsVerify'", ImageView.class);
    target.txtVerify = ViewFinder.castView(ViewFinder.findView(R.id.txt_verify, source, "field 'txtVerify'"), R.id.txt_verify, "field 'txtVerify'", TextView.class);
    // txtBankName is looked up under R.id.img_bank_name and cast to TextView, so the view with
    // that id in the layout must be a TextView.
    target.txtBankName = ViewFinder.castView(ViewFinder.findView(R.id.img_bank_name, source, "field 'txtBankName'"), R.id.img_bank_name, "field 'txtBankName'", TextView.class);
    target.txtName = ViewFinder.castView(ViewFinder.findView(R.id.txt_name, source, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtAccountNumber = ViewFinder.castView(ViewFinder.findView(R.id.txt_account_number, source, "field 'txtAccountNumber'"), R.id.txt_account_number, "field 'txtAccountNumber'", TextView.class);
    target.imgDelete = ViewFinder.castView(ViewFinder.findView(R.id.img_delete, source, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.liNote = ViewFinder.castView(ViewFinder.findView(R.id.li_note, source, "field 'liNote'"), R.id.li_note, "field 'liNote'", LinearLayout.class);
    target.mainLayout = ViewFinder.castView(ViewFinder.findView(R.id.main_layout, source, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BankAccountAdapter.Holder target = this.target;
    // unbind works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the holder once
    // unbind returns.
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
