package unnamed

import dev.ipf.marmotkit.NotificationSettingsFfi

/**
 * The notification settings read for every account (NativePushFallbackKt.fetchOtherAccountSettings):
 * the active account's (null when its read failed), all that were read by pubkey, and whether every
 * read succeeded, so the result may replace what is held.
 */
data class AccountSettingsResult(
    val active: NotificationSettingsFfi?,
    val settings: Map<String, NotificationSettingsFfi>,
    val authoritativeRefresh: Boolean,
)
