// Stand-in for Play in-app review's review manager (shrunk under this name): asks for a review info, launches the review flow for it.
package app.data;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import app.auth.AuthResult;

public interface DatabaseCallback {
    Task requestReview();

    Task storeResult(Activity activity, AuthResult reviewInfo);
}
