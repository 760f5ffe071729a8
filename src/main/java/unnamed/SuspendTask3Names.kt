package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

/** A state's value read as a snapshot flow's block (SuspendTask3 1 follows the state with it). */
class StateValueSource(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/**
 * Animates [animatable] to each value the followed state takes (SuspendTask3 1 collects the latest one, so a new
 * value cancels the animation under way and starts the next).
 */
class AnimatorUpdate(private val animatable: Animatable<*, *>, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        (animatable as Animatable<Any?, AnimationVector>).animateTo(value)
    }
}

/** The open chat's newest message's id as a snapshot flow's block (SuspendTask3 5 follows it). */
class ControllerValueSource(private val chat: ChatController, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = chat.messageItems().lastOrNull()?.record?.messageIdHex
}

/**
 * SuspendTask3 5's collector (ReadAloudRows.bindMessageBubble's effect): the first commit's ReadMarkerHandler over
 * the open chat's newest message ids, which puts each new one, while [enabled] holds and the chat is read aloud, into
 * the reading that plays ([last] stays unread: the handler keeps its own mark of the first id seen).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChatStateCollector(enabled: Boolean, last: kotlin.jvm.internal.Ref.ObjectRef<Any?>, appState: AccountManager, chat: ChatController) =
    ReadMarkerHandler(enabled, kotlin.jvm.internal.Ref.BooleanRef(), appState as AccountRepository, chat)
        .let { handler -> kotlinx.coroutines.flow.FlowCollector<Any?> { handler.runSuspending(it) } }

/**
 * SuspendTask3 3's end of a buffered producer (as kotlinx's awaitClose ends a callbackFlow): it waits until [buffer]'s
 * channel is closed or the waiting job is cancelled, then ends [subscription] when [shouldEnd] says so.
 */
suspend fun runBuffered(buffer: TtsSuspendBuffer, subscription: SubscriptionDisposable, shouldEnd: () -> Boolean) {
    try {
        kotlinx.coroutines.suspendCancellableCoroutine<Unit> { waiting ->
            buffer.invokeOnClose { waiting.resume(Unit) { _, _, _ -> } }
        }
    } finally {
        if (shouldEnd()) subscription.dispose()
    }
}

/** SuspendTask3 3's check: the captured flag ([kind] is the compiled lambda's, 1). */
@Suppress("UNUSED_PARAMETER")
fun FlagCheck(kind: Int, flag: Boolean): () -> Boolean = { flag }
