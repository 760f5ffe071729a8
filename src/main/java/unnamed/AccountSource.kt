package unnamed

/**
 * The account a screen is for, read each time it is asked: its id, null without one (AccountRepository.createAccountSource
 * gives the active account's; the Notifications page's push row and StateSyncCoroutine2 read it).
 */
fun interface AccountSource {
    fun currentSessionId(): String?
}
