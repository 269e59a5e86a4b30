/*
 * Runtime-retained annotation carrying one required string, readable through reflection.
 */
package app.serialization.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value();
}
