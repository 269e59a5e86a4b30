package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mirarex.travel.hotspot.fragment.HomeFragment;


/**
 * Receives the Firebase messaging token for the home screen and stores it in the session.
 */
public final class FcmTokenListener implements OnCompleteListener, androidx.credentials.o_2 {
    public final HomeFragment homeFragment;

    public FcmTokenListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void e(Object obj) {
        // Failures are ignored.
    }

    @Override
    public void onComplete(Task task) {
        // A failed task is ignored completely, and the stored token stays as it was.
        if (task.isSuccessful()) {
            HomeFragment homeFragment = this.homeFragment;

            if (homeFragment.sessionManager.isLoggedIn()) {
                FirebaseMessaging.c().i().addOnCompleteListener(new androidx.compose.animation.core.g0_2(4));
            }

            String token = (String) task.getResult();
            System.out.println("-----------------tokrn____________");

            // A new token is stored when none is saved or the saved one differs, and it is
            // registered with the backend only for a logged-out session. This assumes
            // getUserFcmToken() never returns null.
            if (homeFragment.sessionManager.getUserFcmToken().equals("") || !homeFragment.sessionManager.getUserFcmToken().equals(token)) {
                homeFragment.sessionManager.saveFcmToken(token);
                if (!homeFragment.sessionManager.isLoggedIn()) {
                    homeFragment
                            .homePresenter.saveFirebaseTokenWithoutLogin(
                                    token,
                                    homeFragment.androidId,
                                    homeFragment.sessionManager
                                            .getCountryCode());
                }
            }
            // This runs whether or not the token changed, so the stored token always matches the
            // latest result.
            homeFragment.sessionManager.saveFcmToken(token);
        }
    }

    @Override
    public void onResult(Object obj) {
        HomeFragment homeFragment = this.homeFragment;
        // getActivity() is null once the fragment is detached, and in that case nothing is posted.
        // Only reached as a credential callback, which the home screen never makes it; the UI
        // runnable it posted (a shrunk library lambda) has no counterpart in this build.
        if (homeFragment.getActivity() == null) {
            return;
        }
    }
}
