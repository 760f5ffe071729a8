package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The mutex step that MutexLockFunction refers to: locks the mutex with no owner.
 */
object MutexExtensions {
    @JvmStatic
    suspend fun lockWithoutOwner(mutex: Mutex) = mutex.lock(null)
}
