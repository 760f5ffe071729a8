/*
 * Sends one IndexedValue pairing attempt with the given value to the TtsChannel and then yields.
 * The work runs as a hand-written state machine whose position is stored in an EmitContinuation.
 * Label 0 is the first entry, 1 the return from send, and 2 the return from yieldNow.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
class RetryingEmitter(
    @JvmField val source: TtsChannel,
    @JvmField val attempt: Int,
) : SuspendableAction {

    override fun runSuspending(value: Any?, continuation: Continuation<Any?>?): Any? {
        // Reuse the caller's frame when it is being resumed, otherwise start a new one.
        val frame: EmitContinuation
        // The sign bit of label marks a frame being resumed; it is cleared before dispatch, so a
        // label of 0x80000001 continues at 1.
        if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EmitContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                SharedUtils.throwOnFailure(result)
                val update = IndexedValue(attempt, value)
                // The label is advanced before send so that a resume after suspension lands in
                // case 1.
                frame.label = 1
                if (source.send(frame, update) === suspended) {
                    return suspended
                }
            }
            // Back from send: falls through to the yield step below.
            1 -> SharedUtils.throwOnFailure(result)
            2 -> {
                SharedUtils.throwOnFailure(result)
                return UnitResult.INSTANCE
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Set before yielding so that a resume returns Unit from case 2.
        frame.label = 2
        if (MutationObserverRegistration.yieldNow(frame) === suspended) {
            return suspended
        }
        return UnitResult.INSTANCE
    }

}
