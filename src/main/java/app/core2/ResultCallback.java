package app.core2;

import androidx.activity.result.ActivityResultCallback;

/**
 * A callback for a result that comes back later (an activity result, a task, a scratch card).
 * Implementers name the method onActivityResult, onResult, onSuccess or onResultOk; each name by
 * default hands on to the next, so the one an implementer overrides is the one a result reaches.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        onSuccess(result);
    }

    default void onSuccess(Object result) {
        onResultOk(result);
    }

    default void onResultOk(Object result) {
    }

    default void onError(Throwable error) {
    }
}
