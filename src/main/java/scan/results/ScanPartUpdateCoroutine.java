/*
 * Suspend lambda that forwards an update kind and its data to the scan part's interface through
 * onUpdate. Both branch values run the same body, so branch only matters when create copies it.
 * invoke builds a copy bound to the given completion and runs it at once, returning Unit without
 * suspending.
 */
package scan.results;

import com.ixrerex.core.scanpart.ScanPart;
import com.ixrerex.sdk.enums.IxrerexScanUpdate;

import coroutines.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import outcome.ResultUtils;

public final class ScanPartUpdateCoroutine extends SuspendLambda implements Function1 {
  public final int branch;

  public final Object data;

  public final ScanPart scanPart;

  public final IxrerexScanUpdate update;

  public ScanPartUpdateCoroutine(ScanPart scanPart, IxrerexScanUpdate update, Object data, Continuation completion, int branch) {
    super(1, completion);
    this.branch = branch;
    this.scanPart = scanPart;
    this.update = update;
    this.data = data;
  }

  @Override
  public final Continuation create(Continuation completion) {
    switch (branch) {
      case 0:
        return new ScanPartUpdateCoroutine(scanPart, update, data, completion, 0);
      default:
        return new ScanPartUpdateCoroutine(scanPart, update, data, completion, 1);
    }
  }

  @Override
  public final Object invoke(Object obj) {
    int i = branch;
    Continuation completion = (Continuation) obj;
    switch (i) {
      case 0:
        return ((ScanPartUpdateCoroutine) create(completion)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((ScanPartUpdateCoroutine) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (branch) {
      case 0: {
        intrinsics.CoroutineSingletons suspendedMarker = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultUtils.throwOnFailure before the callback runs.
        ResultUtils.throwOnFailure(obj);
        scanPart.getScanPartInterface().onUpdate(update, data);
        return Unit.INSTANCE;
      }
      default: {
        intrinsics.CoroutineSingletons suspendedMarker = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        scanPart.getScanPartInterface().onUpdate(update, data);
        return Unit.INSTANCE;
      }
    }
  }
}
