package com.mirarex.travel.hotspot.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Properties;
import java.util.function.BooleanSupplier;

/**
 * One backend stand-in (backend.BackendServer) per JVM for the app tests. Robolectric loads classes
 * in a class loader per sandbox, so the running server is kept in the system properties and its
 * methods are called by name: every sandbox reaches the same server and state.
 */
public final class TestBackend {
    private static final String KEY = "hotspot.backend.server";

    private TestBackend() {
    }

    /** Starts the server once per JVM and points the app's Api at it (system property hotspot.api.url). */
    public static String start() {
        Properties props = System.getProperties();
        synchronized (props) {
            Object server = props.get(KEY);
            if (server == null) {
                try {
                    server = Class.forName("backend.BackendServer").getMethod("start", int.class).invoke(null, 0);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                props.put(KEY, server);
            }
            String url = (String) invoke(server, "baseUrl");
            System.setProperty("hotspot.api.url", url);
            return url;
        }
    }

    /** The last OTP or e-mail code the server sent to this mobile number or e-mail address (null if none). */
    public static String code(String mobileOrEmail) {
        return (String) call("codeFor", mobileOrEmail);
    }

    /** The last contact-form message the server received, as JSON text (null if none). */
    public static String lastFeedback() {
        return (String) call("lastFeedback");
    }

    /** Settles an order as paid, as the payment provider would (tests only). */
    public static boolean markPaid(String orderId) {
        return (Boolean) call("markPaid", orderId);
    }

    /** Puts maintenance channel "0" or "1" out of service with a message; null puts it back in service. */
    public static void setMaintenance(String channel, String message) {
        call("setMaintenance", channel, message);
    }

    /**
     * Runs the main looper until cond holds or timeoutMs passes (network replies arrive on other
     * threads and are posted to the paused main looper). Returns whether cond holds.
     */
    public static boolean idleUntil(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return cond.getAsBoolean();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    private static Object call(String method, Object... args) {
        start();
        return invoke(System.getProperties().get(KEY), method, args);
    }

    private static Object invoke(Object server, String method, Object... args) {
        for (Method m : server.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(server, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(method);
    }
}
