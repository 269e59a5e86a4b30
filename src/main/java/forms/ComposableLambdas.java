/*
 * Builds two shared ComposableLambda wrappers at class load: primaryLambda around
 * ComposableSingletons.lambda1 and secondaryLambda around lambda2, each with its own fixed int.
 */
package forms;

import lambda.ComposableLambda;

public abstract class ComposableLambdas {

    public final static ComposableLambda primaryLambda;
    public final static ComposableLambda secondaryLambda;

    static {
        primaryLambda = new ComposableLambda(-1637270233, ComposableSingletons.lambda1, false);
        secondaryLambda = new ComposableLambda(2036960162, ComposableSingletons.lambda2, false);
    }

}
