package locale;

/**
 * LocaleHelper under the name some callbacks use.
 */
public final class LocaleUtils extends LocaleHelper {
    private LocaleUtils() {
    }
}
