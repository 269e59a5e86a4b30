package com.mirarex.travel.hotspot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.freshchat.consumer.sdk.Freshchat;
import com.mirarex.travel.hotspot.activity.MainActivity;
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

import java.time.Duration;

import travel.eskimo.esim.R;

/** Terms in the web view, the help centre and the support chat, from the account tab and from links. */
@RunWith(RobolectricTestRunner.class)
public class SupportPagesTest {
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void termsOpenInTheWebView() {
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        WebViewFragment page = ProfileAndPasswordTest.open(tab, R.id.cl_terms_of_use, WebViewFragment.class);
        WebView web = page.getView().findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("terms-of-service"));
        assertEquals(page.getArguments().getString("title"), ((TextView) page.getView().findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void supportChatOpensForTheSignedInUser() {
        User user = Session.signIn(context);
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        int before = Freshchat.screensRequested;
        tab.getView().findViewById(R.id.fab).performClick();
        assertEquals(before + 1, Freshchat.screensRequested);
        assertEquals(user.email, Freshchat.getInstance(context).getUser().email);
    }

    /** MainActivity opened by a link to the given page; returns once the account tab's page opened. */
    private static MainActivity linkedTo(Context context, String page, java.util.function.Predicate<MainActivity> opened) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)
                .putExtra("Branch_metadata", "{\"destination\":\"" + page + "\"}")).setup().get();
        assertTrue(page, TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return opened.test(main);
        }, 10000));
        return main;
    }

    @Test
    public void linksToTheTermsAndTheHelpCentreOpenThemFromTheAccountTab() {
        linkedTo(context, "TOS_page", main -> main.accountFragment != null && main.accountFragment.isAdded() && main.accountFragment.getChildFragmentManager()
                .findFragmentByTag(WebViewFragment.class.getName()) instanceof WebViewFragment
                && shadowOf((WebView) main.accountFragment.getChildFragmentManager().findFragmentByTag(WebViewFragment.class.getName())
                .getView().findViewById(R.id.webView)).getLastLoadedUrl().contains("terms-of-service"));
        int before = Freshchat.screensRequested;
        linkedTo(context, "FAQ_page", main -> Freshchat.screensRequested == before + 1);
    }
}
