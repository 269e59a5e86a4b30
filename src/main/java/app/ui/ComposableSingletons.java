/*
 * Builds two shared ComposableLambda objects once, each wrapping a stateless singleton body under
 * a fixed integer key.
 */
package app.ui;

import lambdas.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda linkCloseIcon = new ComposableLambda(1664012551, LinkCloseIconContent.instance, false);
    public static final ComposableLambda secondaryContent = new ComposableLambda(105303087, SecondaryContentLambda.instance, false);
}
