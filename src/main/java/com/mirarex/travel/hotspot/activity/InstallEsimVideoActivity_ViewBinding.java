package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

/**
 * Assigns InstallEsimVideoActivity's view fields by resource id and attaches the tab click
 * listeners.
 */
public class InstallEsimVideoActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
    
  }

  public InstallEsimVideoActivity_ViewBinding(InstallEsimVideoActivity target, View source) {
    target.videoView = q7.b_2.c(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.imIntro = q7.b_2.a(q7.b_2.b(R.id.img_intro, source, "field 'imIntro'"), R.id.img_intro, "field 'imIntro'", ImageView.class);
    // Each tab view is fetched once and serves both as the field and as the click target. The two
    // listeners differ only by index: 0 for btn_direct, 1 for btn_qr_code.
    View view = q7.b_2.b(R.id.btn_direct, source, "field 'btnDirect' and method 'onClickDirect'");
    target.btnDirect = q7.b_2.a(view, R.id.btn_direct, "field 'btnDirect'", TextView.class);
    view.setOnClickListener(new EsimOptionClickAction(target, 0));
    view = q7.b_2.b(R.id.btn_qr_code, source, "field 'btnQrCode' and method 'onClickQr'");
    target.btnQrCode = q7.b_2.a(view, R.id.btn_qr_code, "field 'btnQrCode'", TextView.class);
    view.setOnClickListener(new EsimOptionClickAction(target, 1));
    target.playPauseButton = q7.b_2.a(q7.b_2.b(R.id.playPauseButton, source, "field 'playPauseButton'"), R.id.playPauseButton, "field 'playPauseButton'", ImageView.class);
    target.imgShare = q7.b_2.a(q7.b_2.b(R.id.img_share, source, "field 'imgShare'"), R.id.img_share, "field 'imgShare'", ImageView.class);
    // placeHolder is kept as a plain View, with no target class passed.
    target.placeHolder = q7.b_2.b(R.id.android15statusBarPlaceHolder, source, "field 'placeHolder'");
  }
}
