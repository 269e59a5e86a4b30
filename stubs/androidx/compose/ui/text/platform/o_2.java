// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package androidx.compose.ui.text.platform;
public final class o_2 { }
