package androidx.compose.animation.core;

import androidx.credentials.CredentialManagerCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.core2.ResultCallback;

/**
 * A listener that takes the outcome and does nothing more with it: the launches, tasks and
 * credential clears that need no follow-up hand it their result. kind only tells the callers apart.
 */
public final class g0_2 implements ResultCallback, OnSuccessListener, OnFailureListener, OnCompleteListener,
        CredentialManagerCallback {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Exception error) {
    }

    @Override
    public void onComplete(Task task) {
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onError(Object error) {
    }
}
