package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * ResumableLambda 15's names for the kept pending forward: the conversation it was started from offers to restore it.
 */

/** The kept pending forward as ResumableLambda 15 reads it. */
typealias ForwardInfo = PendingForwardRequest

/** The request's id. */
val ForwardInfo.id: String get() = requestId

/** The chat the forward was started from. */
val ForwardInfo.groupKey: String get() = originGroupIdHex

/** The account the forward was started from. */
val ForwardInfo.accountRef: String get() = sourceAccountRef

/** The account to send from; null: the one it was started from. */
val ForwardInfo.originAccountRef: String? get() = destinationAccountRef

/** Hands out the store over the app's file storage. */
fun interface DraftStoreProvider {
    fun get(): PendingForwardStore
}

/** The kept pending forward (AccountRepository.contactSource), as ResumableLambda 15 reaches it from the app state. */
val AccountManager.forwardDrafts: PendingForwardHolder get() = (this as AccountRepository).contactSource

/** The store over the holder's file storage. */
val PendingForwardHolder.storeProvider: DraftStoreProvider
    get() = DraftStoreProvider { PendingForwardStore(storageFactory.invoke() as FileStore) }

/** Drops the kept forward with this id. */
fun PendingForwardHolder.discard(id: String): Boolean = clear(id)

/** The kept pending forward read off the main thread, with the caller's own continuation. */
fun PendingForwardStore.loadPending(continuation: Continuation<Any?>): Any? =
    suspend { withContext(Dispatchers.IO) { loadPendingForwardRequest() } }.startCoroutineUninterceptedOrReturn(continuation)
