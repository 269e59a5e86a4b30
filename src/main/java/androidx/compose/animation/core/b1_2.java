/*
 * Pairs a suspend lock with an atomic reference that starts empty. The static helper runs the
 * given function through withContext, inside an i_2 block built from the runner.
 */
package androidx.compose.animation.core;

import app.concurrent.CoroutineContexts;
import app.sync.MutexFactory;
import app.sync.SuspendLock;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class b1_2 {
  public final AtomicReference a;
  public final SuspendLock b;

  public b1_2() {
    super();
    this.b = MutexFactory.create();
    this.a = new AtomicReference(null);
  }

  public static Object a(final b1_2 runner, final Function1 function1, final Continuation continuation) {
    // The runner and function pass into the i_2 block, and the caller's continuation resumes once
    // withContext finishes.
    return CoroutineContexts.withContext(new i_2(runner, function1, null), continuation);
  }
}
