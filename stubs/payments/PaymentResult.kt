// Stand-in for the payment sheet's payment result (billing): only its type is named.
package payments

class PaymentResult
