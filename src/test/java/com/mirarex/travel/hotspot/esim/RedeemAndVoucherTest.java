/*
 * Walks through the redeem and voucher screens with a signed-in user on the test backend. typeCode
 * starts from MainActivity's home fragment, follows the redeem card to the code entry screen,
 * types a code and taps apply. The tests then read the dialog or started activity that the
 * backend's answer produces. Two more tests drive VoucherActivity's tab switch and
 * SiaRedeemDataActivity's form, which refuses an empty form and, once filled and accepted, opens
 * BuyDataPlanActivity marked as a gift.
 */
package com.mirarex.travel.hotspot.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarex.travel.hotspot.activity.BuyDataPlanActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.RedeemDataPlanEnterCodeActivity;
import com.mirarex.travel.hotspot.activity.SiaRedeemDataActivity;
import com.mirarex.travel.hotspot.activity.VoucherActivity;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core2.UserPreferences;
import travel.eskimo.esim.R;

/** Redeeming a plan code, a voucher's paid and free tabs, and redeeming with a booking reference. */
@RunWith(RobolectricTestRunner.class)
public class RedeemAndVoucherTest {
    @Before
    public void signIn() {
        TestBackend.start();
        // Each test begins signed in; the members-only test clears the user again.
        Session.signIn(RuntimeEnvironment.getApplication());
        Clicks.rearm();
    }

    /** Home's redeem card opens the code entry; the code is typed there and applied. */
    private RedeemDataPlanEnterCodeActivity typeCode(String code) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The inner home fragment and its view appear only after setup, so the wait covers both
        // before the redeem card is looked up.
        assertTrue(TestBackend.idleUntil(() -> main.homeFragment.homeFragment != null
                && main.homeFragment.homeFragment.getView() != null, 5000));
        main.homeFragment.homeFragment.getView().findViewById(R.id.redeem_card).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RedeemDataPlanEnterCodeActivity.class.getName(), open.getComponent().getClassName());
        RedeemDataPlanEnterCodeActivity screen = Robolectric.buildActivity(RedeemDataPlanEnterCodeActivity.class, open).setup().get();
        // Re-armed because the redeem card click has just used the debounce.
        Clicks.rearm();
        ((EditText) screen.findViewById(R.id.txt_promo_code)).setText(code);
        screen.findViewById(R.id.btn_apply_code).performClick();
        return screen;
    }

    @Test
    public void aBadCodeIsRefusedInAnErrorSheet() {
        RedeemDataPlanEnterCodeActivity screen = typeCode("NOSUCHCODE");
        // The refusal arrives as a dialog holding a web view, so the wait checks for that view,
        // not just for any dialog.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.li_web_view) != null, 5000));
        android.widget.LinearLayout content = ShadowDialog.getLatestDialog().findViewById(R.id.li_web_view);
        assertTrue(shadowOf((android.webkit.WebView) content.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("Invalid code"));
        // After a refused code the field is emptied and no screen is opened.
        assertEquals("", ((EditText) screen.findViewById(R.id.txt_promo_code)).getText().toString());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // Done on the emptied field closes the keyboard.
        EditText field = screen.findViewById(R.id.txt_promo_code);
        android.view.inputmethod.InputMethodManager keyboard = screen.getSystemService(android.view.inputmethod.InputMethodManager.class);
        keyboard.showSoftInput(field, 0);
        // Sends Done to the field directly, as the keyboard would.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertTrue(!shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void aCodeForMembersSendsTheGuestToLogInAndBackToTheCode() {
        // Clears the signed-in user so the code is tried as a guest.
        new UserPreferences(RuntimeEnvironment.getApplication()).clearUser();
        RedeemDataPlanEnterCodeActivity screen = typeCode("MEMBER1GB");
        // The wait looks for a dialog that has a cancel button; its ok button then leads to login.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screens read this to come back here, not to home, once signed in.
        assertTrue(login.hasExtra("enter_promo_code_activity"));
    }

    @Test
    public void voucherTabsShowOneListAtATime() {
        VoucherActivity screen = Robolectric.buildActivity(VoucherActivity.class).setup().get();
        // The paid list is the one shown first.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.paid_voucher).getVisibility());
        Clicks.rearm();
        screen.findViewById(R.id.btn_free).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.free_voucher).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.paid_voucher).getVisibility());
    }

    @Test
    public void bookingReferenceNeedsAllFieldsThenOpensTheGiftPlan() {
        SiaRedeemDataActivity screen = Robolectric.buildActivity(SiaRedeemDataActivity.class).setup().get();
        // Tapping continue on the empty form shows the booking-reference prompt and opens nothing.
        screen.findViewById(R.id.btn_continue).performClick();
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(R.string.notification_enter_booking_reference)));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        Clicks.rearm();
        ((TextView) screen.findViewById(R.id.et_booking_reference)).setText("SQ12345");
        ((TextView) screen.findViewById(R.id.et_first_name)).setText("Ana");
        ((TextView) screen.findViewById(R.id.et_last_name)).setText("Lim");
        ((android.widget.CompoundButton) screen.findViewById(R.id.ch_terms_accept)).setChecked(true);
        // With every field filled and the terms accepted, continue opens the plan purchase screen
        // with gift_card set to true.
        screen.findViewById(R.id.btn_continue).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuyDataPlanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("gift_card", false));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string.
     * contentEquals compares the String against the CharSequence that getText returns, including
     * spanned text.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
