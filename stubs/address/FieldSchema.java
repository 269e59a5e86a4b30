// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package address;
public final class FieldSchema { public final FieldType type; public final boolean required; public final FieldOptions options;
  public FieldSchema(FieldType type, boolean required, FieldOptions options) { this.type = type; this.required = required; this.options = options; } }
