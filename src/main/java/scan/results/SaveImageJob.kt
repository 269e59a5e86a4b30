package scan.results

import kotlinx.coroutines.Job

/**
 * A mapping of a classifier to the job saving its image
 */
internal data class SaveImageJob(val classifier: String, val job: Job)
