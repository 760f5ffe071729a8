/*
 * Builds a coroutine body that, unless mode is true, refreshes the chat for state, asking for a
 * relay resync when snapshot requests or pending snapshots exist.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun loadCheckCoroutine(
    host: ChatSession,
    state: String,
    mode: Boolean,
): suspend CoroutineScope.() -> Unit = {
    if (!mode) {
        // Resync is requested if either source reports outstanding snapshots.
        val resyncRelays = host.snapshotRequests.count() > 0L || host.hasPendingSnapshots()
        host.refreshChat(state, resyncRelays)
    }
}
