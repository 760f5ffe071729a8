package unnamed

import kotlinx.coroutines.Job

/*
 * The names that MediaActionContinuation.kt gives to its keyed load's parts and to the wait on an
 * earlier job.
 */

/** Loads the entry for a key (loadKeyedEntry calls it under the semaphore; null: nothing there). */
typealias KeyedLoader = suspend (String) -> Any?

/** Told of a key whose load failed with something other than cancellation (loadKeyedEntry then gives null). */
typealias LoadFailureHandler = (String, Throwable) -> Unit

/** Waits for the job to complete (applyTimelineSelection and applyTimelineSearch wait for the previous one): kotlinx's join. */
suspend fun Job.s() = join()
