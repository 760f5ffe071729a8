package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** MentionPanelContent 1's single text row (MentionPanelViewsKt.MentionRow), and the steps of an attachment open run in turn. */
object FlowCollector3 {
    @JvmStatic
    @Composable
    fun render(text: String, timestampSeconds: Long, modifier: Modifier?, onClick: Function0<*>) =
        MentionRow(text, timestampSeconds, modifier ?: Modifier, onClick)

    /**
     * MediaAttachmentOpener's steps, each run after the one before it: a plain one ([Function0]) or a suspending one.
     * A step that answers false stops the run, and the run answers false.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectAll(vararg steps: Any): Boolean {
        for (step in steps) {
            val result = if (step is Function0<*>) step() else (step as suspend () -> Any?)()
            if (result == false) return false
        }
        return true
    }
}
