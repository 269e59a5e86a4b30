// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package androidx.compose.foundation.lazy.layout;
public final class r0_2 { public r0_2(int a, int b, int c) { } }
