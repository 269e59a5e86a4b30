// Stand-in for the payment sheet's form state (billing): the payment details it holds.
package app.paymentsheet.lambdas

class FormState(@JvmField val paymentDetails: Any?)
