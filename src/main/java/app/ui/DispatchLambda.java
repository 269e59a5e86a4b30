/*
 * Composable lambda that draws one of four item composables, chosen by kind. Each gets the stored
 * target, the enabled flag, the callback and the composer the lambda is invoked with, and every
 * path returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.components.GaloisField;
import app.compose.ComposerUtils;
import app.core.LambdaHolder;
import app.paymentsheet.lambdas.BankAccountCallbacks;

import com.stripe.android.uicore.elements.f3_2;
import com.stripe.android.uicore.elements.g4_2;
import com.stripe.android.uicore.elements.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
  public final int kind;
  public final Object target;
  public final boolean enabled;
  /**
   * Declared as LambdaHolder but cast to Function0 for kinds 0 and 1 and to Function1 for the
   * others, so the object must implement the matching interface or the cast throws
   * ClassCastException.
   */
  public final LambdaHolder callback;

  public DispatchLambda(final Object target, final boolean enabled, final LambdaHolder callback, final int n, final int kind) {
    this.kind = kind;
    // The target must match the kind: a String for 0, a v_2 for 1, an i3_2 for 2 and an f3_2 for
    // any other value.
    this.target = target;
    this.enabled = enabled;
    this.callback = callback;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final int kind = this.kind;
    final Object o3 = o;
    switch (kind) {
      case 0: {
        GaloisField.LabeledButton((String)this.target, this.enabled, (Function0)this.callback, (Composer)o3, ComposerUtils.changedBits(1));
        return Unit.INSTANCE;
      }
      case 1: {
        BankAccountCallbacks.PaymentMethodItem((com.stripe.android.model.v_2)this.target, this.enabled, (Function0)this.callback, (Composer)o3, ComposerUtils.changedBits(1));
        return Unit.INSTANCE;
      }
      case 2: {
        g4_2.b((i3_2)this.target, this.enabled, (Function1)this.callback, (Composer)o3, ComposerUtils.changedBits(1));
        return Unit.INSTANCE;
      }
      // Any kind other than 0, 1 or 2 lands here.
      default: {
        g4_2.g((f3_2)this.target, this.enabled, (Function1)this.callback, (Composer)o3, ComposerUtils.changedBits(1));
        return Unit.INSTANCE;
      }
    }
  }
}
