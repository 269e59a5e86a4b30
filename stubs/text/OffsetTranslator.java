// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package text;
public interface OffsetTranslator { int countBefore(int position); int getIntAt(int index); }
