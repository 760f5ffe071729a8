/*
 * A suspending scope block that calls owner.pollStatus; both branches are the same, so the variant
 * byte has no effect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StatusPollCoroutine(
    private val owner: ChatSession2,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> this@StatusPollCoroutine.owner.pollStatus()
            else -> this@StatusPollCoroutine.owner.pollStatus()
        }
    }
}
