package scan.results

/**
 * A mapping of a result key to its classifier
 */
internal data class ResultKeyItem(val resultKey: String, val classifier: String)
