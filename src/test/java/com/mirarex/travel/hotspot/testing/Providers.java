package com.mirarex.travel.hotspot.testing;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Creates the content providers the app's manifest declares, as a device does when the app's
 * process starts (Robolectric creates one only when a resolver asks for its authority).
 */
public final class Providers {
    private Providers() {
    }

    public static void start() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            ProviderInfo[] declared = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo p : declared == null ? new ProviderInfo[0] : declared) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
