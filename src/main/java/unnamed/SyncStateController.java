package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The conversation's scroll presenter under the name most Java screens and ConversationScrollCommand give it
 * (ChatPresenter: its anchor state, launches and the session kept to restore), with the members they read beside
 * ChatPresenter's: the list's scroll host as {@link #scope}, the busy state as {@link #busyState}, and the keys of the
 * requests that keep it busy. The presenters the screens make are of this class, so the launches hand it to their
 * commands. Its suspend calls (refresh, loadAround) are Kotlin's: SyncStateControllerCalls.kt.
 */
public class SyncStateController extends ChatPresenter {
    /** The list's scroll host (ConversationScrollCommand: its target list state and delayed scrolls): the handler. */
    public final CompositeHandler scope;

    /** Whether a launch runs, as the Java screens set it back (DispatchedLambda 16): the presenter's busy flow. */
    public final MutableState<Object> busyState;

    /** The keys of the requests under way; the one that clears the last of its key clears the busy state. */
    public final Set<String> activeKeys = Collections.synchronizedSet(new LinkedHashSet<>());

    public SyncStateController(CompositeHandler handler, Anchor anchor, StateToggleAction toggleAction) {
        super(handler, anchor, toggleAction);
        this.scope = handler;
        this.busyState = getBusyFlow();
    }
}
