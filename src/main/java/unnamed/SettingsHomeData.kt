package unnamed

/**
 * What the settings home list shows (SettingsScreensKt.SettingsHomeScreen builds it): its
 * sections in order, the account pages, the preference pages, and whether an account is active.
 */
data class SettingsHomeData(
    @JvmField val sections: List<SettingsSection>,
    @JvmField val accountPages: List<SettingsPage>,
    @JvmField val preferencePages: List<SettingsPage>,
    @JvmField val signedIn: Boolean,
)

/** The active account's header on the settings home: its name, picture, key and subtitle. */
data class AccountHeaderData(
    @JvmField val displayName: String,
    @JvmField val pictureUrl: String?,
    @JvmField val accountIdHex: String,
    @JvmField val subtitle: String,
)
