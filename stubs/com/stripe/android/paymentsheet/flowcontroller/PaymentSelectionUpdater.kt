// Stand-in for the payment sheet's selection updater (billing): only its name is used.
package com.stripe.android.paymentsheet.flowcontroller

interface PaymentSelectionUpdater
