package app.chat;

import android.app.Activity;
import android.content.Context;

import androidx.credentials.CredentialManagerCallback;

import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.mirarex.travel.hotspot.fragment.HomeFragment;

import java.lang.ref.WeakReference;

import app.listeners.DialogActionListener;
import locale.LocaleHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's own roles of DelegatingHandler.kt and MultiTypeAdapter.kt (their library roles keep
 * those files out of the build): kind 14, a call whose reply is not used (failures are printed);
 * kind 16, the home screen's Freshchat web-view listener (target HomeFragment); kind 17, the
 * sign-out's credential-clear callback (target DialogActionListener).
 */
public final class AppCallbacks implements Callback, FreshchatWebViewListener, CredentialManagerCallback {
    public final Object target;
    public final int kind;

    public AppCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public AppCallbacks(int kind) {
        this(null, kind);
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        System.out.println("resError" + t);
    }

    /** The chat web view switched the locale: the app's language from the session is applied again. */
    @Override
    public void onLocaleChangedByWebView(WeakReference reference) {
        HomeFragment homeFragment = (HomeFragment) target;
        if (reference.get() == null) {
            return;
        }
        try {
            LocaleHelper.setLocale(homeFragment.context, homeFragment.sessionManager.getLanguage());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /** Credentials cleared: the session is cleared on the UI thread, unless the screen is gone. */
    @Override
    public void onResult(Object result) {
        HomeFragment fragment = ((DialogActionListener) target).fragment;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(fragment.sessionManager::clearUser);
        }
    }

    /** A failed clear leaves the session as the sign-out left it. */
    @Override
    public void onError(Object error) {
    }
}
