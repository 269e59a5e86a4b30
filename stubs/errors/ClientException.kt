// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package errors
typealias ClientException = payments.exceptions.PaymentException
