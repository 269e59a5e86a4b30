/*
 * Provides a property reference to Timestamp.seconds, which Timestamp uses as its first comparison
 * key.
 */
package app.timestamp

object SecondsProperty {
    val SECONDS: kotlin.reflect.KProperty1<Timestamp, Long>
        get() = Timestamp::seconds
}
