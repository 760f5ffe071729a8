package unnamed

/**
 * The app state's groupCache: the chats' notification settings, built on first use over the app's context
 * (ThunkAction 11: NotificationSettings2; NotificationSettingsKt's content reads their channel states, AppStateJob 3
 * touches them so that they are there), and the kept profile of an account dropped once the account's wipe completed
 * (SignInSetupCoroutine: [remove], AccountManager.forgetProfile).
 */
class GroupCache(private val owner: AccountManager) :
    Lazy<NotificationSettings2> by lazy(ThunkAction(owner, 11.toByte()) as () -> NotificationSettings2) {
    fun remove(pubkeyHex: String) = owner.forgetProfile(pubkeyHex)
}
