package unnamed

/*
 * The names NotificationAccountJob (a tapped notification's account check before its chat opens) calls: the request,
 * the preferences it consults, the handler that takes a request of another account, and the account store. Nothing
 * in the sources builds the job yet; these are its callers' readings.
 */

/**
 * A tapped notification's request: the account it was posted for ([accountKey]), its group ([groupId]; null or blank
 * for an account's summary notification) and what the chat opens at ([payload], the notification's message).
 */
class NotificationRequest(
    @JvmField val accountKey: String,
    @JvmField val groupId: String?,
    @JvmField val payload: String?,
)

/**
 * What decides a request's path: the account the app shows ([activeAccount]), whether requests of an account are
 * held back ([isSuppressed]), and taking a request in ([consume]: true when it was taken, with whether it targets
 * the active account).
 */
interface NotificationPrefs {
    fun activeAccount(): String?

    fun isSuppressed(accountKey: String): Boolean

    fun consume(request: NotificationRequest, forActiveAccount: Boolean): Boolean
}

/** The handler of requests for another account (the job's result state holds it): whether it takes one, and the switch to its account. */
interface RequestHandler {
    fun canHandle(request: NotificationRequest): Boolean

    fun handle(accountKey: String)
}

/** The app's accounts as the job checks them: the account signed in now, and whether the app lock holds them. */
class AccountStore(private val accounts: AccountManager) {
    fun currentAccount(): String? = accounts.currentAccountId()

    fun isLocked(): Boolean = accounts.isAppLocked()

    /** The app's context, which a media tile's fetch enqueues its download with (MediaFileCache.fetch). */
    val appContext: android.content.Context get() = accounts.appContext
}
