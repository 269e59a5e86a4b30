/*
 * Implements a six-argument callback whose arguments are a float, two y_2 values, a second float,
 * the composer and a changed mask. invoke completes the mask for the first four values. Unless
 * skipping is allowed, it builds optional leading, placeholder and trailing slots, derives a frame
 * modifier from the border color and shape, and renders through AppState.render.
 */
package app.ui.components;

import androidx.compose.ui.Modifier$Companion;

import b1.y2_2;

import app.layout.g1_2;

import ip.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.prefs2.r1_2;

import v1.i1_2;
import v1.y_2;

/**
 * Composable callback that builds the icon and placeholder slots of a text field
 * and renders them through {@link AppState#render}.
 */
public final class TextFieldLayoutLambda implements o_2 {

  public final Function2 leadingIcon;

  public final Function2 placeholder;

  public final String label;

  public final r1_2 colors;

  public final boolean enabled;

  public final boolean readOnly;

  public final Function2 trailingIcon;

  public final i1_2 shape;

  public final Function2 supportingText;

  public final boolean isError;

  public final g1_2 textFieldColors;

  public final boolean singleLine;

  public TextFieldLayoutLambda(
      Function2 leadingIcon,
      Function2 placeholder,
      String label,
      r1_2 colors,
      boolean enabled,
      boolean readOnly,
      d0.k interactionSource,
      Function2 trailingIcon,
      i1_2 shape,
      Function2 supportingText,
      boolean isError,
      g1_2 textFieldColors,
      boolean singleLine
  ) {

    this.leadingIcon = leadingIcon;
    this.placeholder = placeholder;
    this.label = label;

    this.colors = colors;

    this.enabled = enabled;
    this.readOnly = readOnly;

    this.trailingIcon = trailingIcon;
    this.shape = shape;

    this.supportingText = supportingText;
    this.isError = isError;

    this.textFieldColors = textFieldColors;
    this.singleLine = singleLine;
  }

  /**
   * Builds the slots and renders the frame.
   *
   * @param composer Composition context.
   * @param changed Recomposition key bit-mask.
   *
   * @return always returns {@code Unit.INSTANCE}.
   */
  @Override
  public final Object invoke(Object animRatio, Object startColor, Object domain,
      Object targetColorProvider, Object composer, Object changed) {

    float density = ((Number) animRatio).floatValue();
    long startValue = ((y_2) startColor).a;
    long valueRange = ((y_2) domain).a;
    float componentWidth = ((Number) targetColorProvider).floatValue();

    b1.m_2 composer2 = (b1.m_2) composer;
    int r2 = ((Number) changed).intValue();
    // Each of the four values owns a two-bit field of the mask (6, 48, 384, 3072). An empty field
    // gets its higher bit when the composer's c or e check on the value returns true, and its
    // lower bit otherwise, so density adds 4 or 2.
    if ((r2 & 6) == 0) {
      int i10 = true != ((b1.p_2) composer2).c(density) ? 2 : 4;
      r2 |= i10;
    }
    if ((r2 & 48) == 0) {
      r2 |= (true == ((b1.p_2) composer2).e(startValue)) ? 32 : 16;
    }
    if ((r2 & 384) == 0) {
      r2 |= (true == ((b1.p_2) composer2).e(valueRange)) ? 256 : 128;
    }
    // Skipping needs r2 & 9363 to equal 9362 and z() to be true. An incoming 8192 plus four false
    // checks gives 8192+1024+128+16+2 = 9362, while one true check, such as 4 for density, breaks
    // the match.
    if ((r2 & 3072) == 0) {
      r2 |= (true == ((b1.p_2) composer2).c(componentWidth)) ? 2048 : 1024;
    }

    // Render unless nothing changed and the composer allows skipping
    if ((r2 & 9363) != 9362 || !((b1.p_2) composer2).z()) {

      // The leading slot passes density as elevation, the second y_2 as background, the first as
      // border color and singleLine as the switch that applies it. The placeholder slot needs an
      // empty label and componentWidth above 0.
      b1.p_2 $composer = (b1.p_2) composer2;

      /* Leading icon slot */
      l1.b_2 leadingLambda =
          (leadingIcon != null)
              ? l1.c_2.b(
              -424665208,
              composer2,
              new ElevatedSurfaceLambda(density, valueRange, leadingIcon, singleLine, startValue))
              : null;

      /* Placeholder slot, only while the label text is empty */
      l1.b_2 placeholderLambda =
          (placeholder != null && label.length() == 0 && componentWidth > 0)
              ? l1.c_2.b(154418702, composer2, new EditorActionListener(componentWidth, colors, enabled, placeholder))
              : null;

      /* Colors from the palette for the current state */
      long labelColor = ((y_2) colors.b(enabled, readOnly, composer2).getValue()).a;
      long trailingColor = ((y_2) colors.c(enabled, readOnly, composer2).getValue()).a;

      /* Trailing icon slot */
      l1.b_2 trailing = null;
      if (trailingIcon != null) {
        trailing = l1.c_2.b(
            -1742107582,
            composer2,
            new ContentColorLambda(trailingColor, trailingIcon));
      }

      Function2 supportingTextSlot = this.supportingText;

      /* Border color kept as state */
      $composer.U(-1423938813);
      // The frame modifier receives the value read back from the state that b1.d_2.M builds,
      // rather than colors.o itself.
      long internalBorderColor = colors.o;
      y_2 borderColorValue = new y_2(internalBorderColor);
      y2_2 borderColorState = b1.d_2.M(borderColorValue, $composer);
      $composer.q(false);

      long frameBorderColor = ((y_2) borderColorState.getValue()).a;
      o1.o_2 frameModifier = androidx.compose.foundation.a_2.a(Modifier$Companion.a, frameBorderColor, shape);
      // Only bits 1 to 3 of r2, which hold density's field, survive the shift and mask, landing at
      // bits 22 to 24. A field of 4 becomes 0x800000 and a field of 2 becomes 0x400000.
      AppState.render(
          frameModifier,
          supportingTextSlot,
          leadingLambda,
          placeholderLambda,
          null,
          trailing,
          isError,
          density,
          textFieldColors,
          composer2,
          (r2 << 21) & 0x1c00000
      );

      return Unit.INSTANCE;
    }

    // Recomposition fast path
    ((b1.p_2) composer2).N();

    return Unit.INSTANCE;
  }
}
