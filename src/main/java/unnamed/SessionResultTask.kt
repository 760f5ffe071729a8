package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The result job of the forward that the app state holds (ComposeLambda4 12 launches it last, in the holder's scope):
 * it waits for the forward to end, and if the holder still holds that forward, the holder keeps the forward's final
 * state, so the card shows how the forward ended even when the observer has not caught up (as ChatSyncLoop writes a
 * finished session's state only while it is the current one).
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
        if (holder.session === session) holder.stateFlow.value = finalState
    }
}
