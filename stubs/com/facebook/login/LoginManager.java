// Facebook sign-in stand-in: logs in with the device's Facebook account (AccountManager, type com.facebook.auth.login); none cancels.
package com.facebook.login;

import android.accounts.Account;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

import signin.DeviceAccounts;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores the callback manager, unlike the SDK, which registers the callback there.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike the SDK, opens no login screen; posts the outcome directly.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback target = callback;
        if (target == null) {
            return;
        }
        Account account = DeviceAccounts.first(activity, "com.facebook.auth.login");
        Handler main = new Handler(Looper.getMainLooper());
        if (account == null) {
            main.post(target::onCancel);
            return;
        }
        AccessToken token = new AccessToken(DeviceAccounts.idToken(activity, account, "facebook"));
        AccessToken.setCurrentAccessToken(token);
        main.post(() -> target.onSuccess(new LoginResult(token)));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
