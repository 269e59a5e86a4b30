/*
 * Binds InsiderGuideAdapter.Holder to its row views with ButterKnife: the constructor finds the
 * guide image and its caption by id in the source view and stores them in the holder, and unbind
 * nulls both fields.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class InsiderGuideAdapter$Holder_ViewBinding implements Unbinder {
  private InsiderGuideAdapter.Holder target;

  public InsiderGuideAdapter$Holder_ViewBinding(InsiderGuideAdapter.Holder target, View source) {
    this.target = target;

    target.imgGuide = Utils.findRequiredViewAsType(source, R.id.img_guide, "field 'imgGuide'", ImageView.class);
    target.imgGuidText = Utils.castView(Utils.findRequiredView(source, R.id.img_guid_text, "field 'imgGuidText'"), R.id.img_guid_text, "field 'imgGuidText'", TextView.class);
  }

  @Override
  public void unbind() {
    InsiderGuideAdapter.Holder target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGuide = null;
    target.imgGuidText = null;
  }
}
