package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A SyncController's refresh job (kind 3; SyncController.refresh replaces it on every refresh, with the tick the refresh
 * took): hands the refreshed models to the controller's dispatcher, unless a later refresh has taken a newer tick.
 */
class SilenceWatcher(
    private val controller: SyncController,
    private val models: List<*>,
    private val tick: Long,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if ((controller.thirdJob as SequenceCounter).isCurrent(tick)) {
            (controller.dispatcher as suspend (Any?) -> Any?).invoke(models)
        }
    }
}
