@file:JvmName("PreferencesReads")
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** [job] run under [lock], one at a time (PreferencesStore.read). */
suspend fun readLocked(lock: Mutex, job: suspend () -> Any?): Any? = lock.withLock { job() }
