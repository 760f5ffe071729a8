package unnamed

import dev.ipf.marmotkit.MarmotInterface

/**
 * The account refresh's lookup (refreshAccountState, SyncTaskCoroutine): the hex id of the account key [pubkey]
 * names, as the core reads it (MarmotInterface.accountIdHex).
 */
class AccountLookupTask(
    private val pubkey: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MarmotInterface) -> Any? {
    override suspend fun invoke(core: MarmotInterface): Any? = core.accountIdHex(pubkey)
}

/**
 * The account refresh's two core updates for [key] as [account] sees it (refreshAccountState): kind 8 reads its
 * profile again (refreshProfile), kind 9 its relay lists (refreshUserRelayLists).
 */
class AccountUpdateTask(
    private val account: String,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (MarmotInterface) -> Any? {
    override suspend fun invoke(core: MarmotInterface): Any? {
        if (kind == 8) core.refreshProfile(account, listOf(key)) else core.refreshUserRelayLists(account, listOf(key))
        return Unit
    }
}
