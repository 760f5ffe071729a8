package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The install requests' store work (AccountSelectionManager, the attachment installer's requests: AttachmentRequests.kt).
 * The waiting request is kept in the manager's preference store (PreferenceStore2's install request), so that it
 * outlives the process while the user grants the install permission; the manager's storage sequence marks each
 * change of it, so that a store result that a newer change overtook is dropped.
 */

/** What AccountSelectionManager.selectAccount got from the store: the install request that is kept now. */
class AccountRecord(@JvmField val request: AccountInfo)

/**
 * A store call of AccountSelectionManager, run on its IO context; the kind is the call: 1 keeps [account] as the
 * waiting request (selectAccount: its record, null when it was already the one kept), 2 drops it (removeAccount:
 * whether it was dropped), 4 drops it when it is still the one kept, and tells whether it was (clearIfSelected: then it becomes the
 * running request).
 */
class AccountStoreCall(
    private val manager: AccountSelectionManager,
    private val account: AccountInfo,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(account: AccountInfo, manager: AccountSelectionManager, kind: Int) : this(manager, account, kind)

    /** RepositoryCallCoroutine's form (kinds 0 and 3: the drop of a request still kept); the continuation is unused. */
    constructor(manager: AccountSelectionManager, account: AccountInfo, continuation: Continuation<*>?, kind: Byte) :
        this(manager, account, kind.toInt())

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> if (manager.config.storeInstallRequest(account)) {
            changed()
            manager.pendingAccount = account
            AccountRecord(account)
        } else {
            null
        }
        2 -> manager.config.clearInstallRequest(account).also { removed ->
            if (removed) {
                changed()
                if (manager.pendingAccount == account) {
                    manager.pendingAccount = null
                }
            }
        }
        else -> manager.config.clearInstallRequest(account).also { cleared ->
            if (cleared && manager.pendingAccount == account) {
                manager.pendingAccount = null
            }
        }
    }

    /** A newer change of the kept request: results read before it are stale. */
    private fun changed() {
        synchronized(manager.storage.lock) {
            manager.storage.next()
        }
    }
}

/**
 * The install requests' start (AccountSelectionManager's init, kind 4): once the accounts' catch-up that the
 * manager's dispatcher starts is over (AccountRepository.awaitReadiness, so the request's attachment can be found),
 * the request kept before the process ended waits again, unless a request changed since [generation] was read.
 * The new generation lets the installer look at it (MediaUtils2.InstallerEffect).
 */
class SelectionRefreshTask(
    private val manager: AccountSelectionManager,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (manager.dispatcher.invoke() as Deferred<*>).await()
        val kept = withContext(manager.ioContext) { manager.config.loadInstallRequest() } ?: return
        synchronized(manager.storage.lock) {
            if (manager.storage.sequence.get() != generation) return
            manager.pendingAccount = kept
        }
        manager.setRetryCount(manager.generationCounter.intValue + 1)
    }
}

/** RepositoryCallCoroutine's withContext, called from its state machine with the continuation in hand. */
fun switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? =
    suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(continuation)
