package com.mirarex.travel.hotspot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.freshchat.consumer.sdk.Freshchat;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.fragment.WebViewFragment;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import travel.eskimo.esim.R;

/** Terms in the web view and the support chat, from the account tab. */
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
}
