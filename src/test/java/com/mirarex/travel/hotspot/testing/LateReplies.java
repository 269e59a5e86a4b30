package com.mirarex.travel.hotspot.testing;

import android.os.Looper;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import okhttp3.Dispatcher;

/**
 * Surefire's run listener (pom.xml): before each test, the app's calls an earlier test left waiting for
 * their replies are let finish, and those replies are dropped from the main looper, as when the app's
 * process ends. Robolectric clears the main looper when a test ends, but a reply that lands after that
 * ran in the next test (in its set-up, too), on the screens and the AppState of the test before.
 */
public final class LateReplies extends RunListener {

    @Override
    public void testStarted(Description description) throws Exception {
        // Robolectric announces a test on its sandbox's main thread, whose class loader holds the app.
        ClassLoader sandbox = Thread.currentThread().getContextClassLoader();
        if (sandbox != null && sandbox != LateReplies.class.getClassLoader()) {
            Class.forName(LateReplies.class.getName(), true, sandbox).getMethod("dropEarlierReplies").invoke(null);
        }
    }

    /** In the sandbox: waits (up to 10 s) for the app's calls in flight, then empties the main looper's queue. */
    public static void dropEarlierReplies() throws InterruptedException {
        Dispatcher calls = api.HttpClients.okHttpBuilder.build().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        if (Looper.getMainLooper() != null) {
            ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
        }
    }
}
