package unnamed

import androidx.compose.runtime.MutableState
import java.util.Collections

/**
 * The conversation's scroll presenter under the name most Java screens and ConversationScrollCommand give it
 * (ChatPresenter: its anchor state, launches and the session kept to restore), with the members they read beside
 * ChatPresenter's: the list's scroll host as [scope], the busy state as [busyState], and the keys of the requests
 * that keep it busy. The presenters the screens make are of this class, so the launches hand it to their commands.
 */
class SyncStateController(
    handler: CompositeHandler,
    anchor: Anchor,
    toggleAction: StateToggleAction,
) : ChatPresenter(handler, anchor, toggleAction) {
    /** The list's scroll host (ConversationScrollCommand: its target list state and delayed scrolls): [handler]. */
    val scope: CompositeHandler get() = handler

    /** Whether a launch runs, as the Java screens set it back (DispatchedLambda 16): [busyFlow]. */
    @JvmField val busyState: MutableState<Any?> = busyFlow

    /** The keys of the requests under way; the one that clears the last of its key clears the busy state. */
    @JvmField val activeKeys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** The anchor as a Java getter beside the field (BooleanCheckProvider reads both). */
    fun getState(): Anchor = state
}
