// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package androidx.recyclerview.widget;
public class r2_2 { public int b, c, d, e, f;
  public boolean a() { return c <= e && f <= d; } }
