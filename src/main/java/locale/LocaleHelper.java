package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Puts a language code into effect: the default Locale and the configuration of the context's
 * resources. The same work stands under the names callers use (setLocale, applyLocale, ...).
 */
public class LocaleHelper {

    protected LocaleHelper() {
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }

    public static Context applyLocale(Context context, String language) {
        return setLocale(context, language);
    }

    public static Context applyLanguage(Context context, String language) {
        return setLocale(context, language);
    }

    public static Context updateLocale(Context context, String language) {
        return setLocale(context, language);
    }

    public static Context setAppLocale(Context context, String language) {
        return setLocale(context, language);
    }

    public static Context updateLanguage(Context context, String language) {
        return setLocale(context, language);
    }

    /** The four bytes of value, most significant first. */
    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
