package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ImageDecodeUtils.rememberLifecycleEventState's effect (kind 22), keyed on the holder and the state asked for.
 * Reading chosen (no file decides it; the name and the caller's keys): while no lifecycle event has reached the
 * holder, it falls back to [state]; after that the observed state stands. Either way it publishes what the holder saw.
 */
class FallbackAction(
    private val holder: EventHolder,
    private val state: Lifecycle.State,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (holder.Y == Lifecycle.State.INITIALIZED) holder.Y = state
        holder.a()
    }
}
