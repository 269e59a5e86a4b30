// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package address;
public final class FieldOptions { public final boolean b; public final NameType nameType; public FieldOptions(boolean b, NameType t) { this.b = b; nameType = t; } }
