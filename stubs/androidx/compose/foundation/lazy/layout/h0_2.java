// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package androidx.compose.foundation.lazy.layout;
public interface h0_2 { Object b(Object item); }
