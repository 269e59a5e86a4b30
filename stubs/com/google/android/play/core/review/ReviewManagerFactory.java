// Stand-in for Play in-app review's factory: no Play Store here, so the review flow is a no-op (the app then opens the store page).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.auth.AuthResult;
import app.data.DatabaseCallback;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static DatabaseCallback create(Context context) {
        return new DatabaseCallback() {
            @Override
            public Task requestReview() {
                return Tasks.forResult(new AuthResult(true));
            }

            @Override
            public Task<Void> storeResult(Activity activity, AuthResult reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
