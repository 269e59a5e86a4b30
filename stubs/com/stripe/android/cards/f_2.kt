// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.cards
interface f_2 {
    fun a(): kotlinx.coroutines.flow.StateFlow<Boolean>
    suspend fun b(cardNumber: g_2): List<com.stripe.android.model.AccountRange>?
}
