package dev.ipf.marmotkit

/**
 * Notification settings for an account.
 */
data class NotificationSettingsFfi (
    /**
 * Account reference.
 */
    var accountRef: kotlin.String,
    /**
 * Hex account id.
 */
    var accountIdHex: kotlin.String,
    /**
 * Whether local notifications for this account are enabled.
 */
    var localNotificationsEnabled: kotlin.Boolean,
    /**
 * Whether native push is enabled for this account.
 */
    var nativePushEnabled: kotlin.Boolean
) {
    /**
     * The two flags are independent; nothing here ties native push to local notifications.
     */
    companion object
}
