package com.mirarex.travel.hotspot.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import travel.eskimo.esim.R;

/** The data tab: the signed-in user's wallets, the regional filters, and a wallet's detail sheet. */
@RunWith(RobolectricTestRunner.class)
public class DataTabTest {

    @Test
    public void walletsAreListedFilteredByRegionAndOpenTheirDetail() {
        TestBackend.start();
        Clicks.rearm();
        User user = Session.signIn(RuntimeEnvironment.getApplication());
        Wallets.buy(user, "sg-1gb-7d");
        Wallets.buy(user, "asia-3gb-15d");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("redirect_to_data_ui", "redirect_to_data_ui");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView wallets = main.findViewById(R.id.rv_data_plan);
        RecyclerView regions = main.findViewById(R.id.rv_regions);
        boolean okw = TestBackend.idleUntil(() -> wallets.getAdapter() != null && wallets.getAdapter().getItemCount() == 2, 8000);
        System.out.println("DBG list=" + app.core2.AppState.rewardList + " adapter=" + (wallets.getAdapter() == null ? -1 : wallets.getAdapter().getItemCount()) + " dlg=" + ShadowDialog.getLatestDialog() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " user=" + app.core2.AppState.userDetails);
        assertTrue(okw);
        assertTrue(regions.getAdapter().getItemCount() >= 2);

        // The Singapore chip leaves the Singapore plan alone.
        int sg = -1;
        for (int i = 0; i < regions.getChildCount(); i++) {
            TextView chip = regions.getChildAt(i).findViewById(R.id.txt_region_section);
            if (chip.getText().toString().contains("Singapore")) sg = i;
        }
        regions.getChildAt(sg).findViewById(R.id.data_plan_main_view).performClick();
        TestBackend.idleUntil(() -> wallets.getAdapter().getItemCount() == 1, 2000);
        assertEquals(1, wallets.getAdapter().getItemCount());

        wallets.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) sheet.findViewById(R.id.data_plan)).getText().toString().contains("Singapore"));
    }
}
