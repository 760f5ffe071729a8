/*
 * Wraps the stored parameters in a LaunchRequest whose last argument is null and passes it to
 * ArithmeticGuard.execute.
 */
package unnamed

class LaunchCoroutine(
    private val key: Any?,
    private val value: Any?,
    private val config: LaunchConfig,
    private val context: LaunchContext,
    private val scale: Float,
) {
    suspend fun invoke() {
        val request = LaunchRequest(key, value, config, context, scale, null)
        ArithmeticGuard.execute(request)
    }
}
