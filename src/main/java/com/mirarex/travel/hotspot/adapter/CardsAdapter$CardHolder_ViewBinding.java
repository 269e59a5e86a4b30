/*
 * Binds the four views of a saved-card row into a CardsAdapter.CardHolder and later releases them.
 * The constructor looks up each required view by id in source and casts it to the field's type.
 * unbind nulls those fields so the holder no longer references the views.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class CardsAdapter$CardHolder_ViewBinding implements Unbinder {
  private CardsAdapter.CardHolder target;

  public CardsAdapter$CardHolder_ViewBinding(CardsAdapter.CardHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so a
    // layout without one of these views fails here.
    target.txt_last_four_digit = Utils.findRequiredViewAsType(source, R.id.txt_last_four_digit, "field 'txt_last_four_digit'", TextView.class);
    target.txt_default = Utils.castView(Utils.findRequiredView(source, R.id.txt_default, "field 'txt_default'"), R.id.txt_default, "field 'txt_default'", TextView.class);
    target.button_favorite = Utils.castView(Utils.findRequiredView(source, R.id.button_favorite, "field 'button_favorite'"), R.id.button_favorite, "field 'button_favorite'", CheckBox.class);
    target.card_icon = Utils.castView(Utils.findRequiredView(source, R.id.card_icon, "field 'card_icon'"), R.id.card_icon, "field 'card_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardsAdapter.CardHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_last_four_digit = null;
    target.txt_default = null;
    target.button_favorite = null;
    target.card_icon = null;
  }
}
