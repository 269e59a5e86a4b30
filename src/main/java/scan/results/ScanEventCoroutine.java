/*
 * Two suspend lambdas share one class and are selected by branch. Branch 0 pushes an extraction
 * update into an overlay and refreshes the scan part's camera view. Any other branch reports a
 * scan step with its payload to the scan part's interface. Neither body suspends; each runs
 * straight through and returns Unit.
 */
package scan.results;

import com.ixrerex.core.extraction.ExtractionUpdateInterface;
import com.ixrerex.core.overlay.Overlay;
import com.ixrerex.core.scanpart.JVisionScanPart;
import com.ixrerex.core.scanpart.ScanPart;
import com.ixrerex.core.views.CameraScanView;
import com.ixrerex.sdk.enums.IxrerexScanStep;

import coroutines.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import outcome.ResultUtils;

public final class ScanEventCoroutine extends SuspendLambda implements Function1 {
  public final int branch;

  public final Object first;

  public final Object second;

  public final Object third;

  public ScanEventCoroutine(Object first, Object second, Object third, Continuation completion, int branch) {
    super(1, completion);
    this.branch = branch;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Continuation create(Continuation completion) {
    switch (branch) {
      case 0:
        return new ScanEventCoroutine(first, second, third, completion, 0);
      default:
        return new ScanEventCoroutine(first, second, third, completion, 1);
    }
  }

  @Override
  public final Object invoke(Object obj) {
    int i = branch;
    Continuation completion = (Continuation) obj;
    switch (i) {
      case 0:
        // Both cases create a fresh instance and run it at once, with Unit as the resume value.
        return ((ScanEventCoroutine) create(completion)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((ScanEventCoroutine) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (branch) {
      case 0: {
        intrinsics.CoroutineSingletons suspendedMarker = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultUtils.throwOnFailure before any work. The view
        // refresh is skipped when the scan part has no view.
        ResultUtils.throwOnFailure(obj);
        ((Overlay) first).update((ExtractionUpdateInterface) second);
        CameraScanView scanView = ((JVisionScanPart) third).getScanView();
        if (scanView != null) {
          scanView.update$ixrerex_core_release(false);
        }
        return Unit.INSTANCE;
      }
      default: {
        intrinsics.CoroutineSingletons suspendedMarker = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The first capture is the scan part, the second the step, and the third the payload
        // passed alongside it.
        ResultUtils.throwOnFailure(obj);
        ((ScanPart) first).getScanPartInterface().onScanStep((IxrerexScanStep) second, third);
        return Unit.INSTANCE;
      }
    }
  }
}
