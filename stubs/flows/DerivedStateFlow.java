// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package flows;
public final class DerivedStateFlow { public final Object source; public final Object derive; public DerivedStateFlow(Object source, Object derive) { this.source = source; this.derive = derive; } }
