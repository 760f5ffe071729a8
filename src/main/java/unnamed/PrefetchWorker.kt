/*
 * Tries up to six times to prefetch a message for a notification. Whatever the outcome, it then
 * cancels that message's notification and dismisses those before the key for its account and
 * group.
 */
package unnamed

suspend fun ChatNotificationManager.prefetchWorker(
    notificationData: NotificationData,
    key: Long,
    messageId: String,
) {
    try {
        var isPrefetched = false
        var retries = 0
        // Up to six attempts, waiting 100 ms after each failed one.
        while (retries < 6) {
            // After a success the remaining iterations only count up, without calling prefetch
            // again.
            if (!isPrefetched) {
                val tag = notificationData.tag
                val id = notificationData.id
                isPrefetched = this@prefetchWorker.prefetch(tag, null, id, messageId)
                if (!isPrefetched) {
                    kotlinx.coroutines.delay(100L)
                }
            }
            retries++
        }
        if (isPrefetched) {
            // Pauses briefly after a success before the finally block clears the notification.
            kotlinx.coroutines.delay(350L)
        }
    } finally {
        // Runs on success, failure or cancellation.
        val tag = notificationData.tag
        val details = notificationData.group
        this@prefetchWorker.cancelMessageNotification(notificationData.id, tag, details.messageId)
        this@prefetchWorker.dismissNotificationsBefore(key, details.accountPubkey, details.groupIdHex)
    }
}
