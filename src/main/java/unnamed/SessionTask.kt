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
