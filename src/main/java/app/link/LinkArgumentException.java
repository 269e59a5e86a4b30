/*
 * Unchecked IllegalArgumentException subtype that carries only a caller-supplied message.
 */
package app.link;

public final class LinkArgumentException extends IllegalArgumentException {
    public LinkArgumentException(String s) {
        super(s);
    }
}
