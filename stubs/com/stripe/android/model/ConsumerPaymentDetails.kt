// Stand-in for the payment library's saved consumer payment details (billing).
package com.stripe.android.model

class ConsumerPaymentDetails {
    class Card(@JvmField val brand: CardBrand)
}
