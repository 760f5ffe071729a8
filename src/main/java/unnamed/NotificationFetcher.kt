package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.NotificationUpdateFfi
import java.util.concurrent.CancellationException

class NotificationFetcher(
    private val accountManager: AccountManager,
) {
    suspend fun fetchNotifications(ffi: NotificationUpdateFfi): List<AppMessageRecordFfi> {
        return try {
            accountManager.runInBackground(NotificationMessagesFetcher(ffi, null, 0) as suspend (MarmotInterface) -> List<AppMessageRecordFfi>)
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
