// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package emoji;
public class EmojiSpan { public final EmojiData data; public EmojiSpan(EmojiData data) { this.data = data; } }
