// The scanner SDK's marker for types its service locator hands out (kept in the class file, no behaviour).
package com.ixrerex.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Injected {
}
