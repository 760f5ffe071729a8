package dev.ipf.marmotkit

/**
 * Compact contact data for a notification's sender or receiver.
 */
data class NotificationUserFfi(
    var accountIdHex: String,
    var displayName: String?,
    var pictureUrl: String?
) {
    /**
     * The empty companion allows extensions on the type; equality includes both nullable fields.
     */
    companion object
}
