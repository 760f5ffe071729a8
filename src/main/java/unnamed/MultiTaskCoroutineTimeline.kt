package unnamed

import dev.ipf.marmotkit.TimelinePageFfi
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.os.Bundle

/*
 * MultiTaskCoroutine 2's timeline pages: each loaded page goes to the channel tagged with the chat it belongs to,
 * read from the chat controller's configuration (the account key at 0, the group id at 1).
 */

/** A loaded timeline page and the [chatId] of the chat whose timeline it is. */
class TimelinePageEvent(@JvmField val page: TimelinePageFfi, @JvmField val chatId: Any?)

/** The chat's configuration values by index: 0 the account key, 1 the group id. */
class ChatConfig(private val values: List<Any?>) {
    fun valueAt(index: Int): Any? = values[index]
}

/** A chat controller's core: its [config]. */
class ChatCore(controller: ChatController) {
    @JvmField
    val config = ChatConfig(listOf(controller.accountKey, controller.groupIdHex))
}

/** The controller's core (MultiTaskCoroutine 2 reads the chat's group id through it). */
val ChatController.core: ChatCore get() = ChatCore(this)


/**
 * The service MultiTaskCoroutine 14 submits a request to: [call] hands the request, its extras and options to the
 * remote side and answers the PendingResult the caller then awaits.
 */
class RequestService(private val call: suspend (android.os.Parcelable, Map<*, *>, Bundle) -> PendingResult) {
    /** [call] from a state machine with its own [continuation] (the request is javaC's ServiceRequest, a Parcelable). */
    @Suppress("UNCHECKED_CAST")
    fun submit(request: android.os.Parcelable, extras: Map<*, *>, options: Bundle, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { call(request, extras, options) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
