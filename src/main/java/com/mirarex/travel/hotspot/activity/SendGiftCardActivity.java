/*
 * Sets up the send-gift-card screen. It binds the views, builds a toolbar with a white up arrow
 * and a fixed title, and wires the send button to ThankYouDismissListener together with the gift
 * code text. attachBaseContext applies the saved language before the layout is inflated.
 * onOptionsItemSelected closes the screen when the up arrow is pressed.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import travel.eskimo.esim.R;

import app.prefs.Helpers;
import locale.LocaleHelper;

/**
 * user can send the gift card using this activity
 */
public class SendGiftCardActivity extends base.BaseActivity {


  @BindView(R.id.send_gift_card_img)
  ImageView imgSendGiftCard;
  @BindView(R.id.cardView_send_gift)
  LinearLayout cardSendGiftCard;
  @BindView(R.id.txt_gift_code)
  TextView txtGiftCode;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_title)
  TextView mToolbarTitle;
  @BindView(R.id.buttonSend)
  Button btnSendGift;

  /**
   * Same locale setup as the other screens: the stored "app_language" preference, "en" by default,
   * is applied before the base context is attached.
   */
  @Override
  public final void attachBaseContext(Context newBase) {
    String currentLanguage = Helpers.getStringPref(
        newBase,
        "hotspotAppUser",
        MODE_PRIVATE,
        "app_language",
        "en"
    );
    LocaleHelper.setLocale(newBase, currentLanguage);
    super.attachBaseContext(newBase);
    Configuration overrideConfiguration = new Configuration();
    applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_send_gift_card);
    ButterKnife.bind(this);

    // The code is captured once, from whatever text the layout sets on the view, and handed to the
    // click listener; later changes to the view are not seen.
    String encodedCode = (String) txtGiftCode.getText();
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayShowHomeEnabled(false);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbarTitle.setText(R.string.title_send_gift_card);
    // getNavigationIcon returns the arrow installed by setDisplayHomeAsUpEnabled(true) above, so
    // this tint must come after that call.
    mToolbar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

    // Zero elevation removes the shadow under the action bar.
    getSupportActionBar().setElevation(0.0F);

    btnSendGift.setOnClickListener(new ThankYouDismissListener(this, encodedCode, 3));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Only the up/home item is handled, by finishing; every other item falls through to the
    // superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        this.finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

}
