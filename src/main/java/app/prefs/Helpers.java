/*
 * Holds static wrappers that the screens call under several names, each forwarding to one
 * implementation. They read a string from named SharedPreferences, copy a TextView's text into a
 * Gson JsonObject, inflate a layout, set the default Locale and print a throwable after a prefix.
 * The nested CoreUtils reads the phone's contacts. The class keeps no state, so the calls can come
 * in any order.
 */
package app.prefs;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.PrintStream;
import java.util.Locale;

/**
 * Small helpers the screens share: stored strings, field text into JSON, the locale
 * configuration and error printing. Several stand under more than one name.
 */
public class Helpers {

    /**
     * The constructor is protected so subclasses such as ErrorPrinter can be declared; all the
     * methods are static.
     */
    protected Helpers() {
    }

    /** The string stored under key in the named preferences, or def. */
    public static String getStringPref(Context context, String name, int mode, String key, String def) {
        // def is returned when the key is absent, and mode goes to getSharedPreferences unchanged.
        return context.getSharedPreferences(name, mode).getString(key, def);
    }

    /**
     * This method and the other same-signature readers down to getPreference only forward to
     * getStringPref, so changing that method changes all of them.
     */
    public static String getPreferenceString(Context context, String name, int mode, String key, String def) {
        return getStringPref(context, name, mode, key, def);
    }

    public static String getString(Context context, String name, int mode, String key, String def) {
        return getStringPref(context, name, mode, key, def);
    }

    public static String readString(Context context, String name, int mode, String key, String def) {
        return getStringPref(context, name, mode, key, def);
    }

    public static String readPreference(Context context, String name, int mode, String key, String def) {
        return getStringPref(context, name, mode, key, def);
    }

    public static String getStringPreference(Context context, String name, int mode, String key, String def) {
        return getStringPref(context, name, mode, key, def);
    }

    public static String getStoredString(Context context, String name, int mode, String key, String def) {
        return getStringPref(context, name, mode, key, def);
    }

    public static String getPreference(Context context, String name, int mode, String key, String def) {
        return getStringPref(context, name, mode, key, def);
    }

    public static boolean isTextEmpty(TextView field) {
        // Only zero characters count as empty, so a field holding only spaces is not empty.
        return field.getText().toString().isEmpty();
    }

    public static boolean isEmpty(TextView field) {
        return isTextEmpty(field);
    }

    public static int getTextLength(TextView field) {
        return field.getText().toString().length();
    }

    public static void putTextToJson(TextView field, JsonObject json, String key) {
        // addProperty replaces any value already stored under key.
        json.addProperty(key, field.getText().toString());
    }

    public static void putText(TextView field, JsonObject json, String key) {
        json.addProperty(key, field.getText().toString());
    }

    /** Puts the field's text into details and returns a new, empty object for the request. */
    public static JsonObject putTextAndCreateJson(TextView field, JsonObject details, String key) {
        putTextToJson(field, details, key);
        // The returned object is new and shares nothing with details.
        return new JsonObject();
    }

    public static void putTextPairToJson(TextView field, JsonObject json, String key, String key2, String value2) {
        putTextToJson(field, json, key);
        // This runs after the text is put, so if key2 equals key, value2 replaces the text.
        json.addProperty(key2, value2);
    }

    public static View inflateLayout(ViewGroup host, int layout, ViewGroup parent, boolean attach) {
        // The inflater comes from host's context, not parent's. With attach true, the view is
        // added to parent and inflate returns parent.
        return LayoutInflater.from(host.getContext()).inflate(layout, parent, attach);
    }

    /** Makes locale the default and returns a new Configuration for the caller to fill. */
    public static Configuration setLocaleConfiguration(Locale locale) {
        // This changes the default for the whole process, and the returned Configuration gets no
        // locale from this method.
        Locale.setDefault(locale);
        return new Configuration();
    }

    public static Configuration newConfiguration(Locale locale) {
        return setLocaleConfiguration(locale);
    }

    public static Configuration createConfiguration(Locale locale) {
        return setLocaleConfiguration(locale);
    }

    /** Prints the prefix followed by the throwable. */
    public static void printThrowable(Throwable t, StringBuilder prefix, PrintStream out) {
        // prefix is appended to, not copied, so reusing one builder repeats the earlier text.
        out.println(appendExceptionMessage(t, prefix));
    }

    public static void printError(Throwable t, StringBuilder prefix, PrintStream out) {
        printThrowable(t, prefix, out);
    }

    public static void printException(Throwable t, StringBuilder prefix, PrintStream out) {
        printThrowable(t, prefix, out);
    }

    public static String appendExceptionMessage(Throwable t, StringBuilder prefix) {
        // append(t) uses t.toString() with no separator: prefix "resError" and an IOException with
        // message "timeout" give "resErrorjava.io.IOException: timeout".
        return prefix.append(t).toString();
    }

    /** Phone-side helpers. */
    public static final class CoreUtils {
        private CoreUtils() {
        }

        /**
         * Reads the phone's contacts with a number (one entry per number: contact id, display
         * name, number). Needs READ_CONTACTS; without it, or on any read error, the list is empty.
         */
        public static java.util.ArrayList<com.mirarex.travel.hotspot.model.ContactsInfo> getContacts(Context context) {
            java.util.ArrayList<com.mirarex.travel.hotspot.model.ContactsInfo> list = new java.util.ArrayList<>();
            android.database.Cursor cursor = null;
            try {
                // The projection fixes the column order (0 contact id, 1 display name, 2 number),
                // and the getString indexes below rely on it.
                cursor = context.getContentResolver().query(
                        android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[] {
                                android.provider.ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER },
                        null, null, null);
                // A null cursor leaves the list empty.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(1);
                        // A null display name becomes an empty string, while id and number go in
                        // as read.
                        list.add(new com.mirarex.travel.hotspot.model.ContactsInfo(cursor.getString(0),
                                name == null ? "" : name, cursor.getString(2)));
                    }
                }
            } catch (Exception e) {
                // Any exception, including a SecurityException without READ_CONTACTS, is printed
                // and not rethrown. Entries added before it stay in the returned list.
                e.printStackTrace();
            } finally {
                // The cursor is closed in finally so it is released on both paths.
                if (cursor != null) cursor.close();
            }
            return list;
        }
    }
}
