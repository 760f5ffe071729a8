@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * One page of a conversation's older history as GroupAdminCoroutine 6 runs it, with its own continuation as the
 * completion: [owner]'s page of at most [limit] messages before the oldest one read (CacheStore.loadHistoryPage),
 * for the group [groupIdHex] (the current one); its result is whether the page brought messages, or
 * COROUTINE_SUSPENDED while the load waits.
 */
class HistoryPageCoroutine(@JvmField val owner: CacheStore, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var groupId: String? = null
    @JvmField var groupIdHex: String? = null
    @JvmField var limit: Int = 0
    private var started = false

    override fun invokeSuspend(result: Any?): Any? {
        SuspendHelpers.rethrowIfFailed(result)
        if (started) return result
        started = true
        return suspend { owner.loadHistoryPage(limit) }.startCoroutineUninterceptedOrReturn(this)
    }
}

/** A conversation's older history as CacheStore.historyPager hands it out: the frame that loads its pages. */
class HistoryPager(@JvmField val loader: Continuation<Any?>)
