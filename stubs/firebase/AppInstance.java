// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package firebase;
public class AppInstance { private final android.content.Context context; public AppInstance(android.content.Context c) { context = c; }
  public void checkNotDeleted() {} public android.content.Context getApplicationContext() { return context; } }
