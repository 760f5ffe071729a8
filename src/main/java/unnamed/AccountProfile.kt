package unnamed

/**
 * The account header's profile in the settings (AccountSettingsUi.profilePictureSection builds it):
 * the name, the key in hex and as shown, the normalized picture URL and whether that picture loads.
 * A data class, since the composables compare it with `composer.changed`. Its text for the clipboard
 * is the key as shown (the selector's long click copies it).
 */
data class AccountProfile(
    @JvmField val name: String,
    @JvmField val pubkeyHex: String,
    @JvmField val pubkey: String,
    @JvmField val pictureUrl: String?,
    @JvmField val hasValidPicture: Boolean,
) : ClipSource {
    override fun getText(): String = pubkey
}
