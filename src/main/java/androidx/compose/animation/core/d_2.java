/*
 * Single-argument suspend lambda that performs one UI side effect on its receiver, chosen by l.
 * The default case, rebuilt as 2, calls update on an Updatable; case 1 invalidates a
 * CameraScanView's draw view, and case 0 calls e_2.b. Both create and invoke copy the receiver
 * into a new instance bound to the completion, and invoke runs that instance at once with Unit as
 * the resume value.
 */
package androidx.compose.animation.core;

import android.view.View;

import com.ixrerex.core.views.CameraScanView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 extends ap.j_2 implements Function1 {
  public final Object m;
  public final int l;

  @Override
  public final Object invokeSuspend(Object result) {
    int caseIndex = this.l;
    final Object receiver = this.m;
    switch (caseIndex) {
      default: {
        zo.a_2 suspended = zo.a_2.COROUTINE_SUSPENDED;
        outcome.ResultUtils.checkResult(result);
        ((ui.Updatable) receiver).update();
        return Unit.a;
      }
      case 1: {
        zo.a_2 suspended = zo.a_2.COROUTINE_SUSPENDED;
        outcome.ResultUtils.checkResult(result);
        View view = ((CameraScanView) receiver).getDrawView$ixrerex_core_release();
        // The draw view can be null, and then nothing is invalidated.
        if (view != null) {
          view.invalidate();
        }
        return Unit.a;
      }
      case 0: {
        zo.a_2 suspended = zo.a_2.COROUTINE_SUSPENDED;
        outcome.ResultUtils.checkResult(result);
        e_2.b((e_2) receiver);
        return Unit.a;
      }
    }
  }

  @Override
  public final kotlin.coroutines.e_2 create(kotlin.coroutines.e_2 completion) {
    switch (l) {
      // Unknown cases are normalised to 2 when copied.
      default: return new d_2((ui.Updatable) m, completion, 2);
      case 1: return new d_2((CameraScanView) m, completion, 1);
      case 0: return new d_2((e_2) m, completion, 0);
    }
  }

  @Override
  public final Object invoke(Object p1) {
    int caseIndex = this.l;
    kotlin.coroutines.e_2 completion = (kotlin.coroutines.e_2) p1;
    switch (caseIndex) {
      default: return new d_2((ui.Updatable) m, completion, 2).invokeSuspend(Unit.a);
      case 1: return new d_2((CameraScanView) m, completion, 1).invokeSuspend(Unit.a);
      case 0: return ((d_2) create(completion)).invokeSuspend(Unit.a);
    }
  }

  public d_2(Object receiver, kotlin.coroutines.e_2 completion, int i) {
    super(1, completion);
    l = i;
    this.m = receiver;
  }
}
