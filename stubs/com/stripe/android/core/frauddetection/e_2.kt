// Stand-in for the payment library's fraud-detection request under the name the shrinker left (billing).
package com.stripe.android.core.frauddetection

class e_2(@JvmField val guid: String, @JvmField val params: Map<String, Any>)
