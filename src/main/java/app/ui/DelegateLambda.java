/*
 * Stores two objects and a flags int for one of twelve composable calls chosen by kind, and
 * replays that call in invoke with its first argument as the composer; the second argument is
 * ignored. Both constructors take the kind as their last int. The (Object, Modifier2, int, int)
 * form puts the modifier in first and the object in second, which suits the kinds whose case reads
 * a modifier from first: 0, 1, 5, 6, 7 and 9. The other form keeps its objects in the order given,
 * so the caller must match the slots the case for that kind casts.
 */
package app.ui;

import achui.AchFormContent;

import app.paymentsheet.lambdas.BankAccountCallbacks;
import app.paymentsheet.lambdas.BankAccountDetails;

import app.timestamp.PaymentSheetContent;

import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.d0_2;
import com.stripe.android.ui.core.elements.o2_2;

import common.SecureFieldContent;

import composeutil.ComposeUtils;

import app.listeners.DialogClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import modifier.Modifier2;

import paymentforms.AchMandateContent;
import paymentforms.AchMandateState;
import paymentforms.CardDetailsContent;
import paymentforms.CardState;

import results.ResultValue;

import runtime.Composer;
import runtime.ComposerUtils;

import savedcards.SavedCardState;

import securefields.SecureFieldDetails;

import app.util2.AppUtils;
import app.util2.CryptoReporter;

public final class DelegateLambda implements Function2 {
    /**
     * Kinds 0 to 10 have their own cases; 11 and every other value reach the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * ORed with 1 before updateChangedFlags on every invoke, so the lowest flag bit is always set
     * on a rerun; for example 4 becomes 5.
     */
    public final int changed;

    /**
     * The flags come before the kind here, the opposite of the other constructor, where the kind
     * is also last but the object order differs.
     */
    public DelegateLambda(Object object, int n10, int n11, Object object2) {
        this.kind = n11;
        this.first = object;
        this.second = object2;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case casts both slots to the types its target expects, so a kind that does not
        // match the stored objects fails only when the call is replayed, not when the object is
        // built.
        switch (this.kind) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) this.first;
                ButtonClickListener3 listener = (ButtonClickListener3) this.second;
                Composer composer = (Composer) object;
                PaymentSheetContent.buttonContent(modifier2, listener, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier2 modifier2 = (Modifier2) this.first;
                ConsumerPaymentDetails.BankAccount bankAccount = (ConsumerPaymentDetails.BankAccount) this.second;
                Composer composer = (Composer) object;
                BankAccountDetails.show(modifier2, bankAccount, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ResultValue resultValue = (ResultValue) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) object;
                BankAccountCallbacks.show(resultValue, function0, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                d0_2 achState = (d0_2) this.first;
                com.stripe.android.paymentsheet.paymentdatacollection.ach.m_2 achValue = (com.stripe.android.paymentsheet.paymentdatacollection.ach.m_2) this.second;
                Composer composer = (Composer) object;
                AchFormContent.show(achState, achValue, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                com.stripe.android.uicore.elements.e_2 element = (com.stripe.android.uicore.elements.e_2) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) object;
                CryptoReporter.show(element, function0, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Cases 5, 6, 7 and 9 read second before first and pass that value ahead of the
                // modifier, so the target's parameter order is not the slot order.
                o2_2 element = (o2_2) this.second;
                Modifier2 modifier2 = (Modifier2) this.first;
                Composer composer = (Composer) object;
                com.bumptech.glide.d_2.f(element, modifier2, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 function0 = (Function0) this.second;
                Modifier2 modifier2 = (Modifier2) this.first;
                Composer composer = (Composer) object;
                AppUtils.IconButtonContent(function0, modifier2, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                CardState cardState = (CardState) this.second;
                Modifier2 modifier2 = (Modifier2) this.first;
                Composer composer = (Composer) object;
                CardDetailsContent.show(cardState, modifier2, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                DialogClickListener dialogClickListener = (DialogClickListener) this.first;
                SavedCardState savedCardState = (SavedCardState) this.second;
                Composer composer = (Composer) object;
                ComposeUtils.savedCardContent(dialogClickListener, savedCardState, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                AchMandateState achMandateState = (AchMandateState) this.second;
                Modifier2 modifier2 = (Modifier2) this.first;
                Composer composer = (Composer) object;
                AchMandateContent.mandate(achMandateState, modifier2, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 stores an event reporter in first and a content lambda in second, and
                // forwards both with the adjusted flags.
                com.stripe.android.paymentsheet.analytics.c_2 reporter = (com.stripe.android.paymentsheet.analytics.c_2) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) object;
                PaymentSheetContent.reporterContent(reporter, content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                SecureFieldDetails secureFieldDetails = (SecureFieldDetails) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) object;
                SecureFieldContent.showDetails(secureFieldDetails, function0, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * second is set before first; for example new DelegateLambda(cardState, modifier, 0, 7)
     * replays CardDetailsContent.show(cardState, modifier, composer, flags 1).
     */
    public DelegateLambda(Object object, Modifier2 modifier2, int n10, int n11) {
        this.kind = n11;
        this.second = object;
        this.first = modifier2;
        this.changed = n10;
    }
}
