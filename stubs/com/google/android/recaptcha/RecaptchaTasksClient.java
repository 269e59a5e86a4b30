// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.google.android.recaptcha;
public interface RecaptchaTasksClient { }
