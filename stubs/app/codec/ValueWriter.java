// Stand-in for kotlinx.serialization's Encoder under the name the shrinker left (only named by Converter).
package app.codec;

public interface ValueWriter {
}
