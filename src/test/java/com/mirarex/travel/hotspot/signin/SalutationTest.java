/*
 * Fills the static AppState.masterSalutations list, opens SelectSalutationActivity and checks that
 * tapping the second row finishes it with that salutation's id, name and type as result extras.
 * The list is shared static state, so the test clears it before filling it and tearDown clears it
 * again, keeping these entries out of other tests.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.activity.SelectSalutationActivity;
import com.mirarex.travel.hotspot.model.MasterSalutation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core2.AppState;
import travel.eskimo.esim.R;

/** Choosing a salutation: the list shows AppState's salutations and a tap returns the choice. */
@RunWith(RobolectricTestRunner.class)
public class SalutationTest {

    /**
     * Builds a MasterSalutation by setting its public id and name fields.
     */
    private static MasterSalutation salutation(String id, String name) {
        MasterSalutation s = new MasterSalutation();
        s.id = id;
        s.name = name;
        return s;
    }

    @After
    public void tearDown() {
        AppState.masterSalutations.clear();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tappingASalutationReturnsIt() {
        AppState.masterSalutations.clear();
        AppState.masterSalutations.add(salutation("1", "Mr"));
        AppState.masterSalutations.add(salutation("2", "Ms"));
        AppState.masterSalutations.add(salutation("3", "Dr"));

        SelectSalutationActivity screen = Robolectric.buildActivity(SelectSalutationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_select_salutation);
        // A RecyclerView binds no rows until it is measured and laid out; the exact 1080 by 1920
        // size leaves room for all three rows, so the view holder for position 1 exists below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        // shows searches the window's view tree, which holds the row texts only after the layout
        // above bound them.
        assertTrue(SignInTest.shows(screen, "Ms"));

        // Position 1 is the second entry added, Ms with id 2, which the result extras must carry.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("2", result.getStringExtra("selection id"));
        assertEquals("Ms", result.getStringExtra("selection"));
        assertEquals("salutation", result.getStringExtra("selection type"));
    }
}
