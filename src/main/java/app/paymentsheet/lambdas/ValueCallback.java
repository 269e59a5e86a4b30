/*
 * Wraps a one-argument callback and a v_2 value into a no-argument action that hands the stored
 * value to the callback and returns Unit.
 */
package app.paymentsheet.lambdas;

import com.stripe.android.model.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback implements Function0 {
    public final Function1 callback;
    public final v_2 value;
    public final int id;

    public ValueCallback(Function1 callback, v_2 value, int id) {
        this.id = id;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever id holds, the callback receives this.value unchanged, null included.
        switch (this.id) {
            case 0:
                v_2 value = this.value;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                v_2 otherValue = this.value;
                this.callback.invoke(otherValue);
                return Unit.INSTANCE;
        }
    }
}
