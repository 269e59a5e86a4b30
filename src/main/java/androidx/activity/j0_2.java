/*
 * Back-press callback that sends each back press to one of four targets, chosen by the kind code
 * stored at construction. The one-argument constructor fixes kind 1 and starts disabled, while the
 * two-argument constructor starts enabled with any kind.
 */
package androidx.activity;

import com.mirarex.travel.hotspot.activity.PaymentResponseActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction$Cancel;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function1;

public final class j0_2 extends OnBackPressedCallback {
  public final int b;
  public final Object c;

  public j0_2(final androidx.navigation.u_2 navigator) {
    // Passing false means back presses skip this callback until it is enabled.
    super(false);
    this.b = 1;
    this.c = navigator;
  }

  public j0_2(final Object target, final int n) {
    super(true);
    this.b = n;
    this.c = target;
  }

  @Override
  public final void handleOnBackPressed() {
    // Kind 0 calls the stored function with this callback, 1 calls o() on the navigator, 2 calls
    // goNextView, and any other value sends a Cancel action to the challenge activity.
    final int kind = this.b;
    switch (kind) {
      case 0: {
        ((Function1)this.c).invoke(this);
        return;
      }
      case 1: {
        ((androidx.navigation.u_2)this.c).o();
        return;
      }
      case 2: {
        ((PaymentResponseActivity)this.c).goNextView();
        return;
      }
      default:
        ((ChallengeActivity)this.c).k0().e(ChallengeAction$Cancel.INSTANCE);
    }
  }
}
