/*
 * Stores five arguments and a changed value, then replays one of four composable calls chosen by
 * id when invoked with a Composer: account actions, a bank account item, a mandate text block or a
 * field row. The generic constructor lets the caller pick id, so the caller must pass arguments
 * whose runtime types match the casts in the matching branch. The typed constructor fixes id 3.
 * Each branch sets the lowest bit of changed before ComposeFlags.poly1305 and returns Unit.
 */
package app.paymentsheet.lambdas;

import app.util2.BankAccountItems;
import bankaccount.BankAccountConfig;
import bankaccount.BankAccountModel;
import com.stripe.android.uicore.elements.d3_2;
import com.stripe.android.uicore.elements.k1_2;
import compose.ComposeFlags;
import compose.Composer;
import fieldrows.FieldRows;
import fields.FieldCallbacks;
import paymentforms.AchMandateContent;
import runtime.ComposableLambda;
import ui.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    // Selects which composable is called.
    public final int id;

    /**
     * Nothing checks the slot types against id here. A mismatch only surfaces as a
     * ClassCastException when invoke runs.
     */
    public ComposableInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes id 3, which has no case of its own, so invoke reaches FieldRows.FieldRow through the
     * default branch.
     */
    public ComposableInvoker(d3_2 value, k1_2 state, d3_2 otherValue, FieldCallbacks callbacks, Function0 onClick, int changed) {
        this.id = 3;
        this.first = value;
        this.second = state;
        this.third = otherValue;
        this.fourth = callbacks;
        this.fifth = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BankAccountCallbacks.AccountActions((FormState) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BankAccountItems.BankAccountItem((BankAccountModel) this.first, (BankAccountConfig) this.second, (Modifier2) this.third, (Function0) this.fourth, (ComposableLambda) this.fifth, composer2, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For id 2 all four leading slots must be Strings. A null slot casts without error
                // and is passed on as null.
                AchMandateContent.Mandate((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Modifier2) this.fifth, composer3, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
            // Every id other than 0, 1 and 2, negative ones included, reaches FieldRows.FieldRow.
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FieldRows.FieldRow((d3_2) this.first, (k1_2) this.second, (d3_2) this.third, (FieldCallbacks) this.fourth, (Function0) this.fifth, composer4, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
