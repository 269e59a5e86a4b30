// Stand-in for the payment library's element loader (billing): only its name is used.
package loading

interface PaymentElementLoader
