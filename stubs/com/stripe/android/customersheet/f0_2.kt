// Stand-in for a shrunk payment-library interface (billing): takes the random source a component seeds.
package com.stripe.android.customersheet

import java.security.SecureRandom

interface f0_2 {
    fun seedRandom(random: SecureRandom)
}
