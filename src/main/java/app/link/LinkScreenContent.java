/*
 * Captures every argument of MainLooperProvider.screenContent so that the call can be replayed
 * later as a Function2 taking a Composer. The constructor stores the content, shipping state,
 * event reporter, eleven callbacks and the changed mask in parameter order. Invoke recomputes the
 * flags, repeats the call with the stored values and returns Unit. The callbacks are forwarded in
 * exactly the order they were received, so reordering constructor parameters would silently swap
 * which action or result handler screenContent wires to each slot.
 */
package app.link;

import vk.ShippingState;

import b1.Composer;
import b1.ComposerUtils;

import c9.MainLooperProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkScreenContent implements Function2 {
    public final VerifyContent content;
    public final ShippingState shippingState;
    public final com.stripe.android.paymentsheet.analytics.c_2 eventReporter;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function1 onFirstResult;
    public final Function2 onPairResult;
    public final Function1 onSecondResult;
    public final Function0 onFifthAction;
    public final Function1 onThirdResult;
    public final Function0 onSixthAction;
    public final Function0 onSeventhAction;
    public final Function0 onEighthAction;
    /**
     * Change mask from the call being captured, reused unchanged on every replay.
     */
    public final int changed;

    public LinkScreenContent(VerifyContent verifyContent, ShippingState shippingState, com.stripe.android.paymentsheet.analytics.c_2 eventReporter, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function1 onFirstResult, Function2 onPairResult, Function1 onSecondResult, Function0 onFifthAction, Function1 onThirdResult, Function0 onSixthAction, Function0 onSeventhAction, Function0 onEighthAction, int i) {
        this.content = verifyContent;
        this.shippingState = shippingState;
        this.eventReporter = eventReporter;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFirstResult = onFirstResult;
        this.onPairResult = onPairResult;
        this.onSecondResult = onSecondResult;
        this.onFifthAction = onFifthAction;
        this.onThirdResult = onThirdResult;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.onEighthAction = onEighthAction;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer. The second argument
        // is ignored.
        Composer composer = (Composer) obj;
        // OR-ing in 1 forces the lowest bit on before ComposerUtils.updateChangedFlags adjusts the
        // mask. For example, a stored 6 becomes 7 and a stored 7 stays 7.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        MainLooperProvider.screenContent(this.content, this.shippingState, this.eventReporter, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFirstResult, this.onPairResult, this.onSecondResult, this.onFifthAction, this.onThirdResult, this.onSixthAction, this.onSeventhAction, this.onEighthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
