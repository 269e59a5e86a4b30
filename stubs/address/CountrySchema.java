// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package address;
public final class CountrySchema { public final String country; private final java.util.List<FieldSchema> fields;
  public CountrySchema(String country, java.util.List<FieldSchema> fields) { this.country = country; this.fields = fields; }
  public java.util.List<FieldSchema> fields() { return fields; } }
