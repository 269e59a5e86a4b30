/*
 * Connects the five views of a staycation deal card to StaycationDealsAdapter.Holder. When the
 * holder calls ButterKnife.bind, the constructor finds the banner and logo images and the content,
 * from and cashback texts by ID in the card view and casts each one to its field type. unbind
 * releases them by nulling every field and the stored target.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class StaycationDealsAdapter$Holder_ViewBinding implements Unbinder {
  private StaycationDealsAdapter.Holder target;

  public StaycationDealsAdapter$Holder_ViewBinding(StaycationDealsAdapter.Holder target,
      View source) {
    this.target = target;

    // A missing ID, or a view of the wrong type, stops binding with an exception whose message
    // quotes the field description.
    target.imgBannerImage = Utils.findRequiredViewAsType(source, R.id.img_banner_image, "field 'imgBannerImage'", ImageView.class);
    target.imgLogo = Utils.castView(Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo'"),
        R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtContent = Utils.castView(Utils.findRequiredView(source, R.id.txt_content, "field 'txtContent'"),
        R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtFrom = Utils.castView(Utils.findRequiredView(source, R.id.txt_from, "field 'txtFrom'"),
        R.id.txt_from, "field 'txtFrom'", TextView.class);
    target.txtCashback = Utils.castView(Utils.findRequiredView(source, R.id.txt_cashback, "field 'txtCashback'"),
        R.id.txt_cashback, "field 'txtCashback'", TextView.class);
  }

  public void unbind() {
    StaycationDealsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBannerImage = null;
    target.imgLogo = null;
    target.txtContent = null;
    target.txtFrom = null;
    target.txtCashback = null;
  }
}
