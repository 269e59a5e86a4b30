// Stand-in for a crash-reporting library's settings the shrinker renamed.
package od

import app.prefs.SessionData

class Settings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: SessionData,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)
