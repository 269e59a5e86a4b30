/*
 * Holds the ten values of one AppState.render call so the call can be replayed as a two-argument
 * composable function. invoke takes the composer from its caller, builds a changed mask from the
 * stored flags, and passes the other nine values through in the order they were captured.
 */
package app.ui.components;

import app.layout.g1_2;

import ip.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards its captured arguments to {@link AppState#render}.
 */
public final class ClickableFieldLambda implements Function2 {
  public final o1.o_2 modifier;

  public final Function2 leadingIcon;

  public final Function2 trailingIcon;

  public final l onClick;

  public final Function2 placeholder;

  public final Function2 label;

  public final boolean enabled;

  public final float width;

  public final g1_2 colors;

  /** Changed flags of the original call. */
  public final int flags;

  public ClickableFieldLambda(
      o1.o_2 modifier,
      Function2 leadingIcon,
      Function2 trailingIcon,
      l onClick,
      Function2 placeholder,
      Function2 label,
      boolean enabled,
      float width,
      g1_2 colors,
      int flags) {
    this.modifier = modifier;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.onClick = onClick;
    this.placeholder = placeholder;
    this.label = label;
    this.enabled = enabled;
    this.width = width;
    this.colors = colors;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object value) {
    b1.m_2 $composer = (b1.m_2) composer;
    ((Integer) value).getClass();
    // Setting bit 0 turns a stored 6 into 7 and a stored 0 into 1 before b1.d_2.T is applied. The
    // incoming value is only cast, so anything but an Integer throws.
    int $changed = (flags | 1);

    $changed = b1.d_2.T($changed);

    AppState.render(
        modifier, leadingIcon, trailingIcon, onClick, placeholder, label,
        enabled, width, colors, $composer, $changed
    );

    return Unit.INSTANCE;
  }
}
