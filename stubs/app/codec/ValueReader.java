// Stand-in for kotlinx.serialization's Decoder under the name the shrinker left (only named by Converter).
package app.codec;

public interface ValueReader {
}
