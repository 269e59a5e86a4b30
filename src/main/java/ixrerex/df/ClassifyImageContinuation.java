/*
 * Coroutine body that runs the document finder's corner detection classifier on a bitmap. invoke
 * builds a fresh instance through create and runs invokeSuspend, which scales the bitmap to 224 by
 * 224, passes it to the client's classifier and returns the recognitions. When the classifier or
 * its result is null an empty list is returned instead. The body has no suspension point, so it
 * completes in one call to invokeSuspend.
 */
package ixrerex.df;

import android.graphics.Bitmap;

import com.ixrerex.commons.camera.Size;
import com.ixrerex.commons.utils.BitmapUtilKt;
import com.ixrerex.core.extraction.docfinder.classifier.Classifier;
import com.ixrerex.core.extraction.docfinder.classifier.CornerDetectionClassifier;
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClassifyImageContinuation extends SuspendLambda implements Function2 {
    public final Bitmap bitmap;
    public final DocFinderClient client;

    public ClassifyImageContinuation(DocFinderClient client,
                                     Bitmap bitmap,
                                     Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored; the copy carries over only client and bitmap and is bound to the given
        // completion.
        return new ClassifyImageContinuation(this.client, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation works on a new instance, so the same lambda can be started more than
        // once without sharing state between runs.
        return ((ClassifyImageContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any scaling or classification starts.
        ResultKt.throwOnFailure(result);
        // The classifier receives the scaled copy at a fixed 224 by 224 Size, whatever the
        // original bitmap's dimensions were.
        Bitmap bitmap2 = BitmapUtilKt.scale(this.bitmap, new Size(224, 224), false);
        CornerDetectionClassifier classifier = this.client.cornerDetectionClassifier;
        // With no classifier configured, or a null list from recognizeImage, the method falls
        // through to EmptyList, so callers get a list in every non-throwing case.
        if (classifier != null) {
            List<Classifier.Recognition> list = classifier.recognizeImage(bitmap2);
            if (list != null) {
                return list;
            }
        }

        return EmptyList.INSTANCE;
    }
}
