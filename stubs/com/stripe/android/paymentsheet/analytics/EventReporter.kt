// Stand-in for the payment sheet's analytics reporter (billing): only its name is used.
package com.stripe.android.paymentsheet.analytics

interface EventReporter
