/*
 * A flow step that maps each value it receives and hands the result to next, passing the caller's
 * continuation along. mode 0 turns an AccountState into whether it belongs to pubkey and is
 * active, mode 1 passes the state through only when it belongs to pubkey, and any other mode
 * builds a MessageRecord from a GroupState, keeping each part only when its owner matches pubkey.
 * runSuspending enters the same emit path with the caller wrapped in a FilterStepFrame.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ProfileMatchFilter(
    val next: SuspendableAction,
    val pubkey: String,
    val mode: Byte,
) : SuspendableAction {
    /** The flow's call of this step: [emit], its frame the caller's. */
    override suspend fun runSuspending(value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { caller -> emit(value, FilterStepFrame(caller)) }

    override fun emit(
        value: Any?,
        continuation: Continuation2?,
    ): Any? {
        // The cast depends on mode, so a value of the wrong type for the mode throws
        // ClassCastException.
        val emitted =
            when (mode.toInt()) {
                0 -> {
                    val state = value as AccountState
                    next.emit(
                        UiUtils.areEqual(state.accountId, pubkey) && state.isActive,
                        continuation,
                    )
                }

                1 -> {
                    val state = value as AccountState
                    next.emit(
                        state.takeIf { UiUtils.areEqual(it.accountId, pubkey) },
                        continuation,
                    )
                }

                else -> {
                    val groupState = value as GroupState
                    val isMarker = groupState is MessageMarkerHolder
                    // Only MessageMarkerHolder and RecordingController states supply a message
                    // key; other group states give null here and in the passage below.
                    val candidateKey =
                        if (isMarker || groupState is RecordingController) groupState.messageKey() else null
                    val messageKey =
                        if (candidateKey != null && UiUtils.areEqual(candidateKey.ownerId, pubkey)) {
                            candidateKey
                        } else {
                            null
                        }
                    // The passage of start and end indices and offsets is kept under the same
                    // owner test as the message key.
                    val reactionState =
                        if (
                            (isMarker || groupState is RecordingController) &&
                            UiUtils.areEqual(groupState.messageKey()?.ownerId, pubkey)
                        ) {
                            Passage(
                                groupState.startIndex(),
                                groupState.endIndex(),
                                groupState.startOffset(),
                                groupState.endOffset(),
                            )
                        } else {
                            null
                        }
                    val candidate = ThemeUtils2.threadOf(groupState)
                    val member =
                        if (candidate != null && UiUtils.areEqual(candidate.ownerId, pubkey)) candidate else null
                    // The record is emitted even when all three parts are null, so next sees one
                    // record per group state.
                    next.emit(
                        MessageRecord(
                            messageKey = messageKey,
                            reactionState = reactionState,
                            thread = member,
                        ),
                        continuation,
                    )
                }
            }
        // Only a suspension is passed on; otherwise the emit completes with Unit.
        return if (emitted === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
