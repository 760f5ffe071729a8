/*
 * Applies a suspending transform to a store's cached value under a mutex and, when the result
 * differs, writes it through the store before caching it. Calls made after the init flag is set
 * fail instead of updating. Two private helpers expose the holder's element and the store's
 * internal write.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.jvm.internal.Ref.ObjectRef as ObservableValue
import kotlinx.coroutines.sync.Mutex as UpdateLock

class DataStoreUpdater(
    private val mutex: UpdateLock,
    private val initState: BooleanHolder,
    private val dataHolder: ObservableValue<Any?>,
    private val dataWriter: DataStoreImpl<Any?>,
) {
    @JvmName("update")
    suspend fun updateData(transform: SuspendTask6): Any? {
        // The lock is taken before the try, so the finally unlocks only a mutex this call actually
        // holds.
        mutex.lock()
        try {
            // Once initState is true, every call throws while holding the lock, and the finally
            // still releases it.
            if (initState.value) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete.",
                )
            }
            val current = dataHolder.value
            val updated = transform(current)
            // Equality uses equals, so a transform that returns an equal value skips the disk
            // write entirely.
            if (updated != dataHolder.value) {
                // The write is told not to touch the store's cache, and this class then records
                // the value in its own holder.
                dataWriter.write(updated, false)
                dataHolder.value = updated
            }
            // Returns the holder's value, which is the new value when it changed and the untouched
            // current value otherwise.
            return dataHolder.value
        } finally {
            mutex.unlock(null)
        }
    }
}

/** The data a Ref.ObjectRef holds, under the name this file reads it by. */
private var <T> ObservableValue<T>.value: T
    get() = element
    set(value) {
        element = value
    }

/** The store's internal writeData: [newData] to storage; the cache is updated only when [updateCache]. */
private suspend fun <T> DataStoreImpl<T>.write(newData: T, updateCache: Boolean): Int = writeData(newData, updateCache)
