package launcher;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts a screen for a result and hands the result to the callback given with that start. A
 * screen or fragment makes one while it is being created (a field initialiser); the factory
 * stands under the names the screens use.
 */
public final class ActivityLauncher {
    private final ActivityResultLauncher<Intent> launcher;
    private ActivityResultCallback<? super ActivityResult> pending;

    private ActivityLauncher(ActivityResultCaller caller) {
        launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            ActivityResultCallback<? super ActivityResult> callback = pending;
            pending = null;
            if (callback != null) callback.onActivityResult(result);
        });
    }

    public static ActivityLauncher register(ActivityResultCaller caller) {
        return new ActivityLauncher(caller);
    }

    public static ActivityLauncher create(ActivityResultCaller caller) {
        return register(caller);
    }

    public static ActivityLauncher from(ActivityResultCaller caller) {
        return register(caller);
    }

    public static ActivityLauncher of(ActivityResultCaller caller) {
        return register(caller);
    }

    public static ActivityLauncher registerForResult(ActivityResultCaller caller) {
        return register(caller);
    }

    public static ActivityLauncher registerActivityForResult(ActivityResultCaller caller) {
        return register(caller);
    }

    public static ActivityLauncher forFragment(ActivityResultCaller caller) {
        return register(caller);
    }

    public static ActivityLauncher initialize(ActivityResultCaller caller) {
        return register(caller);
    }

    public static ActivityLauncher init(ActivityResultCaller caller) {
        return register(caller);
    }

    public static ActivityLauncher getInstance(ActivityResultCaller caller) {
        return register(caller);
    }

    /** Starts the screen; the callback (may be null) gets its result. */
    public void launch(Intent intent, ActivityResultCallback<? super ActivityResult> callback) {
        pending = callback;
        launcher.launch(intent);
    }
}
