package unnamed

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
}
