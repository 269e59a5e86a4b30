/*
 * Looks up the views of CategoryDetailViewActivity's layout under the given root, stores them in
 * the activity's fields, and attaches click listeners to the three clickable views. Every lookup
 * is required, so a missing id or a view of the wrong type makes construction fail with the field
 * name in the message.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * The constructor does all the work, and the class keeps no state of its own.
 */
public class CategoryDetailViewActivity_ViewBinding implements Unbinder {
  /**
   * Each of the three clickable views is looked up once, cast into its field, and then given a
   * CategoryDetailActionHandler built with the target and its own index: 0 for the how-it-works
   * card, 1 for the explore card and 2 for the back arrow.
   */
  public CategoryDetailViewActivity_ViewBinding(final CategoryDetailViewActivity target, View source) {
    target.rvCatList = Utils.findRequiredViewAsType(source, R.id.rv_cat_list, "field 'rvCatList'", RecyclerView.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
    // The description names both the field and the clickHowItWork method, so an error for this id
    // points at both.
    View view = Utils.findRequiredView(source, R.id.btn_how_it_work, "field 'btnHowItWork' and method 'clickHowItWork'");
    target.btnHowItWork = Utils.castView(view, R.id.btn_how_it_work, "field 'btnHowItWork'", MaterialCardView.class);
    view.setOnClickListener(new CategoryDetailActionHandler(target,0));
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'txtTitle'"), R.id.title, "field 'txtTitle'", TextView.class);
    target.textView9 = Utils.castView(Utils.findRequiredView(source, R.id.textView9, "field 'textView9'"), R.id.textView9, "field 'textView9'", TextView.class);
    target.textView10 = Utils.castView(Utils.findRequiredView(source, R.id.textView10, "field 'textView10'"), R.id.textView10, "field 'textView10'", TextView.class);
    target.textView15 = Utils.castView(Utils.findRequiredView(source, R.id.textView15, "field 'textView15'"), R.id.textView15, "field 'textView15'", TextView.class);
    target.textView14 = Utils.castView(Utils.findRequiredView(source, R.id.textView14, "field 'textView14'"), R.id.textView14, "field 'textView14'", TextView.class);
    target.textView17 = Utils.castView(Utils.findRequiredView(source, R.id.textView17, "field 'textView17'"), R.id.textView17, "field 'textView17'", TextView.class);
    target.textView16 = Utils.castView(Utils.findRequiredView(source, R.id.textView16, "field 'textView16'"), R.id.textView16, "field 'textView16'", TextView.class);
    target.textView20 = Utils.castView(Utils.findRequiredView(source, R.id.textView20, "field 'textView20'"), R.id.textView20, "field 'textView20'", TextView.class);
    target.textView22 = Utils.castView(Utils.findRequiredView(source, R.id.textView22, "field 'textView22'"), R.id.textView22, "field 'textView22'", TextView.class);
    target.textView23 = Utils.castView(Utils.findRequiredView(source, R.id.textView23, "field 'textView23'"), R.id.textView23, "field 'textView23'", TextView.class);
    View view1 = Utils.findRequiredView(source, R.id.btn_explore, "field 'btnExplore' and method 'clickExplore'");
    target.btnExplore = Utils.castView(view1, R.id.btn_explore, "field 'btnExplore'", MaterialCardView.class);
    view1.setOnClickListener(new CategoryDetailActionHandler(target,1));
    target.txtExplore = Utils.castView(Utils.findRequiredView(source, R.id.txt_explore, "field 'txtExplore'"), R.id.txt_explore, "field 'txtExplore'", TextView.class);
    target.txtHowItWork = Utils.castView(Utils.findRequiredView(source, R.id.txt_how_it_work, "field 'txtHowItWork'"), R.id.txt_how_it_work, "field 'txtHowItWork'", TextView.class);
    target.cnHowCashbackWork = Utils.castView(Utils.findRequiredView(source, R.id.cn_how_cashback_work, "field 'cnHowCashbackWork'"), R.id.cn_how_cashback_work, "field 'cnHowCashbackWork'", ConstraintLayout.class);
    View view2 = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'clickBack'");
    target.imgBack = Utils.castView(view2, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2.setOnClickListener(new CategoryDetailActionHandler(target,2));
  }

  /**
   * Clears nothing: the fields and click listeners stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
