// Stand-in for kotlinx.serialization's SerialDescriptor under the name the shrinker left (only named by Converter).
package app.descriptor;

public interface TypeDescriptor {
}
