// Stand-in for the payment sheet's customer state (billing): the saved payment methods.
package com.stripe.android.paymentsheet.state

class CustomerState(@JvmField val paymentMethods: List<Any?>)
