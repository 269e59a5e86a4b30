/*
 * Maps PaymentMethod.Type ordinals to case numbers: USBankAccount to 1, SepaDebit to 2, and every
 * other type to the array default of 0.
 */
package app.payment2;

import com.stripe.android.model.PaymentMethod;

public abstract class PaymentMethodSwitch {
    public static final int[] $SwitchMap$com$stripe$android$model$PaymentMethod$Type;

    static {
        int[] ordinals = new int[PaymentMethod.Type.values().length];
        try {
            ordinals[PaymentMethod.Type.USBankAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry has its own try block, so a missing constant skips only its own slot and
        // leaves the other entry in place.
        try {
            ordinals[PaymentMethod.Type.SepaDebit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$PaymentMethod$Type = ordinals;
    }
}
