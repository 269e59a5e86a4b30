// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package address;
public enum NameType { City }
