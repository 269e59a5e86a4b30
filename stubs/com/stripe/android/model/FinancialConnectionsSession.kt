// Stand-in for the payment library's bank-connection session (billing).
package com.stripe.android.model

class FinancialConnectionsSession(@JvmField val clientSecret: String?, @JvmField val id: String?)
