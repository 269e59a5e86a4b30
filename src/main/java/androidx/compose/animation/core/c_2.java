/*
 * Single-argument suspend lambda that, once run, hands the stored argument n to the stored
 * receiver m in a way chosen by l. The default case, which create and invoke rebuild as 5, passes
 * an error to the controller's listener. Case 4 reports initialization with credentials and a
 * list, case 3 passes an error to a subscriber, cases 2 and 1 deliver a result or an error to a
 * ResultCallback, and case 0 computes a value through e_2 and stores it in two places.
 */
package androidx.compose.animation.core;

import com.ixrerex.core.Controller;
import com.ixrerex.core.model.SubscriberWithUpdate;
import com.ixrerex.core.models.CredentialsModel;
import com.ixrerex.sdk.error.IxrerexError;
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 extends ap.j_2 implements Function1 {
  public final Object m;
  public final Object n;
  /**
   * Chooses the branch in invokeSuspend, create and invoke, and any value outside 0..4 takes the
   * default branch.
   */
  public final int l;

  @Override
  public final Object invokeSuspend(Object result) {
    // Any Throwable, checked or not, leaves unchanged through sneakyThrow.
    try {
      int caseIndex = this.l;
      final Object argument = this.n;
      final Object receiver = this.m;
      switch (caseIndex) {
        default: {
          zo.a_2 suspended = zo.a_2.COROUTINE_SUSPENDED;
          outcome.ResultUtils.checkResult(result);
          IxrerexControllerInterface jci = ((Controller) receiver).i;
          // The listener may be null, in which case the error is not delivered.
          if (jci != null) {
            jci.onError((IxrerexError) argument);
          }
          return Unit.a;
        }
        case 4: {
          zo.a_2 suspended = zo.a_2.COROUTINE_SUSPENDED;
          outcome.ResultUtils.checkResult(result);
          Controller controller = (Controller) receiver;
          IxrerexControllerInterface jci = controller.i;
          if (jci != null) {
            // Credentials are read from the data manager when this runs, not when the lambda was
            // created.
            jci.onInitialized(controller.getDataManager().get(CredentialsModel.class).b(), (List) argument);
          }
          return Unit.a;
        }
        case 3: {
          zo.a_2 suspended = zo.a_2.COROUTINE_SUSPENDED;
          outcome.ResultUtils.checkResult(result);
          ((SubscriberWithUpdate) receiver).onError((Throwable) argument);
          return Unit.a;
        }
        case 2: {
          zo.a_2 suspended = zo.a_2.COROUTINE_SUSPENDED;
          outcome.ResultUtils.checkResult(result);
          ((app.core2.ResultCallback) receiver).onResult(argument);
          return Unit.a;
        }
        case 1: {
          zo.a_2 suspended = zo.a_2.COROUTINE_SUSPENDED;
          outcome.ResultUtils.checkResult(result);
          ((app.core2.ResultCallback) receiver).onError((Throwable) argument);
          return Unit.a;
        }
        case 0: {
          zo.a_2 suspended = zo.a_2.COROUTINE_SUSPENDED;
          outcome.ResultUtils.checkResult(result);
          e_2 listener = (e_2) receiver;
          // e_2.b runs before e_2.a computes the new value, and that one value is then written to
          // both listener.c.b and listener.e.
          e_2.b(listener);
          Object t = e_2.a(listener, argument);
          listener.c.b.setValue(t);
          listener.e.setValue(t);
          return Unit.a;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked cast to T lets the compiler treat the throw as unchecked, while at run time the
   * original Throwable propagates.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @Override
  public final kotlin.coroutines.e_2 create(kotlin.coroutines.e_2 completion) {
    switch (l) {
      default: return new c_2((Controller) m, (IxrerexError) n, completion, 5);
      case 4: return new c_2((Controller) m, (List) n, completion, 4);
      case 3: return new c_2((SubscriberWithUpdate) m, (Throwable) n, completion, 3);
      case 2: return new c_2((app.core2.ResultCallback) m, n, completion, 2);
      case 1: return new c_2((app.core2.ResultCallback) m, (Throwable) n, completion, 1);
      case 0: return new c_2((e_2) m, n, completion, 0);
    }
  }

  @Override
  public final Object invoke(Object p1) {
    int caseIndex = this.l;
    kotlin.coroutines.e_2 completion = (kotlin.coroutines.e_2) p1;
    switch (caseIndex) {
      default: return new c_2((Controller) m, (IxrerexError) n, completion, 5).invokeSuspend(Unit.a);
      case 4: return new c_2((Controller) m, (List) n, completion, 4).invokeSuspend(Unit.a);
      case 3: return new c_2((SubscriberWithUpdate) m, (Throwable) n, completion, 3).invokeSuspend(Unit.a);
      case 2: return new c_2((app.core2.ResultCallback) m, n, completion, 2).invokeSuspend(Unit.a);
      case 1: return new c_2((app.core2.ResultCallback) m, (Throwable) n, completion, 1).invokeSuspend(Unit.a);
      case 0: return ((c_2) create(completion)).invokeSuspend(Unit.a);
    }
  }

  public c_2(Object object, Object object2, kotlin.coroutines.e_2 completion, int i) {
    // Arity 1 matches the single completion parameter that invoke takes.
    super(1, completion);
    l = i;
    m = object;
    n = object2;
  }
}
