// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package emoji;
public interface EmojiSpanCallback { boolean applyFilter(CharSequence source, int start, int end, EmojiData info); Object getResult(); }
