// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package app.core;
public final class ImageStreamLoader { private final String url;
  public ImageStreamLoader(String url, com.stripe.android.stripe3ds2.observability.e_2 reporter, kotlin.coroutines.CoroutineContext context) { this.url = url; }
  public java.io.InputStream openStream() throws java.io.IOException { return new java.net.URL(url).openStream(); } }
