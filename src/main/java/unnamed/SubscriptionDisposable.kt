package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * The end of a chat list subscription's effect (StateSubscriptionAction's onDispose, SuspendTask3 8): the
 * subscription the holder keeps is closed. [kind] 0 is the only kind any file builds.
 */
class SubscriptionDisposable(private val holder: SubscriptionHolder, @Suppress("UNUSED_PARAMETER") kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        holder.subscription.close()
    }
}
