/*
 * Turns a one-argument callback into a no-argument action that, when run, passes the callback a
 * constant chosen by id. The constant may be a Boolean, an event, an action, a wallet state, null,
 * a payment selection or one of several customer sheet singletons. Every branch returns Unit,
 * whatever the callback returns.
 */
package app.paymentsheet.lambdas;

import actions.ConfirmAction;
import app.link.WalletState;
import com.stripe.android.customersheet.j0_2;
import com.stripe.android.customersheet.l0_2;
import com.stripe.android.customersheet.p0_2;
import com.stripe.android.customersheet.u0;
import com.stripe.android.paymentsheet.model.PaymentSelection$GooglePay;
import com.stripe.android.paymentsheet.model.PaymentSelection$Link;
import events.CloseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements Function0 {
    public final Function1 callback;
    // Selects which value is handed to the callback.
    public final int id;

    /**
     * There is no range check on id. Values outside 0 to 16, negative ones included, fall to the
     * default branch.
     */
    public ResultDispatcher(int id, Function1 callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(events.OpenEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(ConfirmAction.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(actions.CancelAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(WalletState.WALLET);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(app.link.LinkAction.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // For id 8 the callback must accept a null argument.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 9:
                // A new Link selection is built on every run, so repeated calls hand the callback
                // distinct instances, unlike the shared singletons of the other cases.
                PaymentSelection$Link paymentSelection$Link = new PaymentSelection$Link(false, 1, null);
                this.callback.invoke(paymentSelection$Link);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(PaymentSelection$GooglePay.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(u0.a);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(com.stripe.android.customersheet.o0_2.a);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(l0_2.a);
                return Unit.INSTANCE;
            case 14:
                // Ids 11 and 14 hand over the same u0.a value.
                this.callback.invoke(u0.a);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(com.stripe.android.customersheet.h0_2.a);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(p0_2.a);
                return Unit.INSTANCE;
            // Reached by id 17 and by any other id not matched above.
            default:
                this.callback.invoke(j0_2.a);
                return Unit.INSTANCE;
        }
    }
}
