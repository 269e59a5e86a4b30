// Stand-in for Stripe's RadarSession (billing SDK, not available).
package com.stripe.android.model;

import paymentmodel.PaymentModel;

public final class RadarSession implements PaymentModel {
    private final String id;

    public RadarSession(String id) { this.id = id; }

    public String getId() { return id; }
}
