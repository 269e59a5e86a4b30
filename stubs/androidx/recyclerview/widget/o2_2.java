// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package androidx.recyclerview.widget;
public class o2_2 { public int a; }
