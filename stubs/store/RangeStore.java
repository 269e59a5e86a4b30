// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package store;
public class RangeStore { public Object ranges = new java.util.LinkedHashMap<Object, Object>(); }
