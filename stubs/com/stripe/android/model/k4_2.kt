// Stand-in for the payment library's payment-intent client secret (billing), shrunk name: b is the intent id.
package com.stripe.android.model

class k4_2(clientSecret: String) {
    @JvmField val b: String = clientSecret.substringBefore("_secret_")
}
