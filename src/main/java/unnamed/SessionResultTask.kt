package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The result job of the forward that the app state holds (ComposeLambda4 12 launches it last, in the holder's scope):
 * it waits for the forward to end, and if the holder still holds that forward, its observer job is let go and the
 * holder keeps the forward's final state, so the card shows how the forward ended.
 */
class SessionResultTask(
    private val holder: SessionHolder,
    private val session: ChatSession2,
) : suspend (CoroutineScope) -> Unit {

    /** As ComposeLambda4 makes it: the compiled lambda's completion (null, not started). */
    @Suppress("UNUSED_PARAMETER")
    constructor(holder: SessionHolder, session: ChatSession2, completion: Continuation<*>?) : this(holder, session)

    override suspend fun invoke(scope: CoroutineScope) {
        val finalState = session.state.first { !it.isRunning() }
        if (holder.session !== session) return
        holder.observeJob?.cancel(null)
        holder.observeJob = null
        holder.stateFlow.value = finalState
    }
}
