// Stand-in for the payment library's US bank-account session parameters (billing), shrunk name.
package com.stripe.android.model

class h0_2(clientSecret: String?, @JvmField val name: String?, @JvmField val email: String?, hostedSurface: String?, linkMode: LinkMode?) :
    i0_2(clientSecret, hostedSurface, linkMode)
