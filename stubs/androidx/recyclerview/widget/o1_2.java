// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package androidx.recyclerview.widget;
public abstract class o1_2 { public interface Children { android.view.View F(int index); }
  public int a; public Children b;
  public abstract int d(); public abstract int c(); public abstract int b(android.view.View v); public abstract int a(android.view.View v); }
