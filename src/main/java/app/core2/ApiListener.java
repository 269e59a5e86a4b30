/*
 * Declares the single callback through which API results are reported.
 */
package app.core2;

public interface ApiListener {
    void onResult(String tag, String message, boolean success);
}
