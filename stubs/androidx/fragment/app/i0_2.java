// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package androidx.fragment.app;
public class i0_2 extends RuntimeException { public i0_2(Throwable cause) { super(cause); } }
