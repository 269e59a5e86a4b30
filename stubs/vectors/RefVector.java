// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package vectors;
public class RefVector { public final java.lang.ref.Reference<?>[] refs; public RefVector(java.lang.ref.Reference<?>[] refs) { this.refs = refs; } }
