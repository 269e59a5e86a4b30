// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package reuse;
public class SlotIds { public final java.util.List<Object> ids = new java.util.ArrayList<>(); }
