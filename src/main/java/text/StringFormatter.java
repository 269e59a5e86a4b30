package text;

/**
 * Joins strings the way the callers build headers, markup and log lines.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, Object middle, String last) {
        return first + middle + last;
    }

    /** The prefix followed by the value. */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String join(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String format(String first, String middle, String last) {
        return first + middle + last;
    }
}
