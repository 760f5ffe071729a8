/*
 * A suspending block that, for variant 0, returns what client.callback gives for the request; any
 * other variant dispatches the request and returns Unit.
 */
package unnamed

class ReconnectCoroutine(
    private val client: ChatState4,
    private val request: NativePushFallbackOwner,
    private val variant: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (variant.toInt()) {
            0 -> client.callback(this@ReconnectCoroutine.request)
            else -> {
                client.dispatcher.dispatch(this@ReconnectCoroutine.request)
                Unit
            }
        }
    }
}
