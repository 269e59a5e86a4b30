/*
 * Defers one of two screen-level composable calls, an account form screen or shipping screen
 * content, until invoke supplies a Composer. The fields first to third, onEvent and content hold
 * values of different types depending on which constructor ran, and invoke casts them back
 * according to id. The shipping constructor fixes id 2, while the account form constructor takes
 * id from its caller. Ids 0 and 1 make the same AccountFormScreen call, and every call returns
 * Unit.
 */
package app.paymentsheet.lambdas;

import androidx.navigation.l0_2;
import app.prefs2.SheetController;
import com.stripe.android.ui.core.elements.z0_2;
import com.stripe.android.uicore.elements.d3_2;
import compose.ComposeFlags;
import compose.Composer;
import functional.Function3Block;
import lambda.LambdaHolder;
import shipping.ShippingScreen;
import shipping.ShippingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLauncher implements Function2 {
    // Selects which composable is called.
    public final int id;
    /**
     * Shared slots. For id 2 they hold a navigation l0_2, the ShippingState and the
     * SheetController. Otherwise they hold a FormState, a d3_2 and a z0_2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as Object because it holds a Function3Block for id 2 and a Function1 for the account
     * form ids.
     */
    public final Object onEvent;
    public final Function1 onChange;
    public final Function1 onSelect;
    /**
     * Holds a Function2 for id 2 and a Function1 for the account form ids, and invoke casts it to
     * match.
     */
    public final Object content;
    public final Function1 onRemove;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * Fixes id 2, which reaches the default branch. The parameter order differs from the slot
     * order: shippingState goes into second and sheetController into third.
     */
    public ComposableLauncher(int changed, l0_2 navController, Function3Block onEvent, Function0 onBack, Function0 onConfirm, Function0 onCancel, Function0 onRetry, Function0 onDismiss, Function1 onChange, Function1 onSelect, Function1 onRemove, Function2 content, SheetController sheetController, ShippingState shippingState) {
        this.id = 2;
        this.first = navController;
        this.second = shippingState;
        this.third = sheetController;
        this.onEvent = onEvent;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.content = content;
        this.onRemove = onRemove;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Ids 0 and 1 share one call, so only the default branch reads the shipping-specific
        // slots.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The first flag word is the fixed 577 rather than anything derived from changed.
                // The stored changed value goes through ComposeFlags.poly1305 as the second word
                // without the | 1 applied in the default branch.
                BankAccountCallbacks.AccountFormScreen((FormState) this.first, (d3_2) this.second, (z0_2) this.third, this.onChange, this.onSelect, this.onBack, this.onConfirm, this.onCancel, this.onRetry, this.onRemove, (Function1) this.onEvent, (Function1) this.content, this.onDismiss, composer, ComposeFlags.poly1305(577), ComposeFlags.poly1305(this.changed));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BankAccountCallbacks.AccountFormScreen((FormState) this.first, (d3_2) this.second, (z0_2) this.third, this.onChange, this.onSelect, this.onBack, this.onConfirm, this.onCancel, this.onRetry, this.onRemove, (Function1) this.onEvent, (Function1) this.content, this.onDismiss, composer2, ComposeFlags.poly1305(577), ComposeFlags.poly1305(this.changed));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only this branch of the three sets the lowest bit of changed, so a changed value
                // of 0 becomes 1 before ComposeFlags.poly1305.
                ShippingScreen.Content((l0_2) this.first, (ShippingState) this.second, (SheetController) this.third, (Function3Block) this.onEvent, this.onChange, this.onSelect, (Function2) this.content, this.onRemove, this.onBack, this.onConfirm, this.onCancel, this.onRetry, this.onDismiss, composer3, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds an account form variant with the caller's id. For invoke to cast the slots as
     * FormState, d3_2 and z0_2, the id must be 0 or 1. Any other id sends these values into the
     * shipping branch, whose casts expect different types.
     */
    public ComposableLauncher(FormState formState, d3_2 value, z0_2 element, Function1 onChange, Function1 onSelect, Function0 onBack, Function0 onConfirm, Function0 onCancel, Function0 onRetry, Function1 onRemove, Function1 onEvent, Function1 content, Function0 onDismiss, int flags, int changed, int id) {
        this.id = id;
        this.first = formState;
        this.second = value;
        this.third = element;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onRemove = onRemove;
        this.onEvent = onEvent;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
}
