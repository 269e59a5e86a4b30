/*
 * Stores an immutable point in time as whole seconds plus nanoseconds, range-checked by the
 * companion on construction. Instances order and compare equal field by field, seconds first. They
 * parcel as a long followed by an int, which TimestampCreator reads back in that order. A Date is
 * first converted to a seconds/nanoseconds pair and then goes through the same primary
 * constructor.
 */
package app.timestamp

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.`Timestamp$Companion`
import java.util.Date

public class Timestamp public constructor(
    public val seconds: Long,
    public val nanoseconds: Int
) : Comparable<Timestamp>, Parcelable {
    init {
        // Every construction path, including the Date constructor and TimestampCreator, runs
        // through this range check.
        `Timestamp$Companion`.`_access$validateRange`(TIMESTAMP_COMPANION, seconds, nanoseconds)
    }

    /**
     * Nanoseconds only break ties: (5, 900) is less than (6, 0), because 5 < 6 decides before 900
     * is read.
     */
    override fun compareTo(other: Timestamp): Int {
        val properties = arrayOf<(Timestamp) -> Comparable<*>?>(
            SecondsProperty.SECONDS,
            NanosecondsProperty.NANOSECONDS,
        )

        for (property in properties) {
            val left = property(this)
            val right = property(other)
            val result = compareValues(left, right)
            if (result != 0) {
                return result
            }
        }

        return 0
    }

    override fun describeContents(): Int {
        val result = 0
        return result
    }

    /**
     * Two timestamps are equal exactly when both fields match, which is the same condition under
     * which compareTo returns 0.
     */
    override fun equals(other: Any?): Boolean {
        val result = when {
            (other === this) -> true
            (other !is Timestamp) -> false
            else -> {
                val properties = arrayOf<(Timestamp) -> Comparable<*>?>(
                    SecondsProperty.SECONDS,
                    NanosecondsProperty.NANOSECONDS,
                )

                var result = 0
                for (property in properties) {
                    val left = property(this)
                    val right = property(other)
                    val tempResult = compareValues(left, right)
                    if (tempResult != 0) {
                        result = tempResult
                        break
                    }
                }

                val resultContainsUnequivalenceProperty = (result != 0)
                !resultContainsUnequivalenceProperty
            }
        }

        return result
    }

    override fun hashCode(): Int {
        // The low 32 bits of seconds are multiplied by 1369 and the high 32 bits are added; Int
        // arithmetic wraps on overflow. For seconds 1 and nanoseconds 2: 1 × 1369 + 0 = 1369, then
        // 1369 × 37 + 2 = 50655.
        var result = (this.seconds.toInt() * 1369) + (this.seconds shr 32).toInt()
        result = (result * 37) + this.nanoseconds
        return result
    }

    override fun toString(): String {
        val result = buildString {
            append("Timestamp(")
            append("seconds=")
            append(this@Timestamp.seconds)
            append(", ")
            append("nanoseconds=")
            append(this@Timestamp.nanoseconds)
            append(')')
        }

        return result
    }

    /**
     * This write order must match the reads in TimestampCreator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.seconds)
        dest.writeInt(this.nanoseconds)
    }

    // Unpacks the (seconds, nanoseconds) pair computed from a date
    private constructor(
        preciseTime: Pair<*, *>
    ) : this((preciseTime.first as Number).toLong(), (preciseTime.second as Number).toInt())

    /**
     * The first element of the pair becomes seconds and the second becomes nanoseconds; a
     * non-numeric element would throw ClassCastException.
     */
    public constructor(
        date: Date
    ) : this(`Timestamp$Companion`.`_access$toPreciseTime`(TIMESTAMP_COMPANION, date))

    public companion object {
        // Validation and Date conversion both go through this shared companion instance.
        @JvmField
        public val TIMESTAMP_COMPANION: `Timestamp$Companion` = `Timestamp$Companion`(null)

        // JvmField exposes this as the static CREATOR field that Android's Parcelable mechanism
        // looks up.
        @JvmField
        public val CREATOR: Parcelable.Creator<Timestamp> = TimestampCreator()
    }
}
