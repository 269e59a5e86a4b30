/*
 * Replays one of three sheet composables from up to six captured values: kind 0 shows sign-up
 * content, kind 1 link card content and kind 2 an account menu. Each constructor fixes its own
 * kind, so the stored slots always match what invoke casts for that kind. The int parameter of
 * every constructor is ignored, and invoke passes fixed flag values instead. The second argument
 * of invoke is not used.
 */
package app.ui;

import app.paymentsheet.LinkModel;

import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.uicore.elements.a1_2;

import common.LambdaHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import linkcard.LinkCardContent;
import linkcard.LinkCardState;

import linkforms.GaloisField;

import linkui.AccountMenuContent;

import runtime.Composer;
import runtime.ComposerUtils;

import state.SuspendedState;

public final class SheetLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Typed as Function0, so invoke passes it without a cast; in kind 2 it holds the last
     * callback, the only one that is not a Function1.
     */
    public final Function0 onAction;
    public final Object onSelect;
    public final Object onCancel;
    public final Object state;

    /**
     * signUpState, function0 and the other values are stored in the order that case 0 passes them
     * on to GaloisField.signUpContent.
     */
    public SheetLambda(SignUpState signUpState, a1_2 signUpField, Function0 function0, Function0 function02, Function0 function03, SuspendedState suspendedState, int n10) {
        this.kind = 0;
        this.primary = signUpState;
        this.secondary = signUpField;
        this.onAction = function0;
        this.onSelect = function02;
        this.onCancel = function03;
        this.state = suspendedState;
    }

    public SheetLambda(LinkAccount linkAccount, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, int n10) {
        this.kind = 2;
        this.primary = linkAccount;
        this.secondary = function1;
        this.onSelect = function12;
        this.onCancel = function13;
        this.state = function14;
        this.onAction = function0;
    }

    /**
     * The fifth argument goes into state and the sixth into onCancel, and case 1 reads them back
     * in that order for LinkCardContent.show.
     */
    public SheetLambda(LinkModel linkModel, com.stripe.android.paymentsheet.analytics.c_2 paymentEventReporter, Function0 function0, Function0 function02, LinkCardState linkCardState, Function0 function03, int n10) {
        this.kind = 1;
        this.primary = linkModel;
        this.secondary = paymentEventReporter;
        this.onAction = function0;
        this.onSelect = function02;
        this.state = linkCardState;
        this.onCancel = function03;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                SignUpState signUpState = (SignUpState) this.primary;
                a1_2 signUpField = (a1_2) this.secondary;
                Function0 function03 = (Function0) this.onSelect;
                Function0 function04 = (Function0) this.onCancel;
                SuspendedState suspendedState = (SuspendedState) this.state;
                Composer composer = (Composer) object;
                // Case 0 always uses 196673 and the other cases always use 1, whatever int the
                // constructor received.
                int n15 = ComposerUtils.updateChangedFlags(196673);
                GaloisField.signUpContent(signUpState, signUpField, this.onAction, function03, function04, suspendedState, composer, n15);
                return Unit.INSTANCE;
            }
            case 1: {
                LinkModel linkModel = (LinkModel) this.primary;
                com.stripe.android.paymentsheet.analytics.c_2 reporter = (com.stripe.android.paymentsheet.analytics.c_2) this.secondary;
                Function0 function02 = (Function0) this.onSelect;
                LinkCardState linkCardState = (LinkCardState) this.state;
                Function0 function03 = (Function0) this.onCancel;
                Composer composer = (Composer) object;
                int n13 = ComposerUtils.updateChangedFlags(1);
                LinkCardContent.show(linkModel, reporter, this.onAction, function02, linkCardState, function03, composer, n13);
                return Unit.INSTANCE;
            }
            // Reached only by kind 2, which is set by the LinkAccount constructor.
            default: {
                LinkAccount linkAccount = (LinkAccount) this.primary;
                Function1 function1 = (Function1) this.secondary;
                Function1 function12 = (Function1) this.onSelect;
                Function1 function13 = (Function1) this.onCancel;
                Function1 function14 = (Function1) this.state;
                Composer composer = (Composer) object;
                int n11 = ComposerUtils.updateChangedFlags(1);
                AccountMenuContent.show(linkAccount, function1, function12, function13, function14, this.onAction, composer, n11);
                return Unit.INSTANCE;
            }
        }
    }
}
