// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package reuse;
public interface SlotReusePolicy { void countItems(SlotIds items); boolean areItemsSame(Object first, Object second); }
