// Result callback under the name the shrinker left: the screens' launches (sign-out's login, identity verification) take no follow-up on the result.
package androidx.compose.runtime.snapshots;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class k implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public k(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
