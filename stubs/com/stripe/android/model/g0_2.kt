// Stand-in for the payment library's instant-debits session parameters (billing), shrunk name.
package com.stripe.android.model

class g0_2(clientSecret: String?, @JvmField val email: String?, hostedSurface: String?, linkMode: LinkMode?) :
    i0_2(clientSecret, hostedSurface, linkMode)
