/*
 * Collects ready-made PaymentSheet configuration values as static constants, so callers can share
 * one default of each instead of building their own.
 */
package app.payments.defaults;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.p1_2;

import kotlin.collections.c0_2;

/** Default (no-value) PaymentSheet configuration singletons. */
public abstract class PaymentSheetDefaults {
    public static final PaymentSheet.Appearance appearance = new PaymentSheet.Appearance();

    public static final PaymentSheet.BillingDetails billingDetails =
            new PaymentSheet.BillingDetails(null, null, null, null, 15, null);

    public static final PaymentSheet.BillingDetailsCollectionConfiguration billingDetailsConfig =
            new PaymentSheet.BillingDetailsCollectionConfiguration(null, null, null, null, false, 31, null);

    public static final PaymentSheet.CardBrandAcceptance.All allCardBrands = PaymentSheet.CardBrandAcceptance.All.INSTANCE;

    /**
     * The three fields below are aliases of this same object; each reads the field above it, so
     * they must stay below emptyList or the forward reference will not compile.
     */
    public static final c0_2 emptyList = c0_2.a;

    public static final c0_2 defaultList = emptyList;

    public static final c0_2 defaultSetList = defaultList;
    public static final c0_2 defaultSet = defaultSetList;

    public static final p1_2 automaticMode = p1_2.Automatic;

    public static final PaymentSheet.LinkConfiguration linkConfig = new PaymentSheet.LinkConfiguration(null, 1, null);
}
