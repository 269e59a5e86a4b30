package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mirarex.travel.hotspot.activity.IntroActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import travel.eskimo.esim.R;

/** The first steps from the screen the launcher opens (the intro) to the sign-in screens. */
final class FromStart {
    private FromStart() {
    }

    /** The intro's "Log in" opens the login screen. */
    static LoginActivity loginScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        return tap(intro, R.id.btn_login, LoginActivity.class);
    }

    /** Taps the toolbar's back arrow of a screen and returns the dialog that shows then, if any. */
    static android.app.Dialog tapToolbarBack(Activity screen) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        int before = shown.size();
        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
        shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        return shown.size() > before && shown.get(before).isShowing() ? shown.get(before) : null;
    }

    /** Taps an entry of a screen and opens the screen it starts. */
    static <T extends Activity> T tap(Activity from, int entry, Class<T> target) {
        return tap(from, from.getWindow().getDecorView(), entry, target);
    }

    /** Taps an entry within a view (a fragment's page) of a screen and opens the screen it starts. */
    static <T extends Activity> T tap(Activity from, android.view.View within, int entry, Class<T> target) {
        within.findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(target, next).setup().get();
    }
}
