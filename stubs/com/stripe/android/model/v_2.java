// Stand-in for a payment-library model the shrinker renamed (billing SDK, not available): only handed to callbacks.
package com.stripe.android.model;

public interface v_2 {
}
