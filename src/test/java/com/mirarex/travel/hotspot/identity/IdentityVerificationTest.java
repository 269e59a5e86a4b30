/*
 * Runs identity verification on Robolectric against TestBackend. The flow starts from the account
 * tab's row or the data tab's banner, then goes through the document scanner or the Singpass
 * sign-in, a review screen and a processing screen. Screens are chained by hand: next pops the
 * intent a screen started and builds that screen from it, and returnResult hands a finished
 * screen's result back to its caller. The rejection test also queries the backend directly to see
 * the rejection cleared. Before each test, setUp starts the backend and arms clicks.
 */
package com.mirarex.travel.hotspot.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixrerex.defaultui.IxrerexActivity;
import com.mirarex.travel.hotspot.account.AccountTabTest;
import com.mirarex.travel.hotspot.activity.IdentitySingPassReviewActivity;
import com.mirarex.travel.hotspot.activity.IdentityVerificationActivity;
import com.mirarex.travel.hotspot.activity.IdentityVerificationFinalActivity;
import com.mirarex.travel.hotspot.activity.IdentityVerificationProcessingActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.api.Service;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import singpass.SingpassSignInActivity;
import travel.eskimo.esim.R;

/** Identity verification: started from the account or data tab, by document scan or by Singpass. */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerificationTest {
    /**
     * The application context, set in setUp.
     */
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
    }

    /** Runs the started screen, hands its result back to the caller and returns the caller's next screen. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Waits for a start, then pops it, so a later call on the same screen waits for the next
        // one.
        assertTrue(TestBackend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000));
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Built from the started intent itself, so the new screen gets its extras.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static void type(Activity screen, android.widget.EditText[] inputs, String... values) {
        // Fills inputs in order, one value each; any inputs beyond the values are left as they
        // are.
        for (int i = 0; i < values.length; i++) inputs[i].setText(values[i]);
    }

    /** Hands the finished screen's result to the screen that launched it. */
    static void returnResult(Activity caller, Activity finished) {
        // The result is read only once the screen is finishing, since until then it may not be
        // set.
        assertTrue(TestBackend.idleUntil(finished::isFinishing, 5000));
        Intent request = finished.getIntent();
        // Delivered under the screen's own launch intent as the request, then idling the looper
        // lets the caller act on it, such as starting its next screen.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the account tab's identity verification row and returns the choice of verification it opens. */
    static IdentityVerificationActivity choice(AccountFragment tab) {
        // Tapping the row for a user with no rejection on record leads to the choice screen.
        tab.getView().findViewById(R.id.cn_identity_verification).performClick();
        return next(tab.getActivity(), IdentityVerificationActivity.class);
    }

    @Test
    public void theDataTabBannerStartsVerification() {
        Session.signIn(context);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("go_data_tab", "")).setup().get();
        assertTrue(TestBackend.idleUntil(() -> main.findViewById(R.id.ekyc_card) != null
                && main.findViewById(R.id.ekyc_card).getVisibility() == View.VISIBLE, 5000));
        TextView banner = main.findViewById(R.id.txt_visit_sing_sub);
        ((Spanned) banner.getText()).getSpans(0, banner.length(), ClickableSpan.class)[0].onClick(banner);
        next(main, IdentityVerificationActivity.class);
    }

    /** Scans a document (stand-in) from the verification screen and returns the confirmation screen it leads to. */
    static IdentityVerificationFinalActivity scan(IdentityVerificationActivity choice, String expiry) {
        choice.findViewById(R.id.button_foreign).performClick();
        IxrerexActivity scanner = next(choice, IxrerexActivity.class);
        // Only the expiry varies between callers: a future one is accepted, a past one rejected.
        type(scanner, scanner.inputs, "Ada", "Lovelace", "X1234567", "1990-05-17", expiry, "GBR", "female");
        scanner.scan.performClick();
        returnResult(choice, scanner);

        IdentityVerificationProcessingActivity processing = next(choice, IdentityVerificationProcessingActivity.class);
        // The processing screen polls the status every 3 s until the document has been read.
        assertTrue(TestBackend.idleUntil(() -> {
            // Each check also advances the clock 250 ms, so the 3 s status polls fire while
            // idleUntil waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return shadowOf(processing).peekNextStartedActivity() != null;
        }, 10000));
        return next(processing, IdentityVerificationFinalActivity.class);
    }

    /**
     * Fills the address and ticks the terms that the review leaves to the user, then submits.
     */
    static void confirm(IdentityVerificationFinalActivity review) {
        ((android.widget.EditText) review.findViewById(R.id.et_contact_address)).setText("1 Orchard Road, Singapore");
        ((android.widget.CheckBox) review.findViewById(R.id.ch_terms_accept)).setChecked(true);
        review.findViewById(R.id.btn_continue).performClick();
    }

    static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message of the error sheet on show (its web view's page). */
    static String refusal() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's message sits in a WebView, the first child of li_web_view; its shadow keeps
        // the HTML last loaded into it.
        android.webkit.WebView message = (android.webkit.WebView) ((ViewGroup) sheet.findViewById(R.id.li_web_view)).getChildAt(0);
        return shadowOf(message).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aScannedDocumentIsShownAndAccepted() {
        Session.signIn(context);
        IdentityVerificationFinalActivity review = scan(choice(AccountTabTest.openAccountTab(context)), "2031-01-31");
        assertEquals("Ada Lovelace", shown(review, R.id.et_full_name));
        assertEquals("X1234567", shown(review, R.id.et_passport_number));
        assertEquals("1990-05-17", shown(review, R.id.txt_date_of_birth));
        assertEquals("2031-01-31", shown(review, R.id.et_expiry));
        confirm(review);
        next(review, IdentityVerificationProcessingActivity.class);
        // Success is shown as a dialog whose header reads "Identity Verified".
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.header) != null
                && "Identity Verified".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.header)).getText().toString()), 5000));
    }

    @Test
    public void anExpiredDocumentIsRejectedAndTheRejectionReportedUntilDismissed() {
        // The bearer token is kept for querying the backend directly later.
        String bearer = "Bearer " + Session.signIn(context).token;
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        IdentityVerificationFinalActivity review = scan(choice(tab), "2001-01-31");
        confirm(review);
        // The progress dialog closing marks the backend's reply having arrived.
        assertTrue(TestBackend.idleUntil(() -> !review.progressDialog.isShowing(), 5000));
        assertTrue(refusal().contains("The document has expired"));
        // A rejection keeps the review screen and starts nothing.
        assertEquals(null, shadowOf(review).peekNextStartedActivity());

        // armClicks is called again before each further tap on the row.
        AccountTabTest.armClicks();
        tab.getView().findViewById(R.id.cn_identity_verification).performClick();
        // With the rejection on record, the row opens the processing screen rather than the
        // choice.
        IdentityVerificationProcessingActivity processing = next(tab.getActivity(), IdentityVerificationProcessingActivity.class);
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.li_web_view) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(processing.isFinishing());
        // OK finishes the processing screen with the ekyc_return_selection_screen extra in its
        // result.
        assertTrue(shadowOf(processing).getResultIntent().hasExtra("ekyc_return_selection_screen"));

        // The dismissal clears the rejection (the app sends it and goes on without the answer): once the
        // backend has it, the next start goes to the choice of verification.
        Service backend = Api.getAPIService();
        assertTrue(TestBackend.idleUntil(() -> {
            try {
                // The backend is asked directly; an IOException is rethrown unchecked because a
                // BooleanSupplier cannot throw checked exceptions.
                return !backend.getEkycStatus(bearer).execute().body().data.isFailedIxrerexFlow;
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }, 5000));
        AccountTabTest.armClicks();
        tab.getView().findViewById(R.id.cn_identity_verification).performClick();
        next(tab.getActivity(), IdentityVerificationActivity.class);
    }

    @Test
    public void singpassDetailsAreReviewedAndSubmitted() {
        Session.signIn(context);
        IdentityVerificationActivity choice = choice(AccountTabTest.openAccountTab(context));
        choice.findViewById(R.id.button_singapore_citizen).performClick();
        SingpassSignInActivity singpass = next(choice, SingpassSignInActivity.class);
        // Five values, one per sign-in input.
        type(singpass, singpass.inputs, "S1234567D", "Tan Mei Ling", "1988-02-03", "SG", "F");
        singpass.signIn.performClick();
        returnResult(choice, singpass);

        IdentitySingPassReviewActivity review = next(choice, IdentitySingPassReviewActivity.class);
        // The name from the sign-in is shown on the review screen.
        assertEquals("Tan Mei Ling", ((android.widget.TextView) review.findViewById(R.id.et_full_name)).getText().toString());
        review.findViewById(R.id.btn_continue).performClick();
        next(review, IdentityVerificationProcessingActivity.class);
    }

    @Test
    public void singpassDetailsWithAnEmptyFieldAreRefused() {
        Session.signIn(context);
        IdentityVerificationActivity choice = choice(AccountTabTest.openAccountTab(context));
        choice.findViewById(R.id.button_singapore_citizen).performClick();
        SingpassSignInActivity singpass = next(choice, SingpassSignInActivity.class);
        // The second value, the name, is left empty.
        type(singpass, singpass.inputs, "S1234567D", "", "1988-02-03", "SG", "F");
        singpass.signIn.performClick();
        returnResult(choice, singpass);
        IdentitySingPassReviewActivity review = next(choice, IdentitySingPassReviewActivity.class);
        review.findViewById(R.id.btn_continue).performClick();
        assertTrue(TestBackend.idleUntil(() -> !review.progressDialog.isShowing(), 5000));
        assertTrue(refusal().contains("Your Singpass record has no name"));
        // The refused submission starts no processing screen.
        assertFalse(shadowOf(review).peekNextStartedActivity() != null);
    }
}
