/*
 * Builds timeline metrics from an input frame and the list state, then passes them with
 * startIndex, count, 100 and the state's current density to CameraUtils.animateToPosition.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class StateSyncCoroutine(
    private val owner: LazyListState,
    private val startIndex: Int,
    private val count: Int,
) {
    suspend fun invoke(input: AudioFrame) {
        val metrics = TimelineMetrics(input, owner, 0.toByte())
        val density = owner.uiState.value.density
        CameraUtils.animateToPosition(metrics, startIndex, count, 100, density)
    }
}
