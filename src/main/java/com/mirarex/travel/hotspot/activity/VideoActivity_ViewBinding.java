package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

public class VideoActivity_ViewBinding implements Unbinder {

    public VideoActivity_ViewBinding(VideoActivity videoActivity, View view) {
        videoActivity.videoView = (VideoView) q7.b_2.c(view, R.id.videoView, "field 'videoView'", VideoView.class);
        videoActivity.imIntro = (ImageView) q7.b_2.a(q7.b_2.b(R.id.img_intro, view, "field 'imIntro'"), R.id.img_intro, "field 'imIntro'", ImageView.class);
        videoActivity.playPauseButton = (ImageView) q7.b_2.a(q7.b_2.b(R.id.playPauseButton, view, "field 'playPauseButton'"), R.id.playPauseButton, "field 'playPauseButton'", ImageView.class);
        videoActivity.imgShare = (ImageView) q7.b_2.a(q7.b_2.b(R.id.img_share, view, "field 'imgShare'"), R.id.img_share, "field 'imgShare'", ImageView.class);
        // placeHolder is declared as a plain View, so it is bound without a type cast.
        videoActivity.placeHolder = q7.b_2.b(R.id.android15statusBarPlaceHolder, view, "field 'placeHolder'");
    }

    @Override
    public void unbind() {
    }

}
