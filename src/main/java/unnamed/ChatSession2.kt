package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A forward of messages to several chats (ComposeLambda4 12 makes one with the app state's IO scope, the forwarded
 * [items], the target chats' group ids [targets], the source group's [client] and a logger; the app state keeps it
 * while its [state] is running): the forward's progress as ForwardUiKt's card shows it (ConversationState, one
 * ForwardTargetProgress per target), read as `status.state` and as `stateHolder.flow`; whether its load was started
 * or is starting, the load's job and the targets still to go ([pendingKeys], which the load works through).
 * stop() is the user's stop (ViewModelAction 12, SwitchableSuspendLambda 4), cancel() drops a session that was not
 * installed, restart() sends again to the targets that failed or were cancelled (ViewModelAction 13).
 */
class ChatSession2(
    @JvmField val scope: CoroutineScope,
    @JvmField val items: List<*>,
    @JvmField val targets: List<*>,
    @JvmField val client: SessionGroupClient,
    @JvmField val logger: Function3<Any?, Any?, Any?, Any?>,
) {
    @JvmField
    val state: MutableStateFlow<ConversationState> = MutableStateFlow(
        ConversationState(
            targets.map { ForwardTargetProgress(it as String, DeliveryStatus2.Waiting, 0, 0, 0, items.size, null) },
            ConversationStatus.Preparing,
            0,
            0,
        ),
    )

    /** [state] under the name the app state's stop and restart read (`stateHolder.flow`, ViewModelAction 12 and 13). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val flow: CounterState = CounterState(state as MutableStateFlow<Any?>)

    /** The session under the names its callers reach the state through (`status.state`, `stateHolder.flow`). */
    @JvmField val status: ChatSession2 = this
    @JvmField val stateHolder: ChatSession2 = this

    @JvmField @Volatile var started = false
    @JvmField @Volatile var starting = false
    @JvmField @Volatile var active = false
    @JvmField var loadJob: Job? = null

    /** The targets not sent to yet, in the order they were picked. */
    @JvmField val pendingKeys: ArrayList<Any?> = ArrayList(targets)

    /** The load is under way (BackgroundTask 3): a forward still preparing starts sending. */
    fun setActive(active: Boolean) {
        this.active = active
        if (!active) return
        started = true
        starting = false
        state.update { if (it.sendState == ConversationStatus.Preparing) it.copy(sendState = ConversationStatus.Sending) else it }
    }

    /** The state as the forward coordinator's retry watches it (CameraController.shouldRetry). */
    val tracker: PreparationTracker get() = PreparationTracker(state)

    /** The forward coordinator's clear drops the session as [cancel] does. */
    fun close() = cancel()

    /** The user's stop of a running forward: the load is cancelled, the targets not done are cancelled. */
    fun stop() {
        if (!state.value.isRunning()) return
        state.update { it.copy(sendState = ConversationStatus.Cancelling) }
        loadJob?.cancel(null)
        cancelIncomplete()
    }

    /** A session that is dropped (another forward runs): its load, if any, is cancelled and nothing more is sent. */
    fun cancel() {
        loadJob?.cancel(null)
        loadJob = null
        starting = false
        cancelIncomplete()
    }

    /** Sends again to the targets that failed or were cancelled; the others keep their progress. */
    fun restart() {
        val current = state.value
        if (!current.canRestart()) return
        val again = current.messages.filter { it.phase == DeliveryStatus2.Failed || it.phase == DeliveryStatus2.Cancelled }
        synchronized(pendingKeys) {
            pendingKeys.clear()
            again.mapTo(pendingKeys) { it.groupIdHex }
        }
        state.value = current.copy(
            messages = current.messages.map {
                if (it in again) ForwardTargetProgress.copy(it, DeliveryStatus2.Waiting, 0, 0, null, 0x14) else it
            },
            sendState = if (again.isEmpty()) current.sendState else ConversationStatus.Sending,
        )
    }

    private fun cancelIncomplete() {
        state.update { current ->
            current.copy(
                messages = current.messages.map {
                    if (it.phase == DeliveryStatus2.Completed || it.phase == DeliveryStatus2.Failed) it
                    else ForwardTargetProgress.copy(it, DeliveryStatus2.Cancelled, 0, 0, null, 0x54)
                },
                sendState = ConversationStatus.Cancelled,
            )
        }
    }
}
