/*
 * Tracks the selected account and runs the account store calls that change it, each on
 * Dispatchers.IO through an AccountStoreCall whose last argument picks its task. Every successful
 * change raises generationCounter by one through setRetryCount. storage.count acts as a request
 * generation: clearIfSelected snapshots it before its store call and, holding storage.lock,
 * applies the selection only if it is unchanged. Construction launches a SelectionRefreshTask with
 * the current generation, and load and store let continuation-passing callers start selectAccount
 * and clearIfSelected.
 */
package unnamed

import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class AccountSelectionManager(
    @JvmField
    val config: PreferenceStore2,
    val scope: CoroutineScope,
    val client: GroupSuspendAdapter,
    val dispatcher: TaskDispatcher
) {

    @Volatile
    var refreshJob: RefreshHandle? = null
    @Volatile
    var pendingAccount: AccountInfo? = null
    @Volatile
    var selectedAccount: AccountInfo? = null
    val ioContext: CoroutineContext = Dispatchers.IO
    val storage: SequenceCounter = SequenceCounter()
    val pendingRemovals: LinkedHashSet<AccountInfo> = LinkedHashSet()
    @JvmField
    val generationCounter: Counter2 = Counter2(0)

    init {
        val generation = storage.count.get()
        scope.launch(block = SelectionRefreshTask(this, generation, 4))
    }

    suspend fun selectAccount(account: AccountInfo): AccountRecord? {
        // The IO call's result is cast to a nullable record, and a null result leaves both the
        // selection and the counter untouched.
        val result = withContext(ioContext, AccountStoreCall(account, this, 1)) as AccountRecord?
        if (result != null) {
            if (selectedAccount == account) {
                selectedAccount = null
            }
            // With the counter at 3 this writes 4, and the bump happens only for a non-null
            // record.
            setRetryCount(generationCounter.get() + 1)
        }
        return result
    }

    suspend fun removeAccount(account: AccountInfo): Boolean {
        val removed = withContext(ioContext, AccountStoreCall(this, account, 2)) as Boolean
        if (removed) {
            if (selectedAccount == account) {
                selectedAccount = null
            }
            pendingRemovals.remove(account)
            setRetryCount(generationCounter.get() + 1)
        }
        return removed
    }

    suspend fun clearIfSelected(account: AccountInfo) {
        // The snapshot is taken before the store call, so a newer request that changes count in
        // the meantime makes the check below fail and drops this selection.
        val current = storage.count.get()
        val done = withContext(ioContext, AccountStoreCall(account, this, 4)) as Boolean
        if (done) {
            // Only apply the selection if no newer request started meanwhile
            synchronized(storage.lock) {
                if (storage.count.get() == current) {
                    selectedAccount = account
                    setRetryCount(generationCounter.get() + 1)
                }
            }
        }
    }

    // RepositoryCallCoroutine's calls, with the continuation in hand: load gives selectAccount's record,
    // store runs clearIfSelected.
    fun load(account: AccountInfo, continuation: Continuation<Any?>): Any? =
        suspend { selectAccount(account) }.startCoroutineUninterceptedOrReturn(continuation)

    fun store(account: AccountInfo, continuation: Continuation<Any?>): Any? =
        suspend { clearIfSelected(account) }.startCoroutineUninterceptedOrReturn(continuation)

    fun setRetryCount(i: Int) {
        generationCounter.set(i)
    }
}

// The counter's first-commit names: get() and set(value) over its intValue.
private fun Counter2.get(): Int = intValue

private fun Counter2.set(value: Int) {
    intValue = value
}
