// Stand-in for the hCaptcha web view's JavaScript bridge (shrunk name): hands results to its listener b.
package com.stripe.hcaptcha.webview;

import captcha.CaptchaTokenFlow;

public final class c_2 {
    public interface Listener {
        void d(CaptchaTokenFlow result);

        void onSuccess(String token);
    }

    public final Listener b;

    public c_2(Listener b) {
        this.b = b;
    }
}
