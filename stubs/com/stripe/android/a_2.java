// Stand-in for the shrunk Stripe result callback (billing SDK, not available): f gets the failure, i the result.
package com.stripe.android;

import paymentmodel.PaymentModel;
import payments.exceptions.PaymentException;

public interface a_2<R extends PaymentModel> {
    void f(PaymentException e);

    void i(R result);
}
