package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation


/** Runs the fling in [scope] at [velocity]; [onRemaining] hears the distance still to go (ActionDispatcher2 4 turns it into a target page). */
suspend fun TargetedFlingBehavior.handleFrame(scope: ScrollScope, velocity: Float, onRemaining: Function1<Any?, Any?>): Float =
    with(this) { scope.performFling(velocity) { onRemaining.invoke(it) } }

/**
 * The pager's settle step that SeekController launches (kind 2) before it snaps a page whose offset is
 * a residue: waits until the running scroll lets go of the pager's lock, so the snap lands after it.
 */
class SettleFunction(
    private val state: PlaybackState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Taking the lock waits for the scroll that holds it; it is let go at once.
        state.lock()
        state.unlock()
    }
}
