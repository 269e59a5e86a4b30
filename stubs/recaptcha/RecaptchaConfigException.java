// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package recaptcha;
public class RecaptchaConfigException extends Exception { public RecaptchaConfigException(String m) { super(m); } }
