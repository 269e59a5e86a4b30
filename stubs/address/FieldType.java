// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package address;
public enum FieldType { AddressLine1, AddressLine2, Locality }
