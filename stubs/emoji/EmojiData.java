// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package emoji;
public class EmojiData { public int flags; }
