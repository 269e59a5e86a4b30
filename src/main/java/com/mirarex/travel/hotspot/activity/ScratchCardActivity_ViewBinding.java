/*
 * Binds ScratchCardActivity's views by id from a source view and ties the back, next and continue
 * views to clickBack, clickNext and clickContinue. ButterKnife.bind creates it, and it sets the
 * activity's fields directly, so each field must keep its package access.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import in.myinnos.androidscratchcard.ScratchCard;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import travel.eskimo.esim.R;

public class ScratchCardActivity_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws when an id is missing from the layout, and its text names the field
   * for that error; castView checks the found view's type the same way.
   */
  public ScratchCardActivity_ViewBinding(ScratchCardActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'clickBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The debouncing listener ignores a second tap fired in the same instant, so a double tap
    // starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.mScratchCard = Utils.castView(Utils.findRequiredView(source, R.id.scratchCard, "field 'mScratchCard'"), R.id.scratchCard, "field 'mScratchCard'", ScratchCard.class);
    target.smallTitle = Utils.castView(Utils.findRequiredView(source, R.id.small_title, "field 'smallTitle'"), R.id.small_title, "field 'smallTitle'", TextView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.castView(Utils.findRequiredView(source, R.id.sub_title, "field 'subTitle'"), R.id.sub_title, "field 'subTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MaterialCardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    target.txtClaim = Utils.castView(Utils.findRequiredView(source, R.id.txt_claim, "field 'txtClaim'"), R.id.txt_claim, "field 'txtClaim'", TextView.class);
    target.txtContinue = Utils.castView(Utils.findRequiredView(source, R.id.txt_continue, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'clickContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", MaterialCardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContinue();
      }
    });
    target.viewKonfetti = Utils.castView(Utils.findRequiredView(source, R.id.konfettiView, "field 'viewKonfetti'"), R.id.konfettiView, "field 'viewKonfetti'", KonfettiView.class);
    target.imgScratch = Utils.castView(Utils.findRequiredView(source, R.id.img_scratch, "field 'imgScratch'"), R.id.img_scratch, "field 'imgScratch'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
