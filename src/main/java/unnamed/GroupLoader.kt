/*
 * Fetches the loader's initial state, lets each pending session callback act on it through a
 * shared DataStoreUpdater, then sets the flag under the mutex. It returns the final value with its
 * hash and a computed code.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GroupLoader(
    private val loader: DataWriter,
    private val session: SessionHelper,
) {
    suspend fun load(): LargeSizedValue {
        val mutex = Mutex()
        val flag = BooleanHolder()
        val state = ObservableValue<Any?>()
        val initial = loader.fetchState(true)
        state.value = initial.data
        val updater = DataStoreUpdater(mutex, flag, state, loader)
        session.third?.forEach { it(updater) }
        // Clearing the list after the loop means each pending callback runs once per load.
        session.third = null
        mutex.withLock { flag.value = true }
        val value = state.value
        return LargeSizedValue(
            value.hashCode(),
            loader.codeProvider().computeCode(),
            value,
        )
    }
}
