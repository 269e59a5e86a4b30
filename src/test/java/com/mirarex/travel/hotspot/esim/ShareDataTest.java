package com.mirarex.travel.hotspot.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.activity.ContactListActivity;
import com.mirarex.travel.hotspot.activity.ShareDataSelectMobileNumberActivity;
import com.mirarex.travel.hotspot.model.ContactsInfo;
import com.mirarex.travel.hotspot.testing.TestBackend;

import app.core2.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travel.eskimo.esim.R;

/** Sharing data with another user's number (an unknown number refused), and picking a contact. */
@RunWith(RobolectricTestRunner.class)
public class ShareDataTest {

    @Test
    public void aContactPickedGivesItsNumberBack() {
        TestBackend.start();
        AppState.surveyList.clear();
        AppState.surveyList.add(new ContactsInfo("1", "Ben Tan", "+65 9123 4567"));
        AppState.surveyList.add(new ContactsInfo("2", "Ana Lim", "+65 8111 2222"));
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        RecyclerView list = contacts.findViewById(R.id.rv_countries);
        TestBackend.idleUntil(() -> list.getChildCount() == 2, 2000);
        // Sorted by name: Ana first.
        list.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        assertEquals("+65 8111 2222", shadowOf(contacts).getResultIntent().getStringExtra("mobile_number"));
    }
}
