/*
 * Builds a modifier that animates size changes, aligned to the top-start corner, with a spec from
 * f_2.i that is given a packed 1 by 1 size.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.c3_2;
import androidx.compose.animation.core.f_2;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.unit.IntSize$Companion;

import app.geometry.SizeHolder;
import app.modifier.Modifier2;
import app.timestamp.PaymentSheetContent;

public abstract class b_2 {
  public static final long a;

  static {
    // Packs Integer.MIN_VALUE into both width and height, a size that no measured layout produces.
    a = PaymentSheetContent.packIntSize(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  public static Modifier2 a() {
    final IntSize$Companion companion = SizeHolder.companion;
    final Object animationDefault = c3_2.a;
    // The size animation element is chained onto the empty base modifier, so it becomes the whole
    // modifier chain.
    return PaymentSheetContent.asModifier(Modifier$Companion.a).then(new SizeAnimationModifierElement(f_2.i(1, new SizeHolder(PaymentSheetContent.packIntSize(1, 1))), Alignment$Companion.a.getTopStart()));
  }
}
