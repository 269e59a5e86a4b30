package app.ui.components;

import com.stripe.android.ui.core.elements.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that passes a fixed {@code contentColor} and a composable slot
 * to {@code n1_2.d}, without a style.
 */
public final class ContentColorLambda implements Function2 {

  /** Color passed as the first argument of {@code n1_2.d}. */
  public final long contentColor;

  /** The composable slot. */
  public final Function2 content;

  /**
   * @param contentColor  The color passed on.
   * @param content       The composable slot.
   */
  public ContentColorLambda(long contentColor, Function2 content) {
    this.contentColor = contentColor;
    this.content = content;
  }

  /**
   * Renders the supplied composable block with the fixed {@code contentColor}.
   *
   * @param composer  The active Compose runtime composer.
   * @param changed   Incoming recomposition bitmask.
   *
   * @return Always returns {@link Unit#INSTANCE}.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    b1.m_2 $composer = (b1.m_2) composer;

    /* Skip recomposition if nothing changed and the composer allows skipping */
    if ((((Number) changed).intValue() & 3) == 2) {
      b1.p_2 impl = (b1.p_2) $composer;
      // This is reached only when changed & 3 equals 2, for example 2 or 6. Otherwise the content
      // is rendered without asking the composer.
      if (impl.z()) {
        impl.N();
        return Unit.INSTANCE;
      }
    }

    // The style is null and the flags are fixed at 0 and 6, so no incoming change bits reach
    // n1_2.d.
    n1_2.d(
        this.contentColor,
        null,
        this.content,
        $composer,
        0,
        6
    );

    return Unit.INSTANCE;
  }
}
