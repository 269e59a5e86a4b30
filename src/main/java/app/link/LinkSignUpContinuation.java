/*
 * Suspension frame for a c_2 coroutine that can also keep an AccountState between steps. Each
 * resume records the value, flags the state word and re-enters the static c_2.e with the view
 * model and this frame.
 */
package app.link;

import ap.Continuation2;

import com.stripe.android.link.c_2;

import sk.AccountState;

public final class LinkSignUpContinuation extends Continuation2 {
    public c_2 savedViewModel;
    public AccountState savedState;
    public Object result;
    public final c_2 viewModel;
    public int continuationState;

    public LinkSignUpContinuation(c_2 linkComponentViewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = linkComponentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resume from a fresh call into c_2.e.
        this.continuationState |= Integer.MIN_VALUE;
        return c_2.e(this.viewModel, this);
    }
}
