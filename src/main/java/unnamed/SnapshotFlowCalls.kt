package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/*
 * Flow calls as the Kotlin jobs name them (MessageSyncJob, PushWakeWorker); they hand on to the
 * Compose runtime and kotlinx.coroutines. `buildFlow(producer)` is snapshotFlow: the producer's
 * value, emitted again whenever a snapshot state it read changes. `firstOrNullSuspending(flow)` is
 * the flow's first value, or null when it ends without one.
 */

fun <T> buildFlow(producer: () -> T): Flow<T> = snapshotFlow(producer)

suspend fun <T> firstOrNullSuspending(flow: Flow<T>): T? = flow.firstOrNull()
