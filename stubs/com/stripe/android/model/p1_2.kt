// Stand-in for the payment library's Klarna source parameters input, under the name the shrinker left (billing).
package com.stripe.android.model

class p1_2(@JvmField val params: Map<String, Any?>)
