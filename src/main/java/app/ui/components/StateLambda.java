/*
 * Captures the arguments of one SearchTextWatcher.render call and replays them when invoked as a
 * two-argument composable, using the composer passed to invoke.
 */
package app.ui.components;

import ip.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards its captured arguments to {@link SearchTextWatcher#render}.
 */
public final class StateLambda implements Function2 {

  public final SearchTextWatcher state;

  public final FocusState mode;

  public final long width;

  public final long height;

  public final FieldLayout layout;

  public final boolean enabled;

  public final o_2 content;

  public StateLambda(SearchTextWatcher state, FocusState mode, long width, long height, FieldLayout layout, boolean enabled, o_2 content, int flags) {
    this.state = state;
    this.mode = mode;
    this.width = width;
    this.height = height;
    this.layout = layout;
    this.enabled = enabled;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    b1.m_2 $composer = (b1.m_2) composer;
    ((Integer) changed).getClass();
    // The forwarded mask is always b1.d_2.T of a fixed constant. The incoming value only has to be
    // a non-null Integer, or the cast or getClass throws.
    int changed1 = b1.d_2.T(1769473);

    state.render(mode, width, height, layout, enabled, content, $composer, changed1);

    return Unit.INSTANCE;
  }
}
