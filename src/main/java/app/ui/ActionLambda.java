/*
 * Packs the arguments of one composable call so the call can be rerun later as a two-argument
 * function. Each constructor records a kind number, up to four objects and a flags int. invoke
 * casts the stored objects back and calls the content function for that kind, using its first
 * argument as the composer and ignoring its second. The four Object slots are shared by every
 * kind, so the slot each value lands in depends on the constructor, and invoke's case for that
 * kind must cast the same slots or recomposition fails with a ClassCastException.
 */
package app.ui;

import app.timestamp.PaymentSheetContent;

import bankaccount.BankAccountModel;

import bankui.BankAccountContent;

import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.uicore.elements.d3_2;
import com.stripe.android.uicore.elements.k1_2;

import common.SecureFieldContent;

import formfields.FieldCallbacks;

import forms.FormElementContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import linkui.ShippingState;

import modifier.Modifier2;

import paymentlink.PaymentLinkCallbacks;
import paymentlink.PaymentLinkContent;
import paymentlink.PaymentLinkModel;
import paymentlink.PaymentLinkState;

import runtime.Composer;
import runtime.ComposerUtils;

import securefields.SecureFieldState;

import shippingui.ShippingContent;

public final class ActionLambda implements Function2 {
    /**
     * Kinds 1, 2, 3 and 5 are fixed by their constructors; the generic constructor takes the kind
     * as its last argument and serves cases 0 and 4.
     */
    public final int kind;
    public final Object owner;
    public final Object account;
    public final Object action;
    public final Object onDismiss;
    /**
     * The flags of the original call, replayed on every invoke.
     */
    public final int changed;

    /**
     * Kind 5 has no case of its own and is handled by the default branch, which casts the same
     * slots this constructor fills.
     */
    public ActionLambda(k1_2 formElementState, d3_2 formElementValue, FieldCallbacks fieldCallbacks, Function0 function0, int n10) {
        this.kind = 5;
        this.owner = formElementState;
        this.account = formElementValue;
        this.action = fieldCallbacks;
        this.onDismiss = function0;
        this.changed = n10;
    }

    /**
     * n11 is ignored; case 2 passes the stored flags as a separate final argument instead of
     * folding them into updateChangedFlags.
     */
    public ActionLambda(PaymentLinkState paymentLinkState, PaymentLinkModel paymentLinkModel, PaymentLinkCallbacks paymentLinkCallbacks, ComposableLambda content, int n11, int n10) {
        this.kind = 2;
        this.owner = paymentLinkState;
        this.account = paymentLinkModel;
        this.onDismiss = paymentLinkCallbacks;
        this.action = content;
        this.changed = n10;
    }

    /**
     * The modifier goes into owner and the bank account into account, matching the casts in case
     * 1.
     */
    public ActionLambda(BankAccountModel bankAccountModel, Modifier2 modifier2, Function0 function0, ComposableLambda content, int n10) {
        this.kind = 1;
        this.account = bankAccountModel;
        this.owner = modifier2;
        this.onDismiss = function0;
        this.action = content;
        this.changed = n10;
    }

    /**
     * The first callback goes into onDismiss and the Function1 into account, matching the casts in
     * case 3.
     */
    public ActionLambda(ShippingState shippingState, Function0 function0, Function1 function1, Function0 function02, int n10) {
        this.kind = 3;
        this.owner = shippingState;
        this.onDismiss = function0;
        this.account = function1;
        this.action = function02;
        this.changed = n10;
    }

    /**
     * The int before the last one is the flags and the last one is the kind. Example: new
     * ActionLambda(modifier, linkAccount, onA, onB, 6, 0) replays case 0 with flags 6.
     */
    public ActionLambda(Object object, Object object2, Function0 function0, Function0 function02, int n10, int n11) {
        this.kind = n11;
        this.owner = object;
        this.account = object2;
        this.onDismiss = function0;
        this.action = function02;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A kind from the generic constructor other than 0 to 4 falls to the default branch and
        // hits its form-element casts.
        switch (this.kind) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) this.owner;
                LinkAccount linkAccount = (LinkAccount) this.account;
                Function0 function0 = (Function0) this.onDismiss;
                Function0 function02 = (Function0) this.action;
                Composer composer = (Composer) object;
                // The stored flags are ORed with 1 before updateChangedFlags, so the lowest bit is
                // set on every rerun; for example stored 6 becomes 7.
                PaymentSheetContent.accountContent(modifier2, linkAccount, function0, function02, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                BankAccountModel bankAccountModel = (BankAccountModel) this.account;
                Modifier2 modifier2 = (Modifier2) this.owner;
                Function0 function0 = (Function0) this.onDismiss;
                ComposableLambda content = (ComposableLambda) this.action;
                Composer composer = (Composer) object;
                BankAccountContent.show(bankAccountModel, modifier2, function0, content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                PaymentLinkState paymentLinkState = (PaymentLinkState) this.owner;
                PaymentLinkModel paymentLinkModel = (PaymentLinkModel) this.account;
                PaymentLinkCallbacks paymentLinkCallbacks = (PaymentLinkCallbacks) this.onDismiss;
                ComposableLambda content = (ComposableLambda) this.action;
                Composer composer = (Composer) object;
                // This case uses a fixed 3073 for updateChangedFlags instead of the stored value,
                // and passes the stored value unchanged as the last argument.
                PaymentLinkContent.show(paymentLinkState, paymentLinkModel, paymentLinkCallbacks, content, composer, ComposerUtils.updateChangedFlags(3073), this.changed);
                return Unit.INSTANCE;
            }
            case 3: {
                ShippingState shippingState = (ShippingState) this.owner;
                Function0 function0 = (Function0) this.onDismiss;
                Function1 function1 = (Function1) this.account;
                Function0 function02 = (Function0) this.action;
                Composer composer = (Composer) object;
                ShippingContent.show(shippingState, function0, function1, function02, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                SecureFieldState secureFieldState = (SecureFieldState) this.owner;
                Function1 function1 = (Function1) this.account;
                Function0 function0 = (Function0) this.onDismiss;
                Function0 function02 = (Function0) this.action;
                Composer composer = (Composer) object;
                SecureFieldContent.show(secureFieldState, function1, function0, function02, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                k1_2 formElementState = (k1_2) this.owner;
                d3_2 formElementValue = (d3_2) this.account;
                FieldCallbacks fieldCallbacks = (FieldCallbacks) this.action;
                Function0 function0 = (Function0) this.onDismiss;
                Composer composer = (Composer) object;
                FormElementContent.show(formElementState, formElementValue, fieldCallbacks, function0, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
