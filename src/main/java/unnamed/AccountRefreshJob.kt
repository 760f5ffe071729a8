package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
// The sign-in screen's state (ImportState): kinds 2 and 3 set it back to Idle, as ResetStateCoroutine does.
import unnamed.ImportState as LoadStatus

class AccountRefreshJob(
    val repository: AccountRepository,
    val stateHolder: MutableState<Any?>,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * The constructor as the Java callers make the job (AccountSettingsUi, LoginTask): the compiled
     * suspend lambda's form, whose completion is null for a job not yet started. AccountSettingsUi hands
     * the app state as an AccountManager; the one app state object is an AccountRepository.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(repository: AccountManager, stateHolder: MutableState<Any?>, completion: Continuation<*>?, variant: Byte) :
        this(repository as AccountRepository, stateHolder, variant)

    /**
     * The variant byte picks which single task this instance runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> refreshCached()
            2 -> markMissing()
            3 -> markLoading()
        }
    }

    suspend fun refreshCached() {
        try {
            repository.loadAccounts()
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of being logged as a
            // failed refresh.
            throw e
        } catch (e: Exception) {
            // Keep showing the cached accounts when the refresh fails
            Log.w("AccountSelectorSheet", "account_refresh_failed_using_cache")
        } finally {
            // Runs on success, failure and cancellation alike, so the flag is always reset.
            stateHolder.value = false
        }
    }

    suspend fun markMissing() {
        try {
            repository.loadMissingAccounts()
        } finally {
            // The state returns to Idle even when loading throws; the exception still propagates
            // to the caller.
            stateHolder.value = LoadStatus.Idle
        }
    }

    suspend fun markLoading() {
        try {
            repository.refreshScheduler()
        } finally {
            stateHolder.value = LoadStatus.Idle
        }
    }
}
