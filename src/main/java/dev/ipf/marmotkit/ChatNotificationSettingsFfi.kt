/*
 * Mute state of one group for one account, with an optional mute end and an update time, both in
 * milliseconds.
 */
package dev.ipf.marmotkit

data class ChatNotificationSettingsFfi (
    var `accountRef`: kotlin.String, 
    var `accountIdHex`: kotlin.String, 
    var `groupIdHex`: kotlin.String, 
    var `muted`: kotlin.Boolean, 
    var `mutedUntilMs`: kotlin.Long?, 
    var `updatedAtMs`: kotlin.Long
) {
    companion object
}
