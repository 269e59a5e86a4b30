/*
 * Reports a missing cashback for a recorded partner visit. The test records a click on partner 1
 * through the backend's Service, opens the cashback activity list from the cashback tab, taps the
 * one visit and follows its sheet to the report screen. That screen shows the partner name and a
 * non-empty booking date. Submitting then checks its fields in order: first the order id, then the
 * uploaded receipt.
 */
package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.CashbackActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.ReportMissingCashBackActivity;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.requestModel.CreateCustomerClickRequest;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import travel.eskimo.esim.R;

/** Reporting a missing cashback from a visit in the cashback activity list, as the cashback tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class ReportMissingCashbackTest {
    /**
     * Application context, used to sign in and to resolve the expected error strings.
     */
    private Context context;

    @Before
    public void setUp() {
        Screens.startBackend();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void reportOpensFromTheVisitAndChecksItsFields() throws Exception {
        User user = Session.signIn(context);
        // An earlier visit to StayFinder (partner 1), as the partner screen records it.
        Screens.backend().createCustomerClick("bearer " + user.token,
                new CreateCustomerClickRequest(user.userId, 1, "https://stayfinder.invalid")).execute();

        MainActivity main = Screens.cashbackTab();
        Screens.click(main.findViewById(R.id.cashback_activity));
        CashbackActivity activity = Screens.open(CashbackActivity.class, Screens.next(main));
        RecyclerView list = activity.findViewById(R.id.data_cashback_rv);
        // The one click recorded above should give exactly one row.
        assertTrue(TestBackend.idleUntil(() -> Screens.rows(list) == 1, 8000));
        Screens.clickRow(list, 0);
        // Tapping the visit row shows a sheet, and its report button starts the report screen from
        // the list activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.click(sheet.findViewById(R.id.btn_report_cashback));
        Intent reportIntent = Screens.next(activity);
        ReportMissingCashBackActivity report = Screens.open(ReportMissingCashBackActivity.class, reportIntent);
        // The partner name comes from partner 1 of the recorded click.
        assertEquals("StayFinder", ((TextView) report.findViewById(R.id.txt_partner)).getText().toString());
        assertTrue(((TextView) report.findViewById(R.id.txt_booking_date)).getText().length() > 0);

        Screens.click(report.findViewById(R.id.btn_submit));
        // Submitting with no order id shows the order-id message before any other check.
        assertTrue(Screens.shows(report, context.getString(R.string.txt_please_enter_order_id)));

        // With the order number but no receipt picked, nothing is sent.
        Screens.type(report, R.id.et_enter_order_id, "SF-20931");
        Screens.click(report.findViewById(R.id.btn_submit));
        // This message is matched as literal text, not as a string resource.
        assertTrue(Screens.shows(report, "Uploaded files are not found. Please try again."));
    }
}
