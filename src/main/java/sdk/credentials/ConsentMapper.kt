package sdk.credentials

import calls.TrackingCall
import com.ixrerex.core.api.calls.AnalyticsCall
import com.ixrerex.sdk.consent.IxrerexConsentItem
import paths.PathUtils

object ConsentMapper {

    val CONSUMER_CLASSES = arrayOf(
        AnalyticsCall::class.java,
        TrackingCall::class.java,
    )
    /**
     * Combines two strings.
     *
     * t1 The first string to combine.
     * t2 The second string to combine.
     * @return The combined string.
     */
    fun combine(t1: String?, t2: String?) = PathUtils.join(t1, t2)

    /**
     * Converts a `IxrerexConsentItem` and an optional timestamp to a Map.
     *
     * @return a read-only map with the id, the display type and, if given, the timestamp
     */
    fun IxrerexConsentItem.consentToMap(timestamp: Long?): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "id" to id,
            "displayType" to type.name
        )
        // With no timestamp the key is absent rather than mapped to null.
        timestamp?.let { map["timestamp"] = it }
        // Callers get a read-only copy, not the mutable map.
        return map.toMap()
    }

}
