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

/** The open chat's group record as a snapshot flow's block (SuspendTask3 5 follows it). */
class ControllerValueSource(private val chat: ChatController, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = chat.currentGroup()
}

/**
 * SuspendTask3 5's collector (ReadAloudRows.bindMessageBubble's effect): each new group record of the open chat after
 * the first one it sees is read again into the app state's chat list ([AccountManager.refreshGroups]) while [enabled]
 * holds; [last] keeps the record last seen.
 */
class ChatStateCollector(
    private val enabled: Boolean,
    private val last: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val appState: AccountManager,
    @Suppress("UNUSED_PARAMETER") chat: ChatController,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = last.element
        last.element = value
        if (previous == null || !enabled) return
        appState.refreshGroups(listOf((value as dev.ipf.marmotkit.AppGroupRecordFfi).groupIdHex), false)
    }
}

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
