package dev.ipf.marmotkit

/**
 * The number of unread messages of one account.
 */
data class AccountUnreadFfi(
    var accountIdHex: String,
    @get:JvmName("getUnreadCount_s_VKNKU")
    var unreadCount: ULong,
) {
    companion object
}
