package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * The end of a subscription's effect: for the chat list's (SuspendTask3 8) the subscription the holder keeps is closed;
 * for a screen state's (StateSubscriptionAction's onDispose) each live registration of its latest subscription is
 * cancelled. [kind] 0 is the only kind any file builds.
 */
class SubscriptionDisposable private constructor(private val onDispose: () -> Unit) : DisposableEffectResult {
    constructor(holder: SubscriptionHolder, @Suppress("UNUSED_PARAMETER") kind: Byte) : this({ holder.subscription.close() })

    constructor(holder: StateSubscriptionAction.SubscriptionHolder, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this({ holder.subscription.registry.toList().forEach { (it as SubscriptionHandle).job.cancel() } })

    override fun dispose() {
        onDispose()
    }
}
