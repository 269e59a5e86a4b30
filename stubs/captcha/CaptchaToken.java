// Stand-in for the hCaptcha library's solved token (payments' captcha, not served).
package captcha;

public final class CaptchaToken {
    public final String value;

    public CaptchaToken(String value) {
        this.value = value;
    }
}
