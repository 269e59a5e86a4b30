/*
 * Looks up the video screen's views in the source view and assigns each one, cast to its type, to
 * the target activity. The two option buttons also get click listeners. A missing or mistyped view
 * throws, with the quoted description in the error message.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class InstallEsimVideoActivity_ViewBinding implements Unbinder {
  /**
   * Does nothing, so the fields and listeners stay in place.
   */
  @Override
  public void unbind() {
    
  }

  public InstallEsimVideoActivity_ViewBinding(InstallEsimVideoActivity target, View source) {
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.imIntro = Utils.castView(Utils.findRequiredView(source, R.id.img_intro, "field 'imIntro'"), R.id.img_intro, "field 'imIntro'", ImageView.class);
    // One lookup is reused for both the field and its click listener.
    View view = Utils.findRequiredView(source, R.id.btn_direct, "field 'btnDirect' and method 'onClickDirect'");
    target.btnDirect = Utils.castView(view, R.id.btn_direct, "field 'btnDirect'", TextView.class);
    // The direct button's clicks go to an EsimOptionClickAction built with selector 0. The QR
    // button below uses selector 1.
    view.setOnClickListener(new EsimOptionClickAction(target, 0));
    view = Utils.findRequiredView(source, R.id.btn_qr_code, "field 'btnQrCode' and method 'onClickQr'");
    target.btnQrCode = Utils.castView(view, R.id.btn_qr_code, "field 'btnQrCode'", TextView.class);
    view.setOnClickListener(new EsimOptionClickAction(target, 1));
    target.playPauseButton = Utils.castView(Utils.findRequiredView(source, R.id.playPauseButton, "field 'playPauseButton'"), R.id.playPauseButton, "field 'playPauseButton'", ImageView.class);
    target.imgShare = Utils.castView(Utils.findRequiredView(source, R.id.img_share, "field 'imgShare'"), R.id.img_share, "field 'imgShare'", ImageView.class);
    // Bound as a plain View, so it is not cast.
    target.placeHolder = Utils.findRequiredView(source, R.id.android15statusBarPlaceHolder, "field 'placeHolder'");
  }
}
