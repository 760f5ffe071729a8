package unnamed

import dev.ipf.marmotkit.NotificationUpdateFfi
import java.util.concurrent.CancellationException

class NotificationFetcher(
    private val accountManager: AccountManager,
) {
    suspend fun fetchNotifications(ffi: NotificationUpdateFfi): List<MessageTrace> {
        return try {
            accountManager.runInBackground(NotificationRequest(ffi, null, 0))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }.orEmpty()
    }

    fun lookupValue(ffi: String): String? {
        val name =
            synchronized(accountManager.stateLock) {
                accountManager.profiles.get(ffi)?.displayName
            }
        return name
    }
}
