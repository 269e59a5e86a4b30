/*
 * Static helpers that fold short, repeated statement sequences into single calls. They cover size
 * arithmetic, string building, Parcel read and write steps, colour and WebView setup, JSON
 * properties, error logging and closing a resource. No method keeps state, and each touches only
 * its arguments.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Parcel;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.core2.ApiClient;
import app.core2.UserPreferences;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.stripe.android.uicore.elements.s1_2;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import model.DigestAlgorithm;
import model.ItemList;

public abstract class ViewUtils {
    /**
     * Math.round rounds half up; for example, value 2.5, scale 3 and offset 4 give round(7.5) = 8,
     * plus 4 = 12.
     */
    public static int roundScaleOffset(float value, float scale, int offset) {
        return Math.round(value * scale) + offset;
    }

    /**
     * Uses int arithmetic, which wraps on overflow; for example, 3, 10, 2, 5 gives 30 + 2 + 5 =
     * 37.
     */
    public static int multiplyAndSum(int scale, int width, int offset, int height) {
        return scale * width + offset + height;
    }

    public static Intent createIntentWithFlags(String action, Uri uri, int flags) {
        Intent intent = new Intent(action, uri);
        // addFlags ORs the flags into those already on the intent rather than replacing them.
        intent.addFlags(flags);
        return intent;
    }

    public static String concatWithIndex(int index, String prefix, String suffix) {
        // For example, index 3, prefix "item", suffix "x" gives "item3x".
        return new StringBuilder(prefix).append(index).append(suffix).toString();
    }

    /**
     * Returns the builder so callers can keep appending; for example, 1, 2, "a", "b", "c" gives
     * "a1b2c".
     */
    public static StringBuilder buildFormattedString(int idx, int offset, String prefix, String suffix, String tail) {
        StringBuilder builder = new StringBuilder(prefix).append(idx).append(suffix);
        return builder.append(offset).append(tail);
    }

    /**
     * Adds one string read from the parcel (a duplicate leaves the set unchanged) and returns the
     * advanced counter, for example i = readStringIntoSet(p, set, i, 1).
     */
    public static int readStringIntoSet(Parcel parcel, LinkedHashSet set, int initialValue, int increment) {
        set.add(parcel.readString());
        return initialValue + increment;
    }

    /**
     * Writes the count before the elements so the reader knows how many strings follow; the caller
     * writes them through the returned iterator.
     */
    public static Iterator writeSizeAndIterate(Set set, Parcel parcel) {
        parcel.writeInt(set.size());
        return set.iterator();
    }

    public static StringBuilder concatToBuilder(String head, String tail) {
        return new StringBuilder().append(head).append(tail);
    }

    /**
     * For example, a builder holding "ok=" with true and ';' gives "ok=true;".
     */
    public static String appendBoolAndChar(StringBuilder builder, boolean flag, char appendChar) {
        builder.append(flag);
        builder.append(appendChar);
        return builder.toString();
    }

    /**
     * Appends the item count and returns the finished string.
     */
    public static String appendSize(ItemList listLike, StringBuilder builder) {
        builder.append(listLike.size());
        return builder.toString();
    }

    public static Pair createPairWithElement(String key, String value1, String value2, String tag) {
        // Returns a Pair whose first value is tag and whose second is the object built from key,
        // value1 and value2.
        s1_2 elementFactory = new s1_2(key, value1, value2);
        return new Pair(tag, elementFactory);
    }

    public static String getTrimmedText(EditText editText) {
        // trim removes leading and trailing characters up to U+0020, but inner spaces remain.
        return editText.getText().toString().trim();
    }

    public static String concatStrings(ApiClient client, String head, String tail) {
        // getClass throws NullPointerException for a null client before any string is built.
        client.getClass();
        return new StringBuilder(head).append(tail).toString();
    }

    public static DigestAlgorithm buildFromString(String value) {
        return new DigestAlgorithm(value).build();
    }

    public static void configureWebView(int width, int height, WebView webView, int bgColor,
                          boolean jsEnabled) {
        // width and height go straight into LayoutParams, so the constants MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2) are accepted.
        webView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        webView.setBackgroundColor(bgColor);
        webView.getSettings().setJavaScriptEnabled(jsEnabled);
    }

    public static void setCardStrokeColor(SupportedDevicesActivity activity, Resources resources,
                                   int colorRes, MaterialCardView cardView) {
        // Resolving with the activity theme lets theme-dependent colour resources pick their
        // themed value.
        int color = resources.getColor(colorRes, activity.getTheme());
        cardView.setStrokeColor(color);
    }

    public static void setTextColorFromResources(Context context, Resources resources, int colorRes,
                                   TextView view) {
        int color = resources.getColor(colorRes, context.getTheme());
        view.setTextColor(color);
    }

    public static void setCardBackgroundFromResources(Context context, Resources resources, int colorRes,
                                        MaterialCardView cardView) {
        int color = resources.getColor(colorRes, context.getTheme());
        cardView.setCardBackgroundColor(color);
    }

    public static void writeBooleanValue(Parcel parcel, int start, Boolean value) {
        // Writes start, then 1 for true or 0 for false; for example, 5 and true write 5 then 1. A
        // null value throws NullPointerException on unboxing.
        parcel.writeInt(start);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    public static void writeIntegerValue(Parcel parcel, int start, Integer num) {
        // Writes start, then the value; a null Integer throws NullPointerException on unboxing.
        parcel.writeInt(start);
        parcel.writeInt(num.intValue());
    }

    /** configureWebViewSettings under the name one screen calls. */
    public static void initWebView(WebView webView, String encoding, boolean jsEnabled, int width, int height) {
        configureWebViewSettings(webView, encoding, jsEnabled, width, height);
    }

    /**
     * Unlike configureWebView, this sets the default text encoding and leaves the background
     * colour unchanged.
     */
    public static void configureWebViewSettings(WebView webView, String encoding, boolean jsEnabled, int width,
                                  int height) {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName(encoding);
        settings.setJavaScriptEnabled(jsEnabled);
        webView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public static void setActivityTextColor(SupportedDevicesActivity activity, Resources resources,
                                     int colorRes, TextView view) {
        int color = resources.getColor(colorRes, activity.getTheme());
        view.setTextColor(color);
    }

    public static void setActivityCardBackground(SupportedDevicesActivity activity, Resources resources,
                                          int colorRes, MaterialCardView cardView) {
        int color = resources.getColor(colorRes, activity.getTheme());
        cardView.setCardBackgroundColor(color);
    }

    public static void addJsonProperties(UserPreferences prefs, JsonObject jsonObject, String languageKey,
                           String secondKey, String secondValue) {
        // The language id is always taken from prefs; only the second key and value come from the
        // caller.
        jsonObject.addProperty(languageKey, prefs.getAppLanguageId());
        jsonObject.addProperty(secondKey, secondValue);
    }

    public static void logErrorMessage(Exception ex, StringBuilder sb, String tag) {
        // A null message is appended as the text "null"; the whole builder is then logged as an
        // error under tag.
        sb.append(ex.getMessage());
        Log.e(tag, sb.toString());
    }

    public static void setFormattedText(Locale locale, String format, Object[] arguments, String prefix,
                          TextView view) {
        // For example, Locale.US, "%.2f", {3.14159} and prefix "$" give "$3.14".
        String formatted = String.format(locale, format, arguments);
        view.setText(prefix.concat(formatted));
    }

    public static void closeResource(PdfRenderer.Page page) throws Exception {
        // A PdfRenderer.Page is closed through this branch, and the method then returns.
        if (page instanceof AutoCloseable) {
            page.close();
            return;
        }
        if ((Object) page instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) (Object) page;
            // The common pool and executors that have already terminated are left untouched.
            if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                executorService.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                while (!terminated) {
                    try {
                        // Waits in one-day rounds until termination; the first interrupt forces
                        // shutdownNow, and later ones just continue waiting.
                        terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Restores the interrupt flag that was swallowed while waiting, so callers can
                    // still see it.
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            // Any argument that matches neither type is rejected.
            throw new IllegalArgumentException();
        }
    }
}
