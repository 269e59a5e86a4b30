/*
 * Suspension frame for a c_2 coroutine. Each resume stores the value, flags the state word and
 * calls the instance method g on the held view model with this frame.
 */
package app.link;

import ap.Continuation2;

import com.stripe.android.link.c_2;

public final class LinkLookupContinuation extends Continuation2 {
    public c_2 savedViewModel;
    public Object result;
    public int continuationState;
    public final c_2 viewModel;

    public LinkLookupContinuation(c_2 linkComponentViewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = linkComponentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this entry as a resume rather than a first call.
        this.continuationState |= Integer.MIN_VALUE;
        return this.viewModel.g(this);
    }
}
