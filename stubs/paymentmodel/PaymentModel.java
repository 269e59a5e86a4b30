// Stand-in for the Stripe model type (billing SDK, not available): what a Stripe call hands back on success.
package paymentmodel;

public interface PaymentModel {
}
