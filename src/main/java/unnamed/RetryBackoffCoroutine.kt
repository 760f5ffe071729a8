/*
 * Schedules the auth state's delayed run; the delay starts at 500 ms, stepped through
 * nextDoubledDelay once per attempt after the first.
 */
package unnamed

class RetryBackoffCoroutine(
    private val scope: AccountRepository,
) {
    suspend operator fun invoke(start: Long, attempt: Int) {
        val retryAttempt = (attempt - 1).coerceIn(0, 63)
        val delayMillis = List(retryAttempt) { 0 }.fold(500L) { current, _ -> NotificationHelpers.nextDoubledDelay(current, 8_000L) }
        scope.authState.runDelayed(start, delayMillis)
    }
}
