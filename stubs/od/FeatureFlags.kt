// Stand-in for a crash-reporting library's feature flags the shrinker renamed.
package od

class FeatureFlags(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
