// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.core.model.parsers;
public interface a_2 { paymentmodel.PaymentModel e(org.json.JSONObject json); }
