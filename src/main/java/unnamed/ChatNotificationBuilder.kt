package unnamed

import dev.ipf.marmotkit.NotificationTriggerFfi
import dev.ipf.marmotkit.NotificationUpdateFfi

import java.util.concurrent.CancellationException

/**
 * Assembles [NotificationTexts] for an incoming message from a [NotificationUpdateFfi],
 * computing the sender name and the avatar each with its own error-suppressing call.
 */
class ChatNotificationBuilder(
    val settings: () -> Boolean,
    val notificationFilter: (NotificationUpdateFfi, Boolean) -> Boolean,
    val flagSource: () -> Boolean,
    val contactLookup: suspend (NotificationUpdateFfi) -> String?,
    val avatarLoader: suspend (NotificationUpdateFfi) -> String?,
) {
    /** The sender as the notification will show it: only a group's sender gets an avatar; showName is off in privacy mode. */
    data class ContactInfo(val accountId: String?, val pictureUrl: String?, val isGroup: Boolean, val showName: Boolean)

    /** Run a suspending operation, swallowing any error and returning null on failure. */
    suspend fun <T> runSafely(block: suspend () -> T?): T? = try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops when cancelled; every other
        // failure becomes null.
        throw e
    } catch (e: Throwable) {
        null
    }

    suspend fun buildNotification(ffi: NotificationUpdateFfi, isHighPrio: Boolean): NotificationTexts {
        val initialDecision = notificationFilter(ffi, isHighPrio)
        val enabled = flagSource()
        // Every gate must pass: the filter, the enabled flag, a message from someone else, a
        // NEW_MESSAGE trigger, and not a reaction. Otherwise all texts stay null.
        val ok = initialDecision && enabled && !ffi.isFromSelf && ffi.trigger ==
            NotificationTriggerFfi.NEW_MESSAGE && !NotificationTextFormatter.isReaction(ffi)
        if (!ok) {
            return NotificationTexts(null, null, null, null)
        }
        val stealth = settings()
        // A blank or whitespace-only id becomes null, which skips the name lookup below.
        val accountId = ffi.sender.accountIdHex.trim().takeIf { it.isNotEmpty() }
        val pictureUrl = NameFilter.normalizeUrl(ffi.sender.pictureUrl)
        val identity = ContactInfo(accountId, pictureUrl, !ffi.isDm, !stealth)
        logIfEnabled(pictureUrl)

        val name = when {
            // When settings() is on, the name is never looked up and stays null.
            stealth || accountId == null -> null
            else -> runSafely { contactLookup(ffi) }
        }
        logIfEnabled(name)

        // The avatar is only loaded for group conversations.
        val avatarPath = when {
            !identity.isGroup -> null
            else -> runSafely { avatarLoader(ffi) }
        }
        logIfEnabled(avatarPath)
        return NotificationTexts(name, avatarPath, null, null)
    }

    /** Hands [value] to [NotificationLog] unless [settings] is on. */
    fun logIfEnabled(value: String?) {
        // The same settings() flag that hides the name also suppresses logging.
        if (!settings()) {
            NotificationLog.record(value)
        }
    }
}
