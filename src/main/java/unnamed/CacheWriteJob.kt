/*
 * Applies a stored state change for one account folder, holding the repository's labelMutex
 * throughout. It reads the persisted head, runs StateChangeTask against it off the main thread,
 * and writes the new state only if the task returns a non-null result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CacheWriteJob(
    private val repository: AccountRepository,
    private val accountId: String,
    private val folderId: String,
    private val account: AccountState?,
    private val readerMode: Boolean,
    private val mappedRead: String,
    private val sequenceLen: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.labelMutex.withLock {
            val persistedHead = repository.accountStore.get(accountId, folderId)
            // This is a reference comparison, so an equal but distinct state object still goes
            // through the task.
            if (persistedHead === account) return@withLock
            // The lock stays held across this switch to Dispatchers.Default, so another job cannot
            // change the store between the read and the put.
            val result: String? = withContext(
                Dispatchers.Default,
                StateChangeTask(repository, readerMode, mappedRead, sequenceLen, account, persistedHead, folderId, null)
            )
            // Only persist the new state once the change went through.
            if (result != null) {
                repository.accountStore.put(accountId, folderId, account)
            }
        }
    }
}
