/*
 * Exposes one eagerly created instance through the static instance field.
 */
package app.factory;

/** Shared singleton instance. */
public final class SharedInstanceHolder {

    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
