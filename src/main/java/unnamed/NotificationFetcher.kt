package unnamed

import dev.ipf.marmotkit.GroupMemberDetailsFfi
import dev.ipf.marmotkit.NotificationUpdateFfi
import java.util.concurrent.CancellationException

class NotificationFetcher(
    private val accountManager: AccountManager,
) {
    suspend fun fetchNotifications(ffi: NotificationUpdateFfi): List<GroupMemberDetailsFfi> {
        return try {
            accountManager.runInBackground { it.groupMembers(ffi.accountRef, ffi.groupIdHex) }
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
