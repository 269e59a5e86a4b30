package app.logging;

/**
 * The error printing of app.prefs.Helpers under the name some callbacks use.
 */
public final class ErrorPrinter extends app.prefs.Helpers {
    private ErrorPrinter() {
    }
}
