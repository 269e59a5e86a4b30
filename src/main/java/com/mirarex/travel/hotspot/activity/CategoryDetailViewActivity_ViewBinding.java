package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Assigns the activity's bound fields from the inflated layout and attaches its three click
 * listeners. For each lookup, the quoted text names the field and, where one is bound, the method.
 */
public class CategoryDetailViewActivity_ViewBinding implements Unbinder {
  public CategoryDetailViewActivity_ViewBinding(final CategoryDetailViewActivity target, View source) {
    target.rvCatList = ViewFinder.findViewAsType(source, R.id.rv_cat_list, "field 'rvCatList'", RecyclerView.class);
    target.mainLayout = ViewFinder.castView(ViewFinder.findView(R.id.main_layout, source, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
    // The same view is stored in the field and given the listener, so it is looked up once and
    // reused.
    View view = ViewFinder.findView(R.id.btn_how_it_work, source, "field 'btnHowItWork' and method 'clickHowItWork'");
    target.btnHowItWork = ViewFinder.castView(view, R.id.btn_how_it_work, "field 'btnHowItWork'", MaterialCardView.class);
    // The index is all that tells the three listeners apart. As the lookup texts name them, 0 goes
    // with clickHowItWork, 1 with clickExplore and 2 with clickBack, so keep them in step.
    view.setOnClickListener(new CategoryDetailActionHandler(target,0));
    target.txtTitle = ViewFinder.castView(ViewFinder.findView(R.id.title, source, "field 'txtTitle'"), R.id.title, "field 'txtTitle'", TextView.class);
    target.textView9 = ViewFinder.castView(ViewFinder.findView(R.id.textView9, source, "field 'textView9'"), R.id.textView9, "field 'textView9'", TextView.class);
    target.textView10 = ViewFinder.castView(ViewFinder.findView(R.id.textView10, source, "field 'textView10'"), R.id.textView10, "field 'textView10'", TextView.class);
    target.textView15 = ViewFinder.castView(ViewFinder.findView(R.id.textView15, source, "field 'textView15'"), R.id.textView15, "field 'textView15'", TextView.class);
    target.textView14 = ViewFinder.castView(ViewFinder.findView(R.id.textView14, source, "field 'textView14'"), R.id.textView14, "field 'textView14'", TextView.class);
    target.textView17 = ViewFinder.castView(ViewFinder.findView(R.id.textView17, source, "field 'textView17'"), R.id.textView17, "field 'textView17'", TextView.class);
    target.textView16 = ViewFinder.castView(ViewFinder.findView(R.id.textView16, source, "field 'textView16'"), R.id.textView16, "field 'textView16'", TextView.class);
    target.textView20 = ViewFinder.castView(ViewFinder.findView(R.id.textView20, source, "field 'textView20'"), R.id.textView20, "field 'textView20'", TextView.class);
    target.textView22 = ViewFinder.castView(ViewFinder.findView(R.id.textView22, source, "field 'textView22'"), R.id.textView22, "field 'textView22'", TextView.class);
    target.textView23 = ViewFinder.castView(ViewFinder.findView(R.id.textView23, source, "field 'textView23'"), R.id.textView23, "field 'textView23'", TextView.class);
    View view1 = ViewFinder.findView(R.id.btn_explore, source, "field 'btnExplore' and method 'clickExplore'");
    target.btnExplore = ViewFinder.castView(view1, R.id.btn_explore, "field 'btnExplore'", MaterialCardView.class);
    view1.setOnClickListener(new CategoryDetailActionHandler(target,1));
    target.txtExplore = ViewFinder.castView(ViewFinder.findView(R.id.txt_explore, source, "field 'txtExplore'"), R.id.txt_explore, "field 'txtExplore'", TextView.class);
    target.txtHowItWork = ViewFinder.castView(ViewFinder.findView(R.id.txt_how_it_work, source, "field 'txtHowItWork'"), R.id.txt_how_it_work, "field 'txtHowItWork'", TextView.class);
    target.cnHowCashbackWork = ViewFinder.castView(ViewFinder.findView(R.id.cn_how_cashback_work, source, "field 'cnHowCashbackWork'"), R.id.cn_how_cashback_work, "field 'cnHowCashbackWork'", ConstraintLayout.class);
    View view2 = ViewFinder.findView(R.id.img_back, source, "field 'imgBack' and method 'clickBack'");
    target.imgBack = ViewFinder.castView(view2, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2.setOnClickListener(new CategoryDetailActionHandler(target,2));
  }

  /**
   * Does nothing, so fields and listeners stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
