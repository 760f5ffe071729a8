package unnamed

import kotlin.coroutines.Continuation
// The forward coordinator, as ChatSyncLoop (its retry loop) names it: CameraController's preparation layout.
import unnamed.CameraController as ChatContext
import kotlinx.coroutines.CoroutineScope

class ChatSyncLoop(
    private val chatContext: ChatContext,
    private val session: ChatSession2
) {
    /** The loop as ViewModelAction 13 builds it for a launch (CoroutineLaunch): the last slot, a suspend lambda's continuation, is null. */
    constructor(chatContext: ChatContext, session: ChatSession2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(chatContext, session)

    /** [run] as the body of a coroutine that CoroutineLaunch starts. */
    fun body(): suspend CoroutineScope.() -> Unit = { run() }

    suspend fun run() {
        // Hands updates over as long as this session is still the current one.
        var attempt = 0
        while (chatContext.results === session) {
            if (!chatContext.shouldRetry(session, session.stateHolder.firstMatching(), attempt)) {
                break
            }
            attempt += 1
        }

        // Checked again so a session replaced during the loop never writes its state into
        // stateMap.
        if (chatContext.results === session) {
            chatContext.stateMap.update(session.stateHolder.state.value)
        }
    }
}
