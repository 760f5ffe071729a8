/*
 * A two-argument suspend block that stores a FetchHint built from width, height and items as
 * repository's lastSession. m starts a fresh copy. The first run compares the new hint with the
 * previous one. Only when a previous hint existed, the two differ by equals and enabled holds true
 * does it call flowCollector.launchWhenReady with a LambdaAdapter over sink. If that call
 * suspends, the marker is returned, and the resumed run only checks the value before returning
 * tp9.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Stores a new [FetchHint] in [repository] and, when it changed while [enabled] is set,
 * passes an update for [sink] to [flowCollector].
 */
class FetchUpdateJob(
    val repository: ChatRecord,
    val items: List<Any?>,
    val width: Int,
    val height: Int,
    val flowCollector: SyncStateController,
    val enabled: MutableState<Any?>,
    val sink: ChatController,
    continuation: Continuation<Any?>
) : SuspendLambdaBase(2, continuation), oy3 {
    /**
     * True once launchWhenReady has been called, so a resumed run does not store the hint or
     * launch again.
     */
    var started = false

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return FetchUpdateJob(repository, items, width, height, flowCollector, enabled, sink, continuation)
    }

    override fun m(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as FetchUpdateJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (started) {
            if (started) {
                kz1.rethrowIfFailed(value)
            } else {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            kz1.rethrowIfFailed(value)
            val fh = FetchHint(width, height, items)
            val record = repository
            val previous = record.lastSession
            // With no previous session, the hint is stored and changed stays false, so no update is
            // sent.
            val changed = if (previous == null) {
                record.lastSession = fh
                false
            } else {
                record.lastSession = fh
                // Example: a previous hint of 1080x720 and a new one of 1080x1920 are unequal, so
                // changed is true; an equal hint leaves it false.
                !fh.equals(previous)
            }
            val flag = ConversationTimelineKt.NO_PROGRESS
            // enabled must hold a Boolean, since the cast throws ClassCastException on anything
            // else; it is read before changed is checked.
            if (enabled.value as Boolean && changed) {
                val adapter = LambdaAdapter(sink, 2)
                started = true
                val result = flowCollector.launchWhenReady(adapter, this)
                if (result == Continuation3.COROUTINE_SUSPENDED) {
                    return result
                }
            }
        }
        return tp9.a
    }
}
