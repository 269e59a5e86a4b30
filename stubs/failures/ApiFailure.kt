// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package failures
typealias ApiFailure = payments.exceptions.PaymentException
