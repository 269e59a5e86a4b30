/*
 * Handles clicks on HomeFragment dialog buttons, with the action number given at construction
 * choosing the behaviour. Actions 0 and 1 dismiss the dialog and start the given intent with a
 * slide transition. Any other value logs the user out: it clears the logged-in flag, asks the
 * presenter to log out, signs out of the social login in use, clears the stored user and then
 * launches the intent. The fragment's sessionManager holds the state these steps read and change.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;

import app.chat.AppCallbacks;
import app.core2.AppState;

import com.google.firebase.auth.FirebaseAuth;
import com.mirarex.travel.hotspot.fragment.HomeFragment;
import com.mirarex.travel.hotspot.model.CustomerClicks;

import java.util.concurrent.Executor;

import com.facebook.login.LoginManager;
import travel.eskimo.esim.R;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;
    public final Dialog dialog;
    public final Intent intent;

    public DialogActionListener(HomeFragment fragment, Dialog dialog, Intent intent, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        // Actions 0 and 1 take the same steps, but in action 1 an outer try also catches failures
        // from dismiss and from the referral check.
        switch (action) {
            case 0:
                // The dialog is dismissed before the launch, so it is gone even when startActivity
                // throws.
                this.dialog.dismiss();
                try {
                    this.fragment.startActivity(this.intent);
                    this.fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!this.fragment.sessionManager.getReferralCode().isEmpty()) {
                    CustomerClicks customerClicks = AppState.customerClicks;
                }
                return;
            case 1:
                try {
                    this.dialog.dismiss();
                    try {
                        this.fragment.startActivity(this.intent);
                        this.fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!this.fragment.sessionManager.getReferralCode().isEmpty()) {
                        CustomerClicks customerClicks = AppState.customerClicks;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Log out, sign out of the social login provider, then open the intent
                this.fragment.sessionManager.setLoggedIn(false);
                // The local flag is cleared first, then the presenter gets the user id, the
                // fragment's androidId and the language id.
                this.fragment.homePresenter.logout(this.fragment.sessionManager.getUserId(), this.fragment.androidId, this.fragment.sessionManager.getAppLanguageId());
                this.dialog.dismiss();
                // The two equal checks on login_by_gmail run one after the other: first a Firebase
                // sign-out, then an asynchronous clear of the credential manager state on the
                // AsyncTask thread pool.
                if (this.fragment.sessionManager.getUserLogClient().equals("login_by_gmail")) {
                    try {
                        FirebaseAuth.getInstance().signOut();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (this.fragment.sessionManager.getUserLogClient().equals("login_by_gmail")) {
                    try {
                        Context context = this.fragment.context;
                        CredentialManager credentialManager = CredentialManager.create(context);
                        ClearCredentialStateRequest clearRequest = new ClearCredentialStateRequest();
                        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                        AppCallbacks callback = new AppCallbacks(this, 17);
                        // On this path, clearUser runs in this method only if building or starting
                        // the clear request throws.
                        credentialManager.clearCredentialStateAsync(clearRequest, null, executor, callback);
                    } catch (Exception e) {
                        this.fragment.sessionManager.clearUser();
                    }
                } else if (this.fragment.sessionManager.getUserLogClient().equals("login_by_facebook")) {
                    // A Facebook logout clears the stored user whether or not logOut throws.
                    try {
                        LoginManager.getInstance().logOut();
                        this.fragment.sessionManager.clearUser();
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.fragment.sessionManager.clearUser();
                    }
                } else {
                    this.fragment.sessionManager.clearUser();
                }
                try {
                    // The intent is launched through fragment.binding only when some activity
                    // resolves it, and otherwise nothing is launched. Any exception falls back to
                    // startActivity and then finishes the host activity.
                    if (this.intent.resolveActivity(this.fragment.getContext().getPackageManager()) != null) {
                        this.fragment.binding.launch(this.intent, new androidx.compose.runtime.snapshots.k(this, 3));
                        this.fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } catch (Exception e) {
                    this.fragment.startActivity(this.intent);
                    this.fragment.getActivity().finish();
                    this.fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                return;
        }
    }
}
