package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer pane's effect keyed on the keyboard being shown (ComposerPaneKt.renderPane): when the keyboard comes
 * up, the manual offset goes back to none (0dp, so the pane's offset follows the keyboard again) and the extra row
 * (its 112dp) is hidden. The completion is the compiled lambda's, null at the call.
 */
class KeyboardOffsetEffect(
    private val keyboardShown: Boolean,
    private val manualOffset: MutableState<Dp>,
    private val extraRowShown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (keyboardShown) {
            manualOffset.value = Dp(0f)
            extraRowShown.value = false
        }
    }
}
