// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.google.android.recaptcha;
public final class Recaptcha { public static com.google.android.gms.tasks.Task<RecaptchaTasksClient> getTasksClient(android.app.Application app, String siteKey) {
  return com.google.android.gms.tasks.Tasks.forResult(new RecaptchaTasksClient() { }); } }
