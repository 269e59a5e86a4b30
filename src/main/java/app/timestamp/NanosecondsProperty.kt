/*
 * Provides a property reference to Timestamp.nanoseconds, which Timestamp uses as its second
 * comparison key.
 */
package app.timestamp

object NanosecondsProperty {
    val NANOSECONDS: kotlin.reflect.KProperty1<Timestamp, Int>
        get() = Timestamp::nanoseconds
}
