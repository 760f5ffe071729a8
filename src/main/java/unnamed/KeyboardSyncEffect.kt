package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer pane's effect keyed on the sheet, the keyboard's and the bars' heights and the offset animator's target
 * (ComposerPaneKt.renderPane): the pane's keyboard flag follows the keyboard (open while it has a height; nothing else
 * sets it true; the back action clears it). The completion is the compiled lambda's, null at the call.
 */
class KeyboardSyncEffect(
    @Suppress("UNUSED_PARAMETER") paneVisibility: BooleanStateHolder,
    private val keyboardHeight: Float,
    @Suppress("UNUSED_PARAMETER") barsHeight: Float,
    @Suppress("UNUSED_PARAMETER") offsetAnimator: Animatable<*, *>,
    @Suppress("UNUSED_PARAMETER") focusAction: Function0<*>,
    @Suppress("UNUSED_PARAMETER") sheetOpen: MutableState<Boolean>,
    private val keyboardOpen: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") manualOffset: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val open = keyboardHeight > 0f
        if (keyboardOpen.value != open) {
            keyboardOpen.value = open
        }
    }
}
