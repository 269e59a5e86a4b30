/*
 * Suspension frame for a coroutine running on a c_2 view model. Each resume stores the incoming
 * value, flags the state word and re-enters c_2.d, passing this same frame back.
 */
package app.link;

import ap.Continuation2;

import com.stripe.android.link.c_2;

public final class LinkAccountContinuation extends Continuation2 {
    public c_2 savedViewModel;
    public Object result;
    public int continuationState;
    public final c_2 viewModel;

    public LinkAccountContinuation(c_2 linkComponentViewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = linkComponentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered callee tell a resume apart from a fresh call.
        this.continuationState |= Integer.MIN_VALUE;
        return c_2.d(this.viewModel, this);
    }
}
