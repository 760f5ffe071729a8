package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import java.util.concurrent.CancellationException

class NotificationFetcher(
    private val accountManager: AccountManager,
) {
    /** The core's client that the notification texts read a single record through. */
    val client: AccountManager get() = accountManager

    /** The same app state, as GroupSuspendAdapter 16 and 18 read it. */
    val repository: AccountManager get() = accountManager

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

/**
 * The timeline record of the message [ffi] notifies of (NotificationTextResolver's group system
 * text), or null: the binding fetches no single record, so it is looked up among the group's latest
 * timeline messages (NotificationMessagesFetcher's variant 1, the last 30); a failed fetch is no record.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AccountManager.fetchRecord(ffi: NotificationUpdateFfi): TimelineMessageRecordFfi? {
    val messageIdHex = ffi.messageIdHex?.takeUnless { it.isBlank() } ?: return null
    val messages = try {
        runInBackground(NotificationMessagesFetcher(ffi, null, 1) as suspend (MarmotInterface) -> List<TimelineMessageRecordFfi>)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        return null
    }
    return messages.firstOrNull { it.messageIdHex == messageIdHex }
}
