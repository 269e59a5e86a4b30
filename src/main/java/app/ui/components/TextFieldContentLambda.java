/*
 * Stores the nineteen arguments of one n1_2.c call so it can be replayed as a two-argument
 * composable function. invoke only checks that the incoming changed value is an Integer and
 * computes the forwarded mask as b1.d_2.T(1). It then passes the captured values in the order the
 * constructor received them, followed by the composer and that mask.
 */
package app.ui.components;

import b3.b0_2;
import b3.k0_2;

import com.stripe.android.ui.core.elements.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.d1_2;
import l0.e1_2;

import app.prefs2.r1_2;

import v1.i1_2;

import v2.m0_2;

/**
 * Compose lambda that forwards its captured arguments to the text field
 * composable {@code n1_2.c}.
 */
public final class TextFieldContentLambda implements Function2 {

  public final b0_2 state;

  public final Function1 onValueChange;

  public final o1.o_2 modifier;

  public final boolean enabled;

  public final m0_2 textStyle;

  public final Function2 label;

  public final Function2 placeholder;

  public final Function2 leadingIcon;

  public final boolean singleLine;

  public final String text;

  public final k0_2 visualTransformation;

  public final e1_2 keyboardOptions;

  public final d1_2 keyboardActions;

  public final boolean focusable;

  /**
   * maxLines and minLines are passed through as given, with no range check here.
   */
  public final int maxLines;

  public final int minLines;

  public final d0.k interactionSource;

  public final i1_2 shape;

  public final r1_2 colors;

  /**
   * Parameter order mirrors the argument order used in invoke. Several neighbours share a type,
   * such as the three Function2 slots or maxLines and minLines, so swapping two of them still
   * compiles but feeds the wrong slot.
   */
  public TextFieldContentLambda(
      b0_2 state,
      Function1 onValueChange,
      o1.o_2 modifier,
      boolean enabled,
      m0_2 textStyle,
      Function2 label,
      Function2 placeholder,
      Function2 leadingIcon,
      boolean singleLine,
      String text,
      k0_2 visualTransformation,
      e1_2 keyboardOptions,
      d1_2 keyboardActions,
      boolean focusable,
      int maxLines,
      int minLines,
      d0.k interactionSource,
      i1_2 shape,
      r1_2 colors,
      int flags) {

    // Record incoming values
    this.state = state;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.enabled = enabled;
    this.textStyle = textStyle;
    this.label = label;
    this.placeholder = placeholder;
    this.leadingIcon = leadingIcon;
    this.singleLine = singleLine;
    this.text = text;
    this.visualTransformation = visualTransformation;
    this.keyboardOptions = keyboardOptions;
    this.keyboardActions = keyboardActions;
    this.focusable = focusable;
    this.maxLines = maxLines;
    this.minLines = minLines;
    this.interactionSource = interactionSource;
    this.shape = shape;
    this.colors = colors;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {

    // Cast incoming objects
    b1.m_2 $composer = (b1.m_2) composer;
    ((Integer) changed).getClass();

    // Compute the changed flags for the forwarded call
    int i = b1.d_2.T(1);

    // Because the mask comes from a constant, it is the same on every call whatever changed held.
    // The composer and mask go last, after all nineteen captured values.
    n1_2.c(
        this.state,
        this.onValueChange,
        this.modifier,
        this.enabled,
        this.textStyle,
        this.label,
        this.placeholder,
        this.leadingIcon,
        this.singleLine,
        this.text,
        this.visualTransformation,
        this.keyboardOptions,
        this.keyboardActions,
        this.focusable,
        this.maxLines,
        this.minLines,
        this.interactionSource,
        this.shape,
        this.colors,
        $composer,
        i
    );

    return Unit.INSTANCE;
  }
}
