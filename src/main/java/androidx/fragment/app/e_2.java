package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import com.mirarex.travel.hotspot.activity.EmailLoginActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MobileLoginActivity;
import com.mirarex.travel.hotspot.activity.SignUpActivity;
import com.mirarex.travel.hotspot.activity.VerificationActivity;

import app.callback.ResultDispatcher;

/**
 * Posted with runOnUiThread once a link-account code was sent: opens the e-mail verification
 * screen (intent) through the sign-in screen's own launcher. Its RESULT_OK goes to ResultDispatcher,
 * which opens the main screen telling it which account (title) was linked. kind picks the screen:
 * 8 e-mail, 9 login, 10 mobile, 11 sign-up, 12 verification.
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
        if (!(activity instanceof Activity) || ((Activity) activity).isFinishing()
                || ((Activity) activity).isDestroyed()) {
            return;
        }
        Intent launch = (Intent) intent;
        switch (kind) {
            case 8: {
                EmailLoginActivity a = (EmailLoginActivity) activity;
                a.dataStore.launch(launch, new ResultDispatcher(10, a, title));
                break;
            }
            case 9: {
                LoginActivity a = (LoginActivity) activity;
                a.activityLauncher.launch(launch, new ResultDispatcher(16, a, title));
                break;
            }
            case 10: {
                MobileLoginActivity a = (MobileLoginActivity) activity;
                a.activityLauncher.launch(launch, new ResultDispatcher(21, a, title));
                break;
            }
            case 11: {
                SignUpActivity a = (SignUpActivity) activity;
                a.activityLauncher.launch(launch, new ResultDispatcher(24, a, title));
                break;
            }
            case 12: {
                VerificationActivity a = (VerificationActivity) activity;
                a.loginLauncher.launch(launch, new ResultDispatcher(30, a, title));
                break;
            }
            default:
                break;
        }
    }
}
