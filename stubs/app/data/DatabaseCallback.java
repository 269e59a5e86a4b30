// Stand-in for Play in-app review's review manager (shrunk under this name): launches the review flow for a review info.
package app.data;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import app.auth.AuthResult;

public interface DatabaseCallback {
    Task storeResult(Activity activity, AuthResult reviewInfo);
}
