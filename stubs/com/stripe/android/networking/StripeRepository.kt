// Stand-in for the payment library's API repository (billing): the calls the app's code makes.
package com.stripe.android.networking

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.FinancialConnectionsSession
import com.stripe.android.model.f0_2
import com.stripe.android.model.i0_2

interface StripeRepository {
    fun r(paymentIntentId: String, params: i0_2, options: ApiRequest.Options): Result<FinancialConnectionsSession>
    fun o(setupIntentId: String, params: i0_2, options: ApiRequest.Options): Result<FinancialConnectionsSession>
    fun n(params: f0_2, options: ApiRequest.Options): Result<FinancialConnectionsSession>
}
