/*
 * Plays one of two bundled install videos in a VideoView, and two buttons switch between them.
 * onCreate locks the screen to portrait, binds the views, styles the status bar, attaches a media
 * controller and the click and touch listeners, and creates the main-thread handler and
 * hideControlsTask. It then starts the default video through onClickDirect. Each selection cancels
 * any pending hide, loads and starts its video, and schedules hideControlsTask for 6 seconds
 * later. onPause and onDestroy remove that pending task.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.core2.UserPreferences;
import locale.LocaleHelper;

import travel.eskimo.esim.R;

public class InstallEsimVideoActivity extends base.BaseActivity {
    public final InstallEsimVideoActivity self = this;
    @BindView
    android.widget.VideoView videoView;

    @BindView
    android.widget.ImageView imIntro;

    @BindView
    android.widget.ImageView playPauseButton;

    @BindView
    android.widget.ImageView imgShare;

    @BindView
    View placeHolder;

    @BindView
    TextView btnDirect;

    @BindView
    TextView btnQrCode;

    public UserPreferences session;

    /**
     * Created on the main looper, so hideControlsTask runs on the UI thread.
     */
    public Handler handler;
    public ActivityUiRunnable hideControlsTask;
    /**
     * Set to true every time a video is started.
     */
    public boolean controlsVisible = true;


    public static final int DEFAULT_CODE = 0;

    @Override
    public final void attachBaseContext(Context base) {
        // Built before onCreate so the saved language can be applied to the base context.
        session = new UserPreferences(base);
        String lan = session.getAppLanguage();
        LocaleHelper.setLocale(base, lan);
        super.attachBaseContext(base);
        applyOverrideConfiguration(new android.content.res.Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locked before setContentView, so the layout is inflated in portrait from the start.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_install_esim_video);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= 35) { //Build.VERSION_CODES.VANILLA_ICE_CREAM
            try {
                View rootView = findViewById(android.R.id.content);

                rootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 2));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Below API 35, this sets the status bar background color and light-status-bar icons
            // directly on the window.
            if (Build.VERSION.SDK_INT < 35) {
                Window window = getWindow();
                View decorView = window.getDecorView();

                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorWhiteF2, getTheme()));
            } else {
                // This branch runs only when SDK_INT is at least 35, so Api35WindowController is
                // always the one constructed.
                try {
                    Window window = getWindow();  // Use `getWindow()` inside Activity
                    View decorView = window.getDecorView();
                    decor.DecorViewWrapper decorViewWrapper = new decor.DecorViewWrapper(decorView);

                    // picks the window controller implementation for the running SDK level
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 35 ? new windowinsets.Api35WindowController(window, decorViewWrapper)
                            : sdkInt >= 30 ? new windowinsets.Api30WindowController(window, decorViewWrapper)
                            : sdkInt >= 26 ? new windowinsets.Api26WindowController(window, decorViewWrapper)
                            : new windowinsets.LegacyWindowController(window, decorViewWrapper)).setLightStatusBars(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The controller is anchored to the video view, so its playback bar is positioned relative
        // to that view.
        android.widget.MediaController mediaController = new android.widget.MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);


        imIntro.setOnClickListener(new InstallEsimVideoClickListener(this, 1));
        imgShare.setOnClickListener(new InstallEsimVideoClickListener(this, 0));

        handler = new Handler(Looper.getMainLooper());
        hideControlsTask = new ActivityUiRunnable(this, 2);

        // Must come after the handler is created, because onClickDirect calls handler.postDelayed
        // outside any try block.
        onClickDirect();


        videoView.setOnTouchListener(new ClearIconTouchListener(this, 5));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            handler.removeCallbacks(hideControlsTask);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        try {
            handler.removeCallbacks(hideControlsTask);
        } catch (Exception e) {
        }
    }

    @OnClick
    public void onClickDirect() {
        btnDirect.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));
        btnQrCode.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));

        // An android.resource URI that addresses a raw resource in this package by its numeric id.
        String PATH = "android.resource://" + getPackageName() + "/2132017176";

        // Removing the callback first keeps at most one hide pending. Example: switching at 4 s
        // moves the hide to 10 s instead of 6 s.
        try {
            handler.removeCallbacks(hideControlsTask);
        } catch (Exception e) {
        }
        videoView.setVideoURI(Uri.parse(PATH));
        playPauseButton.setVisibility(View.GONE);
        videoView.start();
        handler.postDelayed(hideControlsTask, 6000);
        controlsVisible = true;
    }

    @OnClick
    public void onClickQr() {
        btnDirect.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
        btnQrCode.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));

        String PATH = "android.resource://" + getPackageName() + "/2132017187";

        try {
            handler.removeCallbacks(hideControlsTask);
        } catch (Exception e) {
        }
        videoView.setVideoURI(Uri.parse(PATH));
        playPauseButton.setVisibility(View.GONE);
        videoView.start();
        handler.postDelayed(hideControlsTask, 6000);
        controlsVisible = true;
    }
}
