package dev.ipf.marmotkit

/**
 * A newly created group together with its chat list row.
 */
data class CreatedGroupFfi(
    var groupIdHex: String,
    var chatListRow: ChatListRowFfi,
) {
    /**
     * Empty companion lets static-style extension functions be declared on CreatedGroupFfi.
     */
    companion object
}
