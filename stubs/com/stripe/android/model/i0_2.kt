// Stand-in for the payment library's bank-session parameters under the name the shrinker left (billing).
package com.stripe.android.model

open class i0_2(@JvmField val clientSecret: String?, @JvmField val hostedSurface: String?, @JvmField val linkMode: LinkMode?)
