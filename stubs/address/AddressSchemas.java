// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package address;
public final class AddressSchemas { public static final java.util.Map<String, CountrySchema> byCountry = new java.util.LinkedHashMap<>(); private AddressSchemas() {} }
