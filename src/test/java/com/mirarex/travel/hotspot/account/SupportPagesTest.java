/*
 * Covers the pages shown for terms, help and support: the chat button, links that open the terms
 * or the help centre through MainActivity, the sign-in screen's terms link, and the referral terms
 * reached from the invite screen. Web pages are checked through Robolectric's WebView shadow by
 * the last URL loaded, with findWebView locating the WebView in a window. Chat and help-centre
 * openings are checked through Freshchat.screensRequested, read before and after each action.
 * linkedTo builds MainActivity with a link payload and advances the main looper until a given
 * predicate holds.
 */
package com.mirarex.travel.hotspot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.freshchat.consumer.sdk.Freshchat;
import com.mirarex.travel.hotspot.activity.InviteActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.WebViewActivity;
import com.mirarex.travel.hotspot.activity.WebViewDialogActivity;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.fragment.WebViewFragment;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import travel.eskimo.esim.R;

/** Terms in the web view, the help centre and the support chat, from the account tab and from links. */
@RunWith(RobolectricTestRunner.class)
public class SupportPagesTest {
    private Context context;

    @Before
    public void setUp() {
        // A fresh backend is started before each test, ahead of any sign-in.
        TestBackend.start();
        AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void supportChatOpensForTheSignedInUser() {
        User user = Session.signIn(context);
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        // The count is read before the click because it is a static field and keeps its value
        // across tests.
        int before = Freshchat.screensRequested;
        tab.getView().findViewById(R.id.fab).performClick();
        assertEquals(before + 1, Freshchat.screensRequested);
        // The chat is opened for the signed-in user, so its user email must match.
        assertEquals(user.email, Freshchat.getInstance(context).getUser().email);
    }

    /** MainActivity opened by a link to the given page; returns once the account tab's page opened. */
    private static MainActivity linkedTo(Context context, String page, java.util.function.Predicate<MainActivity> opened) {
        // The destination is placed in a JSON string under the "Branch_metadata" extra, so page
        // must not contain quotes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)
                .putExtra("Branch_metadata", "{\"destination\":\"" + page + "\"}")).setup().get();
        // Each poll advances the main looper by 250 ms of clock time so delayed work in link
        // handling can run, with a limit of 10000; page doubles as the failure message.
        assertTrue(page, TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return opened.test(main);
        }, 10000));
        return main;
    }

    @Test
    public void linksToTheTermsAndTheHelpCentreOpenThemFromTheAccountTab() {
        // For the terms link, the tab must be added, must hold a WebViewFragment under its
        // class-name tag, and that fragment's WebView must have loaded a terms-of-service URL.
        linkedTo(context, "TOS_page", main -> main.accountFragment != null && main.accountFragment.isAdded() && main.accountFragment.getChildFragmentManager()
                .findFragmentByTag(WebViewFragment.class.getName()) instanceof WebViewFragment
                && shadowOf((WebView) main.accountFragment.getChildFragmentManager().findFragmentByTag(WebViewFragment.class.getName())
                .getView().findViewById(R.id.webView)).getLastLoadedUrl().contains("terms-of-service"));
        // The count is read after the terms link, so only the help-centre link can raise it by
        // exactly one.
        int before = Freshchat.screensRequested;
        linkedTo(context, "FAQ_page", main -> Freshchat.screensRequested == before + 1);
    }

    @Test
    public void theSignInScreensTermsLinkOpensTheWebViewScreen() {
        // No sign-in here, so the tab's cl_login view is clicked to start LoginActivity.
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        tab.getView().findViewById(R.id.cl_login).performClick();
        Intent toLogin = shadowOf(tab.getActivity()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        TextView terms = login.findViewById(R.id.bottom_terms);
        // The terms text holds clickable spans; calling the first span's onClick directly follows
        // the link without touch handling.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        Intent toPage = shadowOf(login).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, toPage).setup().get();
        assertEquals("Terms of Service", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        // findWebView walks the window's view tree to reach the WebView shown by the activity.
        WebView web = findWebView(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("terms-of-service"));
        // A mail link on the page goes to a mail app rather than loading in the page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap("mailto:help@example.com")));
        // Besides returning true from the override, the client must start an ACTION_SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(page).getNextStartedActivity().getAction());
    }

    /** A tapped link as the WebView hands it to its client. */
    private static WebResourceRequest tap(String url) {
        // A main-frame GET with a user gesture, no redirect and no headers, covering each getter
        // shouldOverrideUrlLoading may read.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    @Test
    public void theReferralTermsOpenInTheWebViewDialog() {
        Session.signIn(context);
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        tab.getView().findViewById(R.id.id_invite).performClick();
        // The invite tap starts InviteActivity; its captured intent is used to build it.
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        invite.findViewById(R.id.btn_how_it_work).performClick();
        // "How it works" opens a dialog, and the terms link inside it starts
        // WebViewDialogActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_terms_condition).performClick();
        WebViewDialogActivity page = Robolectric.buildActivity(WebViewDialogActivity.class, shadowOf(invite).getNextStartedActivity()).setup().get();
        assertEquals("Terms & Conditions", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        // The referral terms are matched on the "policy-m?ln=en" part of the loaded URL.
        assertTrue(shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl().contains("policy-m?ln=en"));
    }

    /**
     * Depth-first search in child order: returns the first WebView found, or null when the tree
     * has none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
