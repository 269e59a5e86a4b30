/*
 * Captures the arguments of one of two composable form calls so that the call can be replayed
 * later as a Function2 that takes a Composer and an Integer. Each constructor fixes id and fills
 * the shared slots first to seventh with arguments of different types. invoke casts each slot back
 * to the type its branch expects, so the slot layout a constructor writes must match the branch
 * that its id selects. Both branches set the lowest bit of the stored changed value, pass it
 * through ComposeFlags.poly1305 and return Unit.
 */
package app.paymentsheet.lambdas;

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.m_2;
import com.stripe.android.ui.core.elements.z0_2;
import com.stripe.android.uicore.elements.d3_2;
import compose.ComposeFlags;
import compose.Composer;
import options.FormOptions;
import paymentforms.PaymentMethodForm;
import ui.Modifier2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFormInvoker implements Function2 {
    public final boolean enabled;
    /**
     * Generic slots shared by both constructors. For id 1 they hold items, the selected code, the
     * incentive, saved items, options, state and modifier. For id 0 they hold a FormState, a d3_2,
     * a z0_2 and four callbacks.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changed;
    public final int extraFlags;
    // Selects which composable is called.
    public final int id;

    /**
     * Builds the id 1 variant, which invoke sends to the default branch and
     * PaymentMethodForm.Content. Any other id also lands there, but only this constructor fills
     * the slots in the order that branch casts them.
     */
    public ComposableFormInvoker(boolean enabled, List items, String selectedCode, PaymentMethodIncentive incentive, List savedItems, Function1 onChange, FormOptions options, m_2 state, Function1 onSelect, Modifier2 modifier, Function0 onClick, int changed, int extraFlags) {
        this.id = 1;
        this.enabled = enabled;
        this.first = items;
        this.second = selectedCode;
        this.third = incentive;
        this.fourth = savedItems;
        this.onChange = onChange;
        this.fifth = options;
        this.sixth = state;
        this.onSelect = onSelect;
        this.seventh = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The constructors only ever set 0 or 1, and anything other than 0 takes the default
        // branch.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // A changed value of 4 becomes 5 before ComposeFlags.poly1305. In this branch
                // extraFlags also goes through ComposeFlags.poly1305.
                BankAccountCallbacks.AccountFormLayout((FormState) this.first, this.enabled, (d3_2) this.second, (z0_2) this.third, this.onChange, this.onSelect, this.onClick, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function0) this.seventh, composer, ComposeFlags.poly1305(this.changed | 1), ComposeFlags.poly1305(this.extraFlags));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the id 0 branch, this one passes extraFlags exactly as stored, without
                // ComposeFlags.poly1305.
                PaymentMethodForm.Content(this.enabled, (List) this.first, (String) this.second, (PaymentMethodIncentive) this.third, (List) this.fourth, this.onChange, (FormOptions) this.fifth, (m_2) this.sixth, this.onSelect, (Modifier2) this.seventh, this.onClick, composer2, ComposeFlags.poly1305(this.changed | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the id 0 variant. The four trailing callbacks occupy slots fourth to seventh, which
     * invoke casts back to Function1 or Function0.
     */
    public ComposableFormInvoker(FormState formState, boolean enabled, d3_2 value, z0_2 element, Function1 onChange, Function1 onSelect, Function0 onClick, Function1 onEvent, Function1 onUpdate, Function1 onRemove, Function0 onDismiss, int changed, int extraFlags) {
        this.id = 0;
        this.first = formState;
        this.enabled = enabled;
        this.second = value;
        this.third = element;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.fourth = onEvent;
        this.fifth = onUpdate;
        this.sixth = onRemove;
        this.seventh = onDismiss;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }
}
