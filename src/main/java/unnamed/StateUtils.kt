package unnamed

import android.content.ClipboardManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** Small state helpers MediaAttachmentOpener's open calls. */
object StateUtils {
    @JvmStatic
    fun <T> setStateValue(state: MutableState<T>, value: T) {
        state.value = value
    }

    /**
     * Waits until the lifecycle is resumed (true) or destroyed (false, the open then stops).
     * Reading chosen: the provider hands its lifecycle's current-state flow.
     */
    @JvmStatic
    suspend fun awaitResumed(states: StateFlow<Lifecycle.State>): Boolean =
        states.first { it == Lifecycle.State.RESUMED || it == Lifecycle.State.DESTROYED } == Lifecycle.State.RESUMED

    /** Whether the clipboard holds text, kept current while the caller is shown (ClipboardNostrHelper's paste field): FileAttachmentCardKt.hasClipboardText. */
    @JvmStatic
    fun hasClipboardText(manager: ClipboardManager?, composer: Composer): Boolean =
        FileAttachmentCardKt.hasClipboardText(manager, composer)
}
