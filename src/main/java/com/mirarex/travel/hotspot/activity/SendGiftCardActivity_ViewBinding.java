/*
 * Looks up the gift-card screen's image, card container, send button, code text, toolbar and title
 * views in the given root and stores them in SendGiftCardActivity's fields; unbind nulls all six.
 * Each lookup is required, so construction fails if any id is missing or has the wrong type.
 * Calling unbind on an already-cleared binding returns without doing anything.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SendGiftCardActivity_ViewBinding implements Unbinder {
  private SendGiftCardActivity target;

  public SendGiftCardActivity_ViewBinding(SendGiftCardActivity target, View source) {
    this.target = target;

    target.imgSendGiftCard = Utils.findRequiredViewAsType(source, R.id.send_gift_card_img, "field 'imgSendGiftCard'", ImageView.class);
    target.cardSendGiftCard = Utils.castView(Utils.findRequiredView(source, R.id.cardView_send_gift, "field 'cardSendGiftCard'"), R.id.cardView_send_gift, "field 'cardSendGiftCard'", LinearLayout.class);
    // The button and code text must be bound before onCreate reads the gift code and attaches the
    // click listener, which ButterKnife.bind ensures by running this constructor first.
    target.btnSendGift = Utils.castView(Utils.findRequiredView(source, R.id.buttonSend, "field 'btnSendGift'"), R.id.buttonSend, "field 'btnSendGift'", Button.class);
    target.txtGiftCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_gift_code, "field 'txtGiftCode'"), R.id.txt_gift_code, "field 'txtGiftCode'", TextView.class);
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SendGiftCardActivity target = this.target;
    if (target == null) return;
    // Nulling the stored target first makes any later unbind call take the early return.
    this.target = null;

    target.imgSendGiftCard = null;
    target.cardSendGiftCard = null;
    target.btnSendGift = null;
    target.txtGiftCode = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
  }
}
