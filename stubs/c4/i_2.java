// androidx LocaleListCompat under the name the shrinker left: d wraps a LocaleList, b reads one entry.
package c4;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class i_2 {
    private final LocaleListCompat list;

    private i_2(LocaleListCompat list) {
        this.list = list;
    }

    /** wrap */
    public static i_2 d(LocaleList locales) {
        return new i_2(LocaleListCompat.wrap(locales));
    }

    /** get */
    public Locale b(int index) {
        return list.get(index);
    }
}
