// Facebook's LoginManager under the name the shrinker left (with its Kotlin companion): hands on to the sign-in stand-in com.facebook.login.LoginManager.
package login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;

import java.util.Collection;

public final class AnalyticsTracker {
    public static final AnalyticsTracker Companion = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public AnalyticsTracker getInstance() {
        return this;
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }

    public void logOut() {
        LoginManager.getInstance().logOut();
    }

    public void registerCallback(Object callbackManager, Object callback) {
        LoginManager.getInstance().registerCallback((CallbackManager) callbackManager, (FacebookCallback) callback);
    }
}
