/*
 * Gift card screen with redeem, send and buy tabs, a list of packages and a checkout bar. Tabs
 * switch by showing one section and hiding the other two. The packages list is passed to a
 * GiftPackageAdapter in a RecyclerView; when a "gift_card_selected" result arrives,
 * updateCheckoutState recomputes the total of the selected packages and enables or greys out
 * checkout. onCreate sets up the toolbar, opens on the redeem tab, disables the apply-code button
 * and builds two description texts that end in tappable links.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.GiftPackageAdapter;
import com.mirarex.travel.hotspot.model.DataPackages;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Properties;

import app.core2.ResultListener2;
import app.device.AppHelper;
import locale.LocaleHelper;

import travel.eskimo.esim.R;

public class GiftCardsActivity extends AppCompatActivity implements ResultListener2 {
  /**
   * Raw list that updateCheckoutState casts to ArrayList<DataPackages>, so any other element type
   * would throw ClassCastException in its loop.
   */
  public final ArrayList packages;
  /**
   * Alias for this, used as the Context passed to the dialog and adapter.
   */
  public final GiftCardsActivity self;

  @BindView
  CardView cardSendGift;
  @BindView
  ConstraintLayout checkOut;
  @BindView
  TextView price;
  @BindView
  RecyclerView rvGiftCard;
  @BindView
  TextView toolbarTitle;
  @BindView
  TextView txtCheckout;
  @BindView
  AppBarLayout mAppBar;
  @BindView
  Toolbar mToolBar;
  @BindView
  EditText txtGiftCode;
  @BindView
  ConstraintLayout redeemSection;
  @BindView
  ConstraintLayout sendSection;
  @BindView
  ConstraintLayout buySection;
  @BindView
  Button btnApplyCode;
  @BindView
  TextView btnRedeem;
  @BindView
  TextView btnSend;
  @BindView
  TextView btnBuy;
  @BindView
  TextView giftCardProdDescriptionPoint5;
  @BindView
  TextView giftCardProdDescriptionPoint1;
  public GiftCardsActivity() {
    this.packages = new ArrayList<>();
    this.self = this;
  }

  @Override
  public final void attachBaseContext(Context context) {
    // Reads the saved "app_language" from the "hotspotAppUser" preferences, defaulting to "en",
    // and applies it before the base context is attached.
    SharedPreferences sharedPref = context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
    SharedPreferences.Editor spEditor = sharedPref.edit();
    LocaleHelper.setLocale(context, sharedPref.getString("app_language", "en"));
    super.attachBaseContext(context);
    applyOverrideConfiguration(new Configuration());
  }

  @Override
  public final void onResult(int i, String str) {
    if (str.equals("gift_card_selected")) {
      updateCheckoutState();
    }
  }

  @OnTextChanged
  public void giftCodeTextChange(CharSequence s) {
    // Empty text disables the button and greys it out; any character, even a space, enables it in
    // blue.
    if(s.length() == 0){
      btnApplyCode.setBackground(getResources().getDrawable(R.drawable.btn_border_desable,getTheme()));
      btnApplyCode.setTextColor(getResources().getColor(R.color.colorGrayB2, getTheme()));
      btnApplyCode.setEnabled(false);
    }else {
      btnApplyCode.setBackgroundColor(getResources().getColor(R.color.colorBlue00, getTheme()));
      btnApplyCode.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
      btnApplyCode.setEnabled(true);
    }
  }

  /**
   * Sums price × count over selected packages with BigDecimal so decimal prices add exactly: a
   * 9.99 package with count 3 gives 29.97, where plain double arithmetic can leave a rounding
   * tail.
   */
  public final void updateCheckoutState() {
    double price = 0;
    BigDecimal total = BigDecimal.ZERO;
    for (DataPackages item : (ArrayList<DataPackages>) packages) {
      if(item.isSelected){
        total = total.add(BigDecimal.valueOf(item.price).multiply(BigDecimal.valueOf(item.count)));
      }
    }
    price = total.doubleValue();
    // A zero total, meaning nothing selected or an empty list, greys checkout out and makes it
    // unclickable.
    if(price == 0){
      this.price.setTextColor(getResources().getColor(R.color.colorGrayB2, getTheme()));
      txtCheckout.setTextColor(getResources().getColor(R.color.colorGrayB2, getTheme()));
      checkOut.setClickable(false);
      checkOut.setBackground(getResources().getDrawable(R.drawable.button_inactive,getTheme()));
    }else{
      this.price.setTextColor(getResources().getColor(R.color.colorWhite,getTheme()));
      txtCheckout.setTextColor(getResources().getColor(R.color.colorWhite,getTheme()));
      checkOut.setClickable(true);
      checkOut.setBackgroundColor(getResources().getColor(R.color.colorBlue06,getTheme()));
    }
    // Shown via String.valueOf(double) with no currency formatting, so a total of 10 shows as
    // "10.0".
    this.price.setText(String.valueOf(price));
  }

  @OnClick
  public void onClickBuy() {
    // Each tab handler follows the same pattern: highlight its own button, reset the other two,
    // and leave only its own section visible.
    btnRedeem.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
    btnBuy.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));
    btnSend.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
    redeemSection.setVisibility(View.GONE);
    buySection.setVisibility(View.VISIBLE);
    sendSection.setVisibility(View.GONE);
  }

  @OnClick
  public void onClickRedeem() {
    btnRedeem.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));
    btnBuy.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
    btnSend.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
    redeemSection.setVisibility(View.VISIBLE);
    buySection.setVisibility(View.GONE);
    sendSection.setVisibility(View.GONE);
  }

  @OnClick
  public void onClickSend() {
    btnRedeem.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
    btnBuy.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
    btnSend.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));
    redeemSection.setVisibility(View.GONE);
    buySection.setVisibility(View.GONE);
    sendSection.setVisibility(View.VISIBLE);
  }


  @OnClick
  public void applyCode() {

  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_gift_cards);
    ButterKnife.bind(this);
    // Must come before the getSupportActionBar calls below, which would otherwise return null.
    setSupportActionBar(mToolBar);
    toolbarTitle.setText(R.string.gift_card);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setElevation(0f);
    mToolBar.setNavigationOnClickListener(v -> onBackPressed());
    // Opens on the redeem tab.
    onClickRedeem();
    // Starts in the same disabled state giftCodeTextChange sets for empty text, since no text
    // change has fired yet.
    btnApplyCode.setBackground(getResources().getDrawable(R.drawable.btn_border_desable,getTheme()));
    btnApplyCode.setTextColor(getResources().getColor(R.color.colorGrayB2, getTheme()));
    btnApplyCode.setEnabled(false);
    final GiftCardsActivity context = self;
    final Dialog progressDialog = new Dialog(context, R.style.Promt_Dialog_Dark);
    final Properties dbHelper = new Properties();
    AppHelper.setStatusBarBlue(this);
    // 1 is a vertical orientation, not reversed.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    rvGiftCard.setLayoutManager(layoutManager);
    GiftPackageAdapter adapter = new GiftPackageAdapter(context, packages, this);
    adapter.setOnClickListener(this);
    rvGiftCard.setAdapter(adapter);
    // Run once at start so the checkout bar begins inactive, showing "0.0" while nothing is
    // selected.
    updateCheckoutState();
    cardSendGift.setOnClickListener(v -> {
          startActivity(new Intent(GiftCardsActivity.this, SendGiftCardActivity.class));
    });
    // Builds the description text followed by the "check here" text, with only the appended part
    // clickable.
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    ssb.append(getResources().getString(R.string.gift_card_prod_description_point_1));
    ssb.append(getResources().getString(R.string.check_here));
    // The span covers the last part of the text: with a 40-character description and a
    // 10-character link text the range is 40 to 50, so the start is the total length minus the
    // link text length.
    ssb.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Intent i = new Intent(GiftCardsActivity.this, SupportedDevicesActivity.class);
        startActivity(i);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Drops the underline while keeping the rest of the link styling applied by super.
        ds.setUnderlineText(false);
      }
    }, ssb.length()-getResources().getString(R.string.check_here).length(), ssb.length(), 0);
    // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan's onClick.
    giftCardProdDescriptionPoint1.setMovementMethod(LinkMovementMethod.getInstance());
    giftCardProdDescriptionPoint1.setText(ssb, TextView.BufferType.SPANNABLE);

    // Same pattern as above. Here the countries text opens WorldWildCoverageActivity.
    SpannableStringBuilder ssb1 = new SpannableStringBuilder();
    ssb1.append(getResources().getString(R.string.gift_card_prod_description_point_5));
    ssb1.append(getResources().getString(R.string.countries_60));
    // The span range is worked out from the countries_60 text length, so only that appended text
    // opens the coverage screen.
    ssb1.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Intent i = new Intent(GiftCardsActivity.this, WorldWildCoverageActivity.class);
        startActivity(i);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
      }
    }, ssb1.length()-getResources().getString(R.string.countries_60).length(), ssb1.length(), 0);
    giftCardProdDescriptionPoint5.setMovementMethod(LinkMovementMethod.getInstance());
    giftCardProdDescriptionPoint5.setText(ssb1, TextView.BufferType.SPANNABLE);
  }
}
