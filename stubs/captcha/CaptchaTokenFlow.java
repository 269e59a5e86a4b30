// Stand-in for the hCaptcha library's token-or-error result.
package captcha;

public final class CaptchaTokenFlow {
    public final CaptchaToken token;
    public final Throwable error;

    public CaptchaTokenFlow(CaptchaToken token, Throwable error) {
        this.token = token;
        this.error = error;
    }
}
