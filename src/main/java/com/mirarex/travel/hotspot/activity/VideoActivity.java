/*
 * Plays a bundled raw video on a portrait-only screen with a MediaController, and styles the
 * status bar differently below and from API 35. onCreate picks the video from the "from_activity"
 * intent extra, starts playback and posts a delayed task on a main-looper Handler. onPause and
 * onDestroy remove that task through the shared hideControlsTask reference, and onDestroy also
 * hides and drops the MediaController. The intro and share images and touches on the video are
 * wired to listener classes that receive this activity.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import locale.LocaleHelper;
import app.core2.UserPreferences;
import travel.eskimo.esim.R;

public class VideoActivity extends base.BaseActivity {

    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.img_intro)
    ImageView imIntro;
    @BindView(R.id.playPauseButton)
    ImageView playPauseButton;
    @BindView(R.id.img_share)
    ImageView imgShare;

    @BindView(R.id.android15statusBarPlaceHolder)
    View placeHolder;

    public MediaController mediaController;
    public Handler handler;
    public UserPreferences languageStore;
    public boolean autoPlay = true;
    public ActivityUiRunnable hideControlsTask;

    public Intent intent;
    public final VideoActivity self = this;

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so languageStore is built from newBase rather
        // than from the activity. It supplies the language applied below.
        languageStore = new UserPreferences(newBase);
        String language = this.languageStore.getAppLanguage();
        // Apply the language change using LocaleHelper
        LocaleHelper.setLocale(newBase, language);

        super.attachBaseContext(newBase);
        // Placed after super.attachBaseContext and before any resource access, since
        // ContextThemeWrapper rejects it once its resources exist.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // Window insets handling on Android 15 and later
        try {
            if (Build.VERSION.SDK_INT >= 35) {
                // On API 35 and above, the content view gets an insets listener bound to this
                // activity. A failure is printed and does not stop onCreate.
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 16));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Below API 35 the window draws its own status bar background in colorWhiteF2.
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the bar's icons dark so they stay visible on
            // it.
            if (Build.VERSION.SDK_INT < 35) {
                final Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorWhiteF2, getTheme()));
            } else {
                try {
                    final Window window = getWindow();
                    View view = window.getDecorView();
                    // On API 35 and above, the decor view is wrapped and passed with the window to
                    // a version-specific controller. setLightStatusBars(true) then requests the
                    // light status bar appearance.
                    decor.DecorViewWrapper decorWrapper = new decor.DecorViewWrapper(view);
                    int sdk = Build.VERSION.SDK_INT;
                    // Light status bar icons through the insets controller matching the platform version
                    (sdk >= 35 ? new windowinsets.Api35WindowController(window, decorWrapper)
                            : sdk >= 30 ? new windowinsets.Api30WindowController(window, decorWrapper)
                            : sdk >= 26 ? new windowinsets.Api26WindowController(window, decorWrapper) : new windowinsets.LegacyWindowController(window, decorWrapper)).setLightStatusBars(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        String logoPath = "android.resource://" + getPackageName() + "/" + R.raw.esim_video;
        intent = getIntent();
        if (intent != null && intent.hasExtra("from_activity")) {
            String fromActivity = intent.getStringExtra("from_activity");
            // When the extra is present it must hold a String, because equals is called on it
            // directly.
            if (fromActivity.equals("directSection")) {
                 logoPath = "android.resource://" + getPackageName() + "/" + R.raw.compatible_devices_info;
            }
            else
                 logoPath = "android.resource://" + getPackageName() + "/" + R.raw.lpa_guide;
        }
        else
            logoPath = "android.resource://" + getPackageName() + "/" + R.raw.esim_video;


        videoView.setVideoURI(Uri.parse(logoPath));
        // The play/pause button starts hidden because playback begins right away.
        playPauseButton.setVisibility(View.GONE);
        // Start playing the video
        videoView.start();
        handler = new Handler(Looper.getMainLooper());
        // The task runs 6000 ms after playback starts unless onPause or onDestroy removes it
        // first. It is stored so that the same instance can be passed to removeCallbacks.
        handler.postDelayed(hideControlsTask = new ActivityUiRunnable(this, 6), 6000);

        // Create MediaController and set it up
        mediaController = new MediaController(this);
        // The controller is linked both ways: it drives videoView, and videoView is the view that
        // shows it.
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);

        // Both images use VideoShareClickListener. imIntro passes 1 and imgShare passes 0.
        imIntro.setOnClickListener(new VideoShareClickListener(this, 1));

        imgShare.setOnClickListener(new VideoShareClickListener(this, 0));

        videoView.setOnTouchListener(new ClearIconTouchListener(this, 14));
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // handler is still null if onCreate stopped before creating it. The empty catch
            // absorbs that case.
            handler.removeCallbacks(hideControlsTask);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clean up
        if (mediaController != null) {
            // hide removes the controller's floating window before the reference is dropped. The
            // null check then skips this block on any later call.
            mediaController.hide();
            mediaController = null;
        }
        try {
            handler.removeCallbacks(hideControlsTask);
        } catch (Exception e) {
        }
    }
}
