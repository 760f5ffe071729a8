package unnamed

import dev.ipf.marmotkit.AuditLogSettingsFfi
import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation

/**
 * A core call of the app state's for one account key, as AccountTasks hands it to runWithSession (a compiled suspend
 * lambda's arguments: no frame yet, the kind last): 11 the key's user profile, any other its display name.
 */
class SessionTask(private val pubkey: String, continuation: Continuation<*>?, private val kind: Byte) : suspend (MarmotInterface) -> Any {
    override suspend fun invoke(marmot: MarmotInterface): Any =
        if (kind.toInt() == 11) marmot.userProfile(pubkey) else marmot.displayName(pubkey)
}

/** The cached identities of a list of account keys, as AccountTasks hands it to runInBackground (kind 2). */
class ListBackgroundTask(private val keys: List<*>, continuation: Continuation<*>?, private val kind: Byte) : suspend (MarmotInterface) -> Any {
    override suspend fun invoke(marmot: MarmotInterface): Any = marmot.cachedIdentityProjections(keys.map { it.toString() })
}

/** The audit log settings written to the core, as AccountTasks hands it to runInBackground (kind 5): the settings it keeps. */
class SendTextRequest(private val settings: AuditLogSettingsFfi, continuation: Continuation<*>?, private val kind: Byte) : suspend (MarmotInterface) -> Any {
    override suspend fun invoke(marmot: MarmotInterface): Any = marmot.setAuditLogSettings(settings)
}

/**
 * A chat's flag set through the core, as SendRequestCoroutine hands it to AccountRepository.performRequest (a compiled
 * suspend lambda's arguments: no frame yet, the kind last): kind 0 pins or unpins chat [groupIdHex] of account
 * [accountRef], any other archives or restores it.
 */
class RequestAction(
    private val accountRef: String,
    private val groupIdHex: String,
    private val flag: Boolean,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (MarmotInterface) -> Any {
    override suspend fun invoke(marmot: MarmotInterface): Any =
        if (kind.toInt() == 0) marmot.setChatPinned(accountRef, groupIdHex, flag) else marmot.setGroupArchived(accountRef, groupIdHex, flag)
}
