package androidx.fragment.app;

import android.content.Intent;

import com.mirarex.travel.hotspot.activity.EmailLoginActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.LoginActivityResultCallback;
import com.mirarex.travel.hotspot.activity.MobileLoginActivity;
import com.mirarex.travel.hotspot.activity.MobileLoginResultHandler;
import com.mirarex.travel.hotspot.activity.MultiCallbackListener;
import com.mirarex.travel.hotspot.activity.SignUpActivity;
import com.mirarex.travel.hotspot.activity.SignUpActivityResultCallback;
import com.mirarex.travel.hotspot.activity.VerificationActivity;
import com.mirarex.travel.hotspot.activity.VerificationResultHandler;

/**
 * Posted with runOnUiThread once a link-account code was sent: opens the e-mail verification
 * screen (intent) through the sign-in screen's own launcher, for the account named by title.
 * kind picks the screen: 8 e-mail, 9 login, 10 mobile, 11 sign-up, 12 verification.
 */
public final class e_2 implements Runnable {
    public final Object activity;
    public final Object intent;
    public final Object title;
    public final int kind;

    public e_2(Object activity, Object intent, Object title, int kind) {
        this.activity = activity;
        this.intent = intent;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only screens launch; a finishing or destroyed screen drops the launch.
        if (!(activity instanceof android.app.Activity)) {
            return;
        }
        android.app.Activity host = (android.app.Activity) activity;
        if (host.isFinishing() || host.isDestroyed()) {
            return;
        }
        Intent launch = (Intent) intent;
        switch (kind) {
            case 8: {
                EmailLoginActivity a = (EmailLoginActivity) host;
                a.dataStore.launch(launch, new MultiCallbackListener(a, 3));
                break;
            }
            case 9: {
                LoginActivity a = (LoginActivity) host;
                a.getActivityLauncher().launch(launch, new LoginActivityResultCallback(a, 0));
                break;
            }
            case 10: {
                MobileLoginActivity a = (MobileLoginActivity) host;
                a.activityLauncher.launch(launch, new MobileLoginResultHandler(a, 1));
                break;
            }
            case 11: {
                SignUpActivity a = (SignUpActivity) host;
                a.getActivityLauncher().launch(launch, new SignUpActivityResultCallback(a, 1));
                break;
            }
            case 12: {
                VerificationActivity a = (VerificationActivity) host;
                a.getLoginLauncher().launch(launch, new VerificationResultHandler(a, 0));
                break;
            }
            default:
                break;
        }
    }
}
