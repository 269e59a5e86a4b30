/*
 * Looks up the video view, three image views and the status bar placeholder in the given root and
 * stores them on VideoActivity. Every lookup is required, so a layout missing any of these IDs
 * throws at bind time. unbind leaves the fields set.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class VideoActivity_ViewBinding implements Unbinder {

    public VideoActivity_ViewBinding(VideoActivity videoActivity, View view) {
        videoActivity.videoView = Utils.findRequiredViewAsType(view, R.id.videoView, "field 'videoView'", VideoView.class);
        videoActivity.imIntro = Utils.castView(Utils.findRequiredView(view, R.id.img_intro, "field 'imIntro'"), R.id.img_intro, "field 'imIntro'", ImageView.class);
        videoActivity.playPauseButton = Utils.castView(Utils.findRequiredView(view, R.id.playPauseButton, "field 'playPauseButton'"), R.id.playPauseButton, "field 'playPauseButton'", ImageView.class);
        videoActivity.imgShare = Utils.castView(Utils.findRequiredView(view, R.id.img_share, "field 'imgShare'"), R.id.img_share, "field 'imgShare'", ImageView.class);
        // placeHolder is stored as a plain View, so no type cast is checked for it.
        videoActivity.placeHolder = Utils.findRequiredView(view, R.id.android15statusBarPlaceHolder, "field 'placeHolder'");
    }

    @Override
    public void unbind() {
    }

}
