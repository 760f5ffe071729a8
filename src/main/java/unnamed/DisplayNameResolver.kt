package unnamed

/*
 * A member's name as SuspendTask3 9 resolves it for a key: the name of the app's own account when the key is one,
 * else the member's name once their profile was read, else the app's best-effort name for a key.
 */

/** The app's accounts as a key is looked up among them. */
class OwnAccounts(private val manager: AccountManager) {
    /** The app's account whose key is [identityHex]; null when the key is no account of this app. */
    fun accountIdHex(identityHex: String): String? =
        manager.getAccounts().firstOrNull { it.accountIdHex.equals(identityHex, ignoreCase = true) }?.accountIdHex

    /** The account's name from its profile, null before the profile was read. */
    fun hydratedDisplayName(accountIdHex: String): String? = manager.getDisplayName2(accountIdHex)
}

class DisplayNameResolver(private val manager: AccountManager) {
    @JvmField val accounts = OwnAccounts(manager)

    /** A key's name from its profile, else its short npub. */
    fun bestEffortDisplayName(hex: String): String = manager.displayName(hex)

    /**
     * Another member's name once their profile was read: the nickname the active account gave them first when
     * [withNickname], then the profile's name; null when neither is known yet.
     */
    fun otherMemberHydrated(hex: String, withNickname: Boolean): String? =
        (if (withNickname) manager.getNickname(manager.getActivePubkeyHex(), hex) else null) ?: manager.getDisplayCacheName(hex)
}

/** The name for [identityHex]: its own account's, the member's once read, else the best-effort one. */
fun resolveDisplayName(
    identityHex: String,
    accountIdHex: (String) -> String?,
    hydratedDisplayName: (String) -> String?,
    bestEffortDisplayName: (String) -> String,
    otherMemberHydrated: (String) -> String?,
): String {
    val own = accountIdHex(identityHex)?.let(hydratedDisplayName)
    return own ?: otherMemberHydrated(identityHex) ?: bestEffortDisplayName(identityHex)
}
