package io;

/**
 * Told when a step finishes or a switch turns, and whether it is on. Implementers name the method
 * onCompleted or b (the name the shrinker left); onCompleted hands on to b by default.
 */
public interface CompletionListener {
    default void onCompleted(boolean result) {
        b(result);
    }

    default void b(boolean result) {
    }
}
