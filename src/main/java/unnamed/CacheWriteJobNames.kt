package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Where the account jobs that touch the disk or the core run ([AccountManager.accountStore], the IO threads), and the
 * chat list state last persisted per account and folder, as CacheWriteJob reads and puts it.
 */
class FolderHeadStore(context: CoroutineContext) : CoroutineContext by context {
    private val heads = ConcurrentHashMap<Pair<String, String>, AccountState>()

    fun get(accountId: String, folderId: String): AccountState? = heads[accountId to folderId]

    fun put(accountId: String, folderId: String, state: AccountState?) {
        if (state == null) heads.remove(accountId to folderId) else heads[accountId to folderId] = state
    }
}

/** The lock CacheWriteJob holds across its read, compare and put: the account label lock. */
val AccountRepository.labelMutex: Mutex get() = accountLabelLock

/**
 * CacheWriteJob's change check on Default: the folder's id when [account]'s chats differ from [persistedHead]'s
 * (a distinct but equal state is no change), else null, and nothing is put. The other values are the caller's
 * frame; the check reads none of them.
 */
class StateChangeTask(
    repository: AccountRepository,
    readerMode: Boolean,
    mappedRead: String,
    sequenceLen: String,
    private val account: AccountState?,
    private val persistedHead: AccountState?,
    private val folderId: String,
    completion: Any?,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? =
        if (account?.peers == persistedHead?.peers) null else folderId
}
