/*
 * Exposes one shared IndexedLambda, created with argument 15, as a static constant.
 */
package app.config;

import cm.IndexedLambda;

public abstract class DefaultConfig {
    public static final IndexedLambda CACHE = new IndexedLambda(15);
}
