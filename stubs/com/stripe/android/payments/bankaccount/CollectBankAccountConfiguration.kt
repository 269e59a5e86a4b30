// Stand-in for the payment library's bank-account collection configurations (billing).
package com.stripe.android.payments.bankaccount

import bankaccount.BankAccountConfiguration
import com.stripe.android.model.LinkMode

sealed class CollectBankAccountConfiguration : BankAccountConfiguration {
    class ElementsSessionContext(@JvmField val linkMode: LinkMode?)
    class USBankAccount(@JvmField val name: String, @JvmField val email: String?) : CollectBankAccountConfiguration()
    class USBankAccountInternal(@JvmField val name: String, @JvmField val email: String?, @JvmField val elementsSessionContext: ElementsSessionContext?) : CollectBankAccountConfiguration()
    class InstantDebits(@JvmField val email: String?, @JvmField val elementsSessionContext: ElementsSessionContext?) : CollectBankAccountConfiguration()
}
