package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The fetch hint that FetchUpdateJob makes and keeps (fh2: the view's size and its items, equal by value). */
typealias FetchHint = fh2

/** The hint a ChatRecord kept last (FetchUpdateJob), null before the first: its [ChatRecord.item]. */
var ChatRecord.lastSession: fh2?
    get() = item
    set(value) {
        item = value
    }

/** The timeline's values that FetchUpdateJob reads from ConversationTimelineKt by that name. */
object TimelineProgress {
    /** The timeline's "no backward progress" outcome (ConversationTimelineKt's [BackfillNoProgressError]). */
    @JvmField
    val NO_PROGRESS = BackfillNoProgressError
}

/** ConversationTimelineKt's values as Kotlin callers name them (the file's own class is not a Kotlin name). */
typealias ConversationTimelineKt = TimelineProgress

/**
 * FetchUpdateJob's update after the view's size or items changed: the presenter resumes its kept position
 * ([ChatPresenter.resumeIfPossible], only while it is not busy and a position waits), restored when [resolve]
 * (the anchor's row in the timeline, LambdaAdapter 2) finds the anchor's row now; whether it resumed. Called with
 * the caller's continuation, as the compiled call is.
 */
@Suppress("UNCHECKED_CAST")
fun SyncStateController.launchWhenReady(resolve: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? =
    suspend { resumeIfPossible({ anchor: Any -> resolve(anchor) != null }) }
        .startCoroutineUninterceptedOrReturn(continuation)
