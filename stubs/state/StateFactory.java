// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package state;
public final class StateFactory { private StateFactory() {} public static Object intStateOf(int v) { return new int[] {v}; } }
