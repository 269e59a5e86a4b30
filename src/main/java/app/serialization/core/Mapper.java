/*
 * Runtime annotation naming a class in with, defaulting to Converter.
 */
package app.serialization.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mapper {
    Class with() default Converter.class;
}
