/*
 * Runs the wrapped fling behaviour, then checks the playback position's leftover offset. A nonzero
 * offset under 0.001 counts as settled, so the state snaps to its current index, first launching a
 * settle job when the launch gate is open.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.ScrollScope as AudioFrame
import androidx.compose.foundation.gestures.TargetedFlingBehavior

/**
 * Wraps [TargetedFlingBehavior]; once it finishes, snaps [PlaybackState] to its
 * current index when the remaining offset is negligible.
 */
class SeekController(
    private val scheduler: TargetedFlingBehavior,
    @JvmField val playbackState: PlaybackState,
) : FrameProcessor {
    override suspend fun process(frame: AudioFrame, playheadTimestamp: Float): Float {
        val position = playbackState.position
        val generateChunks = ActionDispatcher2(this, frame)
        val result = scheduler.handleFrame(frame, playheadTimestamp, generateChunks)
        // Only a tiny nonzero offset takes the snap branch: 0.0005 snaps, while 0.0 or 0.2 only
        // read the value. NaN also falls through, because its comparison is false.
        if (position.currentOffset.floatValue == 0.0f || !(Math.abs(position.currentOffset.floatValue) < 0.001)) {
            position.currentOffset.floatValue
        } else {
            val settledIndex = position.currentIndex.intValue
            if (playbackState.launchGate.isOpen()) {
                playbackState.scopeHolder.value.scope.launch(block = SettleFunction(playbackState, null, 2.toByte()))
            }
            // The snap does not change the value this method returns.
            playbackState.snapToIndex(settledIndex, 0.0f, false)
        }
        return result
    }
}
