package unnamed

import dev.ipf.marmotkit.NotificationUpdateFfi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The notification builder's sender name lookup (ThunkAction 6 hands kind 9 to ChatNotificationBuilder
 * as its contactLookup, which runs it only for a sender with an account id and outside privacy mode):
 * the name of the sender's profile as the app state reads it from the core, null when the profile gives
 * none. Reading chosen: no file shows the lookup's body.
 */
class ChatStateWatcher(
    private val accountManager: AccountManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (NotificationUpdateFfi) -> String? {
    override suspend fun invoke(update: NotificationUpdateFfi): String? =
        withContext(Dispatchers.IO) { accountManager.getDisplayName2(update.sender.accountIdHex.trim()) }
}
