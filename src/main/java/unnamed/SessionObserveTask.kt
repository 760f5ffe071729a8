package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The observer job of the forward that the app state holds (ComposeLambda4 12 launches it in the holder's scope
 * once the holder's state is seeded): the holder's state follows the forward's as long as the holder holds this
 * forward, so a replaced forward never writes into it.
 */
class SessionObserveTask(
    private val session: ChatSession2,
    private val holder: SessionHolder,
) : suspend (CoroutineScope) -> Unit {

    /** As ComposeLambda4 makes it: the compiled lambda's completion (null, not started) and its merged kind. */
    @Suppress("UNUSED_PARAMETER")
    constructor(session: ChatSession2, holder: SessionHolder, completion: Continuation<*>?, kind: Byte) : this(session, holder)

    override suspend fun invoke(scope: CoroutineScope) {
        session.state.collect { state ->
            if (holder.session === session) holder.stateFlow.value = state
        }
    }
}
