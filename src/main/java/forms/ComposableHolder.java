/*
 * Creates ComposableLambda wrappers once at class load and exposes the one built around
 * ComposableSingletons2.lambda1.
 */
package forms;

import lambda.ComposableLambda;

public abstract class ComposableHolder {

    public final static ComposableLambda composableLambda;

    static {
        composableLambda = new ComposableLambda(355975192, ComposableSingletons2.lambda1, false);
        new ComposableLambda(-549453615, ComposableSingletons.lambda3, false);
    }

}
