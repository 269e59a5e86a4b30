/*
 * Declares a callback that reports an integer code together with a message.
 */
package app.core2;

public interface ResultListener2 {
   void onResult(int code, String message);
}
