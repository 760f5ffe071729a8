package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/*
 * Names that CameraController.kt's preparation layout (the forward job's coordinator: shouldRetry,
 * tryClear, clear) gives to the forward job's own classes.
 */

/** What a preparation error says went wrong: the stage a failed forward stopped at (PreparationTimeout is never retried). */
typealias PreparationErrorCode = ForwardFailureStage

/** The forward session that the coordinator keeps, retries and drops (shouldRetry, clear). */
typealias PreparationSession = ChatSession2

/** A forward's state as the coordinator's status flow holds it (getStatus, tryClear). */
typealias PreparationStatus = ConversationState

/** A target the forward failed to reach, as shouldRetry reads its stage ([code]). */
typealias PreparationError = ForwardTargetProgress

/** A session's state as shouldRetry watches it (ChatSession2.tracker: `tracker.status.value`). */
class PreparationTracker(@JvmField val status: StateFlow<ConversationState>)

/** A forward that is over with at least one target failed (the only kind shouldRetry sends again). */
fun ConversationState.hasFailed(): Boolean = !isRunning() && messages.any { it.phase == DeliveryStatus2.Failed }

/** The targets that failed, each with the stage it stopped at. */
val ConversationState.errors: List<ForwardTargetProgress> get() = messages.filter { it.phase == DeliveryStatus2.Failed }

/** The stage a failed target stopped at (null: none known). */
val ForwardTargetProgress.code: ForwardFailureStage? get() = failureStage

/** A forward still under way: tryClear keeps it, and a restart that is sending again counts as retried. */
fun ConversationState.isActive(): Boolean = isRunning()

/** The wait before the coordinator's next automatic retry of a failed forward: [baseDelayMs], doubled for each attempt made. */
class RetryBackoff(private val baseDelayMs: Long) {
    fun delayFor(attempt: Int): Long = baseDelayMs shl attempt
}

/** What the coordinator's forward sessions are made by (it keeps it beside the backoff). */
interface PreparationFactory

/** The coordinator's status flow (ChatSyncLoop writes the session's last state into it; getStatus is its view). */
@Suppress("UNCHECKED_CAST")
val CameraController.stateMap: MutableStateFlow<PreparationStatus?> get() = jobs as MutableStateFlow<PreparationStatus?>

/** The status set to [status] (ChatSyncLoop's `stateMap.update(state)`). */
fun MutableStateFlow<PreparationStatus?>.update(status: PreparationStatus) {
    value = status
}

/** The forward's first state in which it is over (ChatSyncLoop hands it to shouldRetry): it waits while the forward runs. */
suspend fun ChatSession2.firstMatching(): PreparationStatus = state.first { !it.isRunning() }
