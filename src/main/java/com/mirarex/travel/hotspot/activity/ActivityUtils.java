/*
 * Adds static aliases over ViewUtils, each forwarding to one ViewUtils helper with its arguments
 * unchanged, so the behaviour lives there and changing a helper changes every alias. The only body
 * defined here, addJsonProperties, writes the stored app language id and one more property into a
 * request JSON. The class keeps no state.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.core2.ApiClient;
import app.core2.UserPreferences;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;

/**
 * ViewUtils under the name most screens use, with its helpers under the other names they call.
 */
public abstract class ActivityUtils extends ViewUtils {

    /**
     * This method and the next two text-colour methods differ only in name.
     */
    public static void setTextColor(Context context, Resources resources, int colorRes, TextView view) {
        setTextColorFromResources(context, resources, colorRes, view);
    }

    public static void applyTextColor(Context context, Resources resources, int colorRes, TextView view) {
        setTextColorFromResources(context, resources, colorRes, view);
    }

    public static void setTextColorRes(Context context, Resources resources, int colorRes, TextView view) {
        setTextColorFromResources(context, resources, colorRes, view);
    }

    /**
     * The same holds for the three card-colour methods, which all forward to
     * setCardBackgroundFromResources.
     */
    public static void setCardColor(Context context, Resources resources, int colorRes, MaterialCardView card) {
        setCardBackgroundFromResources(context, resources, colorRes, card);
    }

    public static void applyCardColor(Context context, Resources resources, int colorRes, MaterialCardView card) {
        setCardBackgroundFromResources(context, resources, colorRes, card);
    }

    public static void setCardColorRes(Context context, Resources resources, int colorRes, MaterialCardView card) {
        setCardBackgroundFromResources(context, resources, colorRes, card);
    }

    /**
     * setupWebView is overloaded. Arguments in the order width, height, WebView, colour, flag
     * reach configureWebView, while WebView, encoding, flag, width, height reach
     * configureWebViewSettings.
     */
    public static void setupWebView(int width, int height, WebView webView, int bgColor, boolean jsEnabled) {
        configureWebView(width, height, webView, bgColor, jsEnabled);
    }

    public static void applyWebViewLayout(int width, int height, WebView webView, int bgColor, boolean jsEnabled) {
        configureWebView(width, height, webView, bgColor, jsEnabled);
    }

    public static void setupWebView(WebView webView, String encoding, boolean jsEnabled, int width, int height) {
        configureWebViewSettings(webView, encoding, jsEnabled, width, height);
    }

    public static void applyWebViewSettings(WebView webView, String encoding, boolean jsEnabled, int width, int height) {
        configureWebViewSettings(webView, encoding, jsEnabled, width, height);
    }

    public static String getText(EditText editText) {
        // toString copies the Editable's current text, so later edits do not change the returned
        // string.
        return editText.getText().toString();
    }

    public static String prefixed(ApiClient client, String head, String tail) {
        return concatStrings(client, head, tail);
    }

    /**
     * Both this method and addAuthParams call addJsonProperties and add nothing of their own.
     */
    public static void putLanguageAndToken(UserPreferences prefs, JsonObject json, String languageKey, String secondKey, String secondValue) {
        addJsonProperties(prefs, json, languageKey, secondKey, secondValue);
    }

    public static void addAuthParams(UserPreferences prefs, JsonObject json, String languageKey, String secondKey, String secondValue) {
        addJsonProperties(prefs, json, languageKey, secondKey, secondValue);
    }

    /** addJsonProperties for a request built as a JsonObject. */
    public static void addJsonProperties(UserPreferences prefs, JsonObject json, String languageKey, String secondKey, String secondValue) {
        // The language id is read from prefs at call time, so the request carries whatever
        // language is stored when it is built.
        json.addProperty(languageKey, prefs.getAppLanguageId());
        // This is written after the language id, so a secondKey equal to languageKey overwrites
        // it.
        json.addProperty(secondKey, secondValue);
    }
}
