package app.ui.components;

import b1.z2_2;

import com.stripe.android.ui.core.elements.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.prefs2.q5_2;
import app.prefs2.r5_2;

import v2.m0_2;

/**
 * Composable wrapper that resolves a style from the {@link q5_2} value provided
 * through {@link r5_2#b} and renders its content through {@code n1_2.d}.
 */
public final class ElevatedSurfaceLambda implements Function2 {

  /** Value passed with the two style values into {@code w8.i_2.H}. */
  public final float elevation;

  /** Color passed as the first argument of {@code n1_2.d}. */
  public final long backgroundColor;

  /** Content slot rendered inside. */
  public final Function2 content;

  /** When true, the resolved style is copied with {@link #borderColor}. */
  public final boolean checked;

  /** Color applied to the resolved style when {@link #checked} is true. */
  public final long borderColor;

  public ElevatedSurfaceLambda(float elevation, long backgroundColor, Function2 content, boolean checked, long borderColor) {
    this.elevation = elevation;
    this.backgroundColor = backgroundColor;
    this.content = content;
    this.checked = checked;
    this.borderColor = borderColor;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invoke(Object composer, Object changed) {
    b1.m_2 $composer = (b1.m_2) composer;

    // Skip when nothing changed and the composer allows skipping
    if ((((Number) changed).intValue() & 3) == 2) {
      b1.p_2 impl = (b1.p_2) $composer;
      // z() is asked only when the low two bits of changed equal 2. For example, changed 6 (binary
      // 110) passes the mask test and changed 3 does not.
      if (impl.z()) {
        impl.N();
        return Unit.INSTANCE;
      }
    }

    // Resolve the style values from the composition local
    z2_2 styleLocal = r5_2.b;
    b1.p_2 composerImpl = (b1.p_2) $composer;
    // Both style values come from the same composition local, read twice. elevation is the only
    // captured field that goes into w8.i_2.H.
    m0_2 surfaceStyle = w8.i_2.H(((q5_2) composerImpl.k(styleLocal)).g, ((q5_2) composerImpl.k(styleLocal)).l, this.elevation);

    // Apply the border color when checked
    if (this.checked) {
      surfaceStyle = m0_2.a(surfaceStyle, this.borderColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
    }

    // The fixed 384 and 0 are passed whatever changed held, so the incoming flags never reach
    // n1_2.d.
    n1_2.d(this.backgroundColor, surfaceStyle, this.content, $composer, 384, 0);
    return Unit.INSTANCE;
  }
}
