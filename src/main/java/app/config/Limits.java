/*
 * Declares DEFAULT_LIMIT, an implicitly public static final int equal to zero.
 */
package app.config;

public interface Limits {
    int DEFAULT_LIMIT = 0;
}
