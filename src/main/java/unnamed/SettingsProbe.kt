package unnamed

import dev.ipf.marmotkit.NotificationUpdateFfi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The notification builder's avatar lookup (ThunkAction 6 hands kind 15 to ChatNotificationBuilder as
 * its avatarLoader, which runs it only for a group's message): the picture of the sender's profile as
 * the app state reads it from the core, null when the profile has none. The counterpart of
 * ChatStateWatcher 9, the sender's name.
 */
class SettingsProbe(
    private val accountManager: AccountManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (NotificationUpdateFfi) -> String? {
    override suspend fun invoke(update: NotificationUpdateFfi): String? =
        withContext(Dispatchers.IO) { accountManager.getAvatarUrl(update.sender.accountIdHex.trim()) }
}
