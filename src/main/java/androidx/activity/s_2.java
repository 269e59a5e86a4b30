/*
 * Static helpers around newer Android platform calls: they build package-manager flag objects,
 * register back-invoked callbacks, cast to the callback type, and read typed extras from intents
 * and bundles.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Messenger;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.ixrerex.core.models.AuthorizationModel;
import com.ixrerex.sdk.result.IxrerexResult;

import java.io.Serializable;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public abstract class s_2 {
  public static void B(final OnBackInvokedDispatcher onBackInvokedDispatcher, final OnBackInvokedCallback callback) {
    // The dispatcher offers back events to higher-priority callbacks first, so this registration
    // runs ahead of callbacks at the default priority 0.
    onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
  }

  public static PackageManager.ApplicationInfoFlags d() {
    // Requests flag bits 128, unlike the builders below, which all pass zero flags.
    return PackageManager.ApplicationInfoFlags.of(128L);
  }

  public static PackageManager.ComponentInfoFlags e() {
    return PackageManager.ComponentInfoFlags.of(0L);
  }

  public static PackageManager.PackageInfoFlags f() {
    return PackageManager.PackageInfoFlags.of(0L);
  }

  public static PackageManager.ResolveInfoFlags g() {
    return PackageManager.ResolveInfoFlags.of(0L);
  }

  public static ProviderInfo h(final PackageManager packageManager, final PackageManager.ComponentInfoFlags componentInfoFlags) {
    // resolveContentProvider returns null when no provider with this authority is installed.
    return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
  }

  public static EditorBoundsInfo.Builder k() {
    return new EditorBoundsInfo.Builder();
  }

  public static OnBackInvokedCallback n(final Object o) {
    // This is an unchecked cast, so any object that is not an OnBackInvokedCallback throws
    // ClassCastException.
    return (OnBackInvokedCallback)o;
  }

  public static Serializable r(final Intent intent) {
    // Returns null when the extra is absent or is not a IxrerexResult.
    return intent.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT", IxrerexResult.class);
  }

  public static Serializable s(final Bundle bundle) {
    // The typed lookup returns null when the key is missing or its value is not an
    // AuthorizationModel.
    return bundle.getSerializable("Ixrerex1", AuthorizationModel.class);
  }

  public static Object u(final Intent intent) {
    // The typed lookup returns null when the extra is absent or is not a Messenger.
    return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
  }

  public static String w(final String s) {
    // Decodes percent escapes as UTF-8 and turns each plus sign into a space; a malformed escape
    // throws IllegalArgumentException.
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }
}
