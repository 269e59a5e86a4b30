/*
 * Unchecked IllegalStateException with either a fixed default message or one supplied by the
 * caller.
 */
package app.link;

public final class NoLinkAccountException extends IllegalStateException {
    public NoLinkAccountException() {
        super("No link account found");
    }

    public NoLinkAccountException(String str) {
        super(str);
    }
}
