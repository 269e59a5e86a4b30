// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package tabs;
public final class TabIntentBuilder {
  public static final class TabIntent { public final android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
    public void launchUrl(android.content.Context c, android.net.Uri uri) { intent.setData(uri); c.startActivity(intent); } }
  public TabIntent build() { return new TabIntent(); } }
