// Stand-in for the payment library's link modes (billing).
package com.stripe.android.model

enum class LinkMode { LinkPaymentMethod, PassthroughMode, LinkCardBrand }
