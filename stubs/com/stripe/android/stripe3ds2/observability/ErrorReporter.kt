// Stand-in for the payment library's 3-D Secure error reporter (billing).
package com.stripe.android.stripe3ds2.observability

interface ErrorReporter
