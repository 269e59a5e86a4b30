// Stand-in for the Firebase sign-in service: the app only signs the current user out of it.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private boolean signedIn;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
        signedIn = false;
    }
}
