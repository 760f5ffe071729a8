package unnamed

// Raises the stored generations to their maxima under the lock; runs notifications only if either grew.
suspend fun AccountRepository.maxRangeUpdate(
    networkGeneration: Long,
    pushWakeGeneration: Long,
) {
    val orchestration = appLockSettings
    val shouldRunNotifications = synchronized(orchestration.primary) {
        val next = RecoveryTrigger(networkGeneration, pushWakeGeneration)
        val current = orchestration.tertiary
        // A zero push-wake generation never stores or notifies.
        if (
            pushWakeGeneration != 0L &&
            (current == null ||
                networkGeneration > current.networkGeneration ||
                pushWakeGeneration > current.pushWakeGeneration)
        ) {
            // Per-field max never lowers either value: stored (5, 3) with call (4, 7) becomes (5,
            // 7).
            orchestration.tertiary = if (current != null) {
                RecoveryTrigger(
                    maxOf(current.networkGeneration, networkGeneration),
                    maxOf(current.pushWakeGeneration, pushWakeGeneration),
                )
            } else {
                next
            }
            true
        } else {
            false
        }
    }
    // Runs outside the lock, since a suspending call cannot sit inside synchronized.
    if (shouldRunNotifications) {
        runNotifications()
    }
}

/**
 * The notification run that a raised generation asks for ([maxRangeUpdate]): the notification stream service started
 * for a push wake, which catches up.
 */
fun AccountRepository.runNotifications(): Boolean = ServiceStarter.start(appContext, WakeReason.PushWake, 4)
