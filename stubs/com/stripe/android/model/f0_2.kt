// Stand-in for the payment library's payment-method creation parameters (billing), shrunk name.
package com.stripe.android.model

class f0_2(
    @JvmField val type: String?, @JvmField val productUsageTokens: String?, @JvmField val cardAccountId: String?,
    @JvmField val screenName: String?, @JvmField val linkMode: LinkMode?, @JvmField val billingAddressCollection: String?,
    @JvmField val amount: Int?, @JvmField val consumerSessionClientSecret: String?
)
