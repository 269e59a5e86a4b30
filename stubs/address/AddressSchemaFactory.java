// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package address;
public final class AddressSchemaFactory { private AddressSchemaFactory() {}
  public static CountrySchema create(String country, java.util.List<FieldSchema> fields) { return new CountrySchema(country, fields); } }
