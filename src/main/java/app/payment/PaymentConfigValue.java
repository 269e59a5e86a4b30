/*
 * Function that reads one field of a payment configuration on every call: kind 0 returns the
 * publishable key, and any other kind returns the account id.
 */
package app.payment;

import com.stripe.android.PaymentConfiguration;

import kotlin.jvm.functions.Function0;

public final class PaymentConfigValue implements Function0 {
  public final int kind;
  public final PaymentConfiguration configuration;

  public PaymentConfigValue(final PaymentConfiguration configuration, final int kind) {
    this.kind = kind;
    this.configuration = configuration;
  }

  @Override
  public final Object invoke() {
    // Any nonzero kind selects the account id, including negative values, not only 1.
    if (this.kind != 0) return this.configuration.getStripeAccountId();
    return this.configuration.getPublishableKey();
  }
}
