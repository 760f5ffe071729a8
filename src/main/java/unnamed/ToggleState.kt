package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.Job

/**
 * A text field's selection state as the closure's release code reads it, a plain holder of the members its callers
 * use: [holder] is the state itself, through which CleanupTask 6 reaches the [session] whose running job it cancels
 * on release, and [pendingJob], the job it drops then. (ScreenStateHolder, ToggleLambda, RosterSync and
 * DmAppStateWorker 9/10 hand it on.)
 */
class ToggleState {
    @JvmField val holder: ToggleState = this

    @JvmField var session: ToolbarManager? = null

    @JvmField var pendingJob: Job? = null

    /** The clipboard the field's menu pastes from, and whether it holds something (the menu's Paste entry). */
    @JvmField var clipboard: android.content.ClipboardManager? = null

    @JvmField var canPaste: Boolean = false

    /** Re-reads the clipboard before the menu opens (MediaMixUi.ConditionalBanner's secondary click). */
    fun updateClipboardEntry() {
        canPaste = clipboard?.hasPrimaryClip() == true
    }

    /** Whether the field is used by touch rather than by a mouse alone, as its last pointer event tells ([collectFrom]). */
    var isInTouchMode by mutableStateOf(true)

    /**
     * Follows the input mode through every pointer event the field's gesture scope sees, before its other gestures do
     * (RosterSync's touch-mode job, one of those DmAppStateWorker 9/10 launch side by side): an event of mouse pointers
     * only leaves touch mode, any other enters it.
     */
    suspend fun collectFrom(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                isInTouchMode = !event.changes.all { it.type == PointerType.Mouse }
            }
        }
    }
}
