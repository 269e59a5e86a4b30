// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package emoji;
public class EmojiSpannable { public final android.text.Spannable text; public EmojiSpannable(android.text.Spannable text) { this.text = text; }
  public void setSpan(Object span, int start, int end, int flags) { text.setSpan(span, start, end, flags); } }
