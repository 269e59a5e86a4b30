// Stand-in for the payment library's payment-method creation parameters (billing SDK, not available): only named as a type.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
}
