/*
 * Animates a float from 0 to threshold under the given spec, inside a scroll scope. Each step goes
 * to an AvatarLambda built around action and that scope.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollScope

import androidx.compose.foundation.gestures.ScrollScope as AudioFrame

class RetryCollector(
    private val threshold: Float,
    private val upstream: AnimationSpec<Float>,
    private val action: pq7,
) {
    suspend operator fun invoke(frame: AudioFrame) {
        AnimationUtils.animate(0f, threshold, upstream, AvatarLambda(action, frame, 7), 4)
    }
}
