/*
 * Drives a full app start under Robolectric with native graphics. It starts the test backend and
 * providers, builds the launcher activity, then follows at most three further started activities,
 * polling the main looper for each one. The screen it ends on is walked for visible texts and then
 * drawn into a fixed 1080 by 2340 bitmap.
 */
package com.mirarex.travel.hotspot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirarex.travel.hotspot.activity.PreLoaderActivity;
import com.mirarex.travel.hotspot.testing.Providers;
import com.mirarex.travel.hotspot.testing.TestBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): boots MainApplication and the launcher
 * activity against the backend stand-in, follows the screens the start opens, prints the visible
 * texts of the screen it lands on and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + TestBackend.start());
        Providers.start();
        Activity screen = Robolectric.buildActivity(PreLoaderActivity.class).setup().get();
        for (int hops = 0; hops < 3; hops++) {
            Intent next = null;
            // Each hop waits for at most 150 polls, each a 20 ms real sleep plus 100 ms of looper
            // time. That comes to about 3 s of real time and 15 s of posted delays before the hop
            // gives up.
            for (int i = 0; i < 150 && next == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(screen).getNextStartedActivity();
            }
            // If no activity was started, the flow has settled on the current screen.
            if (next == null) break;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        // Another 500 ms of looper time lets the final screen run its pending posted work before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(root);
        // Measuring and laying out at exactly the bitmap size makes the drawing fill the whole
        // 1080 by 2340 image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so a visible
        // child of a hidden parent is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
