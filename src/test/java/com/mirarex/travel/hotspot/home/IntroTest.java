/*
 * Checks IntroActivity on Robolectric against TestBackend. A tap on a slide's forward area moves
 * the five-slide pager on by one. Picking Japanese in the intro's language list and saving
 * switches both the shared texts in AppState and the stored app language.
 */
package com.mirarex.travel.hotspot.home;

import static com.mirarex.travel.hotspot.home.HomeTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.IntroActivity;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core2.AppState;
import app.core2.UserPreferences;
import travel.eskimo.esim.R;

/** The intro: its slides move on a tap, and the language picked there changes the app's texts. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * Sends a down and an up 50 ms apart at (1, 1) inside the view, so its touch handling sees a
     * real tap; performClick would bypass any touch listener.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void aTapOnTheRightOfASlideShowsTheNext() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager slides = intro.findViewById(R.id.view_pager);
        // Five slides, and a freshly built intro starts on index 0.
        assertEquals(5, slides.getAdapter().getCount());
        // The forward view belongs to a page the pager adds later, so it is polled for.
        assertTrue(runUntil(() -> slides.findViewById(R.id.forward) != null, 5000));
        tap(slides.findViewById(R.id.forward));
        // Index 1 is the second slide: one tap moves on by exactly one.
        assertEquals(1, slides.getCurrentItem());
    }

    @Test
    public void theLanguagePickedChangesTheTexts() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        RecyclerView list = intro.findViewById(R.id.rv_select_language);
        // The adapter is set after the backend replies, so both its presence and its three items
        // are polled for.
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View japanese = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeps the last row showing the Japanese name; if none matches, the click below
            // throws a NullPointerException.
            if (HomeTestSupport.shows(list.getChildAt(i), "日本語")) japanese = list.getChildAt(i);
        }
        japanese.performClick();
        // Picking a row alone is not enough; the save button applies the choice.
        intro.findViewById(R.id.btn_save).performClick();
        assertTrue(runUntil(() -> "人気の旅行先".equals(AppState.languageContents.homePopular), 10000));
        assertEquals("ja", new UserPreferences(RuntimeEnvironment.getApplication()).getAppLanguage());
    }
}
