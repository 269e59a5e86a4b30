/*
 * Carries an instant through Java serialization as a seconds count and a nanosecond part; after
 * the fields are read, readResolve returns a kotlin.time Instant in place of the holder.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.time

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.time.Instant as EpochInstant

class EpochSeconds : Externalizable {
    @JvmField
    var epochSeconds: Long = 0
    @JvmField
    var nanos = 0

    // Deserialization hands back the instant described by this holder.
    private fun readResolve(): Any {
        return EpochInstant.Companion.fromEpochSeconds(epochSeconds, nanos)
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(this.epochSeconds)
        output.writeInt(this.nanos)
    }

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        // Fields must be read in the order writeExternal writes them, the long first and then the
        // int, or the values come out wrong.
        epochSeconds = input.readLong()
        nanos = input.readInt()
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
