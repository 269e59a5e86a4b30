package app.core;

import android.graphics.Typeface;
import android.telephony.euicc.EuiccManager;
import android.text.style.TypefaceSpan;

/**
 * Calls the screens make on API 28+: whether the device's eSIM manager is enabled (under the names
 * the screens use) and a span that draws text in a given typeface.
 */
public final class EsimHelper {
    private EsimHelper() {
    }

    public static boolean isEuiccEnabled(EuiccManager manager) {
        return manager.isEnabled();
    }

    public static boolean checkEuicc(EuiccManager manager) {
        return isEuiccEnabled(manager);
    }

    public static boolean initEuicc(EuiccManager manager) {
        return isEuiccEnabled(manager);
    }

    public static boolean initEuiccManager(EuiccManager manager) {
        return isEuiccEnabled(manager);
    }

    public static boolean initEsim(EuiccManager manager) {
        return isEuiccEnabled(manager);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
