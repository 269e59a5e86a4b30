// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package recaptcha;
public class RecaptchaClientCache { public Object config; public Object app; public Object clients = new java.util.HashMap<String, Object>(); }
