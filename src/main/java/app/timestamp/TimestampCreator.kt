/*
 * Rebuilds a Timestamp from a parcel, reading seconds as a long and then nanoseconds as an int,
 * mirroring writeToParcel. Because it uses the primary constructor, the range check runs again.
 * newArray returns an array of the requested size filled with nulls.
 */
package app.timestamp

import android.os.Parcel
import android.os.Parcelable

class TimestampCreator : Parcelable.Creator<Timestamp> {
    override fun createFromParcel(source: Parcel): Timestamp {
        val seconds = source.readLong()
        val nanoseconds = source.readInt()
        val result = Timestamp(
            seconds = seconds,
            nanoseconds = nanoseconds
        )

        return result
    }

    override fun newArray(size: Int): Array<Timestamp?> {
        val result = arrayOfNulls<Timestamp?>(size)
        return result
    }
}
