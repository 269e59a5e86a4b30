// Stand-in for the payment sheet's flow-controller view model under the name the shrinker left (billing).
package com.stripe.android.paymentsheet.flowcontroller

interface k
