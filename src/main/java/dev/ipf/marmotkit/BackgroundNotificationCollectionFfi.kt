/*
 * Bundles a collection status, notification updates and optional error text.
 */
package dev.ipf.marmotkit

data class BackgroundNotificationCollectionFfi(
    var status: NotificationCollectionStatusFfi,
    var notifications: List<NotificationUpdateFfi>,
    var error: String?,
)
