// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package codec;
public final class ByteCodec { private ByteCodec() {}
  public static void writeLong(byte[] b, int off, long v) { for (int i = 7; i >= 0; i--) { b[off + i] = (byte) v; v >>>= 8; } }
  public static long readLong(int off, byte[] b) { long v = 0; for (int i = 0; i < 8; i++) v = (v << 8) | (b[off + i] & 0xFF); return v; } }
