/*
 * Checks that ApiClient.getDataWallet reports a failure to its listener when it is called with a
 * token the test backend does not accept. A Results listener collects each reported tag, and the
 * test idles the backend until the data_wallet_detail tag arrives before it reads that tag's
 * outcome.
 */
package com.mirarex.travel.hotspot.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core2.ApiClient;
import app.core2.AppState;

import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data wallet the data tab rests on, through ApiClient.getDataWallet. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientAccountTest {
    private Context context;
    private Results results;
    private ApiClient client;

    @Before
    public void setUp() {
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        results = new Results();
        client = new ApiClient(context, results);
    }

    @Test
    public void aWalletWithoutASignInIsRefused() {
        client.getDataWallet("not-a-token");
        // idleUntil waits up to 10 000 ms, and asserting its return fails the test on a timeout
        // instead of reading a tag that never came.
        assertTrue(TestBackend.idleUntil(() -> results.has("data_wallet_detail"), 10_000));
        assertFalse(results.success("data_wallet_detail"));
    }
}
