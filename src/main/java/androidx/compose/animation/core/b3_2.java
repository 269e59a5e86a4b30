/*
 * Stores two ints and one object whose meaning depends on which of the six constructors ran, and
 * each method casts d to the type its role needs, so calling a method of another role throws
 * ClassCastException. In the codec-matrix role, c fills every cell from a seed and e then
 * multiplies the matrix against a vector of codecs. The animation role forwards f and s to a
 * wrapped x2_2. The mapper role forwards g and m and checks their in-range results. The insets
 * role reacts to inset dispatch, and the byte-grid role is read and written through d, h and i and
 * printed by toString.
 */
package androidx.compose.animation.core;

import android.view.View;

import activity.ActivityLauncher;
import app.core.ByteArrayHolder;
import crypto.EngineConfig;
import crypto.Reducer;
import app.crypto.state.StatefulCodec;
import androidx.compose.foundation.lazy.layout.h1_2;
import digest.SpongeDigest;
import insets.InsetsListener;
import insets.WindowInsets2;
import mapping.OffsetMapper;
import text.OffsetValidation;

import kotlin.jvm.functions.Function0;

// Holder whose role depends on the constructor used: a matrix of codecs, a window insets listener,
// a duration based animation spec, a checked offset mapper or a grid of bytes.
public final class b3_2 implements v2_2, InsetsListener, OffsetMapper {
  /**
   * Role object: a StatefulCodec array, an x2_2, a View, a Function0, an OffsetMapper or a
   * byte[columns][rows] grid.
   */
  public final Object d;
  public final int b;
  public final int c;
  // Selects the role chosen by the constructor.
  public final int a;

  /**
   * Codec-matrix role: one StatefulCodec per row, each built from config, while c keeps the column
   * count that method c walks.
   */
  public b3_2(EngineConfig config) {
    this.a = 2;
    int rowCount = config.rowCount;
    this.b = rowCount;
    int columnCount = config.columnCount;
    this.c = columnCount;
    this.d = new StatefulCodec[rowCount];
    for (int i = 0; i < rowCount; i++) {
      ((StatefulCodec[]) this.d)[i] = new StatefulCodec(config);
    }
  }

  // Fills every cell from the digest output of the seed followed by the cell's two byte index.
  public void c(byte[] input) {
    for (int i = 0; i < b; i++) {
      for (int jj = 0; jj < c; jj++) {
        ByteArrayHolder cell = ((ByteArrayHolder[]) ((StatefulCodec[]) d)[i].payload)[jj];
        // Packs the row into the high byte and the column into the low byte, so i=1, j=2 gives
        // 0x0102 and salt {2, 1}.
        short rand = (short) ((i << 8) + jj);
        SpongeDigest prf = (SpongeDigest) ((ActivityLauncher) cell.launcher).digest;
        // 840 bytes are squeezed first, and the two spare bytes leave room for a carried tail
        // ahead of a later 168-byte refill.
        byte[] tmp = new byte[842];
        // Reset before absorbing, so the output for each cell depends only on the seed and that
        // cell's index.
        prf.reset();
        byte[] salt = new byte[2];
        salt[0] = (byte) rand;
        salt[1] = (byte) (rand >> 8);
        prf.update(0, input.length, input);
        prf.update(0, 2, salt);
        int tmpStart = 840;
        prf.output(0, 840, tmp);
        // fill returns how many entries it set from the first tmpStart bytes, and the loop refills
        // the buffer until all 256 are set.
        for (int bytesRead = ByteArrayHolder.fill(cell, 0, 256, tmp, 840); bytesRead < 256;
            bytesRead += ByteArrayHolder.fill(cell, bytesRead, 256 - bytesRead, tmp, tmpStart)) {
          // Copies the trailing tmpStart % 3 bytes to the front; since 840 and 168 are both
          // divisible by three this is 0 each pass, and every refill starts at index 0.
          int remainderLen = tmpStart % 3;
          System.arraycopy(tmp, tmpStart - remainderLen, tmp, 0, remainderLen);
          prf.output(remainderLen, 168, tmp);
          tmpStart = 168 + remainderLen;
        }
      }
    }
  }

  /**
   * The grid is stored column-major, so cell (row i, column j) lives at d[j][i].
   */
  public byte d(int i, int j) {
    return ((byte[][]) d)[j][i];
  }

  // Adds the pointwise products of each codec row with the cells of tmp into the cells of source.
  public void e(h1_2 source, StatefulCodec tmp) {
    ByteArrayHolder[] row = (ByteArrayHolder[]) tmp.payload;
    for (int i = 0; i < this.b; i++) {
      ByteArrayHolder cell = ((ByteArrayHolder[]) source.c)[i];
      ByteArrayHolder cell0 = ((ByteArrayHolder[]) ((StatefulCodec[]) d)[i].payload)[0];
      // The column-0 product comes from multiply, and columns from 1 onward add their reduced
      // products into the cell's coefficients.
      cell.multiply(cell0, row[0]);
      // The loop bound is read from the cell's config, not from c.
      for (int j = 1; j < ((EngineConfig) cell.config).columnCount; j++) {
        ByteArrayHolder left = ((ByteArrayHolder[]) ((StatefulCodec[]) d)[i].payload)[j];
        ByteArrayHolder right = row[j];

        // Factors are widened to long before Reducer.reduce, so a product such as 2^20 * 2^20,
        // which needs 41 bits, is not cut to int.
        int[] prod = new int[256];
        for (int e=0; e<256; ++e) {
          prod[e] = Reducer.reduce((long) ((int[]) left.coefficients)[e] * ((int[]) right.coefficients)[e]);
        }

        for (int e=0; e<256; ++e) {
          ((int[]) cell.coefficients)[e] += prod[e];
        }
      }
    }
  }

  /**
   * Animation role: delegates to the x2_2 that the spec constructor builds around an l0_2.
   */
  @Override
  public u_2 f(long playTimeNanos, u_2 initialValue, u_2 targetValue, u_2 initialVelocity) {
    return ((x2_2) d).f(playTimeNanos, initialValue, targetValue, initialVelocity);
  }

  @Override
  public int g(int i) {
    // Inputs in 0..c have their result validated against b; inputs outside that range are returned
    // as the mapper gave them.
    int result = ((OffsetMapper) d).g(i);
    if (i < 0 || i > c) return result;
    OffsetValidation.validateMapped(result, b, i);
    return result;
  }

  public void h(int i, int j, int value) {
    ((byte[][]) d)[j][i] = (byte) value;
  }

  public void i(int i, int j, boolean value) {
    ((byte[][]) d)[j][i] = (byte) (value ? 1 : 0);
  }

  @Override
  public int m(int i) {
    // Reverse direction: inputs in 0..b are validated against c.
    int result = ((OffsetMapper) d).m(i);
    if (i < 0 || i > b) return result;
    OffsetValidation.validateReverse(result, c, i);
    return result;
  }

  @Override
  public int o() {
    return c;
  }

  @Override
  public u_2 s(long playTimeNanos, u_2 initialValue, u_2 targetValue, u_2 initialVelocity) {
    return ((x2_2) d).s(playTimeNanos, initialValue, targetValue, initialVelocity);
  }

  @Override
  public int t() {
    return b;
  }

  @Override
  public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
    View _this = (View) d;
    // Height and padding are rebuilt from the stored bases each time, so repeated dispatches do
    // not add up: base 56 with a top inset of 24 gives 80 every time.
    int top = insets.impl.getInsets(7).top;
    int h = b;
    if (h >= 0) {
      _this.getLayoutParams().height = h + top;
      // Passing the params back through setLayoutParams makes the view request a layout for the
      // new height.
      _this.setLayoutParams(_this.getLayoutParams());
    }
    _this.setPadding(_this.getPaddingLeft(), c + top, _this.getPaddingRight(), _this.getPaddingBottom());
    return insets;
  }

  @Override
  public String toString() {
    // Only the byte-grid role (a == 5) prints its cells; every other role falls back to
    // Object.toString.
    switch (this.a) {
      default:
        return super.toString();
      case 5: {
        // Capacity is two characters per cell plus two, so 3 rows by 2 columns reserves 14.
        StringBuilder builder = new StringBuilder(b * 2 * c + 2);
        // Each printed line is one stored column j, listed across rows i.
        for (int j = 0; j < c; ++j) {
          byte[] column = ((byte[][]) d)[j];
          for (int i = 0; i < b; ++i) {
            switch (column[i]) {
              case 0:
                builder.append(" 0");
                break;
              case 1:
                builder.append(" 1");
                break;
              // Values other than 0 and 1 print as two spaces, which keeps the columns aligned.
              default:
                builder.append("  ");
                break;
            }
          }
          builder.append('\n');
        }
        return builder.toString();
      }
    }
  }

  public b3_2(int first, int second, f0_2 spec) {
    this.a = 0;
    this.b = first;
    this.c = second;
    this.d = new x2_2(new l0_2(first, second, spec));
  }

  /**
   * Creates a listener that adjusts the height and top padding of a view when window insets are
   * applied. A negative base height leaves the height untouched.
   */
  public b3_2(View view, int baseHeight, int basePaddingTop) {
    this.a = 1;
    this.b = baseHeight;
    this.d = view;
    this.c = basePaddingTop;
  }

  public b3_2(int first, int second, Function0 function) {
    this.a = 3;
    this.b = first;
    this.c = second;
    this.d = function;
  }

  /**
   * b bounds the results of g and the inputs of m, while c bounds the inputs of g and the results
   * of m.
   */
  public b3_2(OffsetMapper mapper, int mappedLength, int sourceLength) {
    this.a = 4;
    this.d = mapper;
    this.b = mappedLength;
    this.c = sourceLength;
  }

  public b3_2(int rowsCount, int columnsCount) {
    this.a = 5;
    // Java zero-fills the new array, so every cell starts as 0 until h or i sets it.
    d = new byte[columnsCount][rowsCount];
    b = rowsCount;
    c = columnsCount;
  }
}
