/*
 * Sets state false and, when enabled, back to true after a pause. Variant 0 always clears the flag
 * and waits 220 ms. Any other variant waits 250 ms and leaves the state untouched when disabled.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class VisibilityDelayFlag(
    private val enabled: Boolean,
    private val state: MutableState<Boolean>,
    private val variant: Byte,
) {
    suspend fun run() {
        if (variant == 0.toByte()) {
            state.value = false
            if (enabled) {
                delay(220L)
                state.value = true
            }
        } else if (enabled) {
            state.value = false
            delay(250L)
            state.value = true
        }
    }
}
