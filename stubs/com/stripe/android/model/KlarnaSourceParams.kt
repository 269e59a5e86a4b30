// Stand-in for the payment library's Klarna source parameters (billing).
package com.stripe.android.model

class KlarnaSourceParams(@JvmField val params: Map<String, Any?>) {
    companion object {
        @JvmStatic
        fun a(input: p1_2) = KlarnaSourceParams(input.params)
    }
}
