// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package textstate;
public class TextStateHolder { }
