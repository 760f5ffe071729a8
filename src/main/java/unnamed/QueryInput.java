package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The main screen's text input session (ConversationPane hides a conversation's chrome unless this
 * input is the active one and pinned; ConversationOverlays.StatusBar reads it): its identity, the id
 * of the input that holds the keyboard now, and whether it stays pinned. A new one is the active,
 * pinned input, so the chrome shows.
 */
public final class QueryInput {
    /** An input's identity. */
    public static final class Identity {
        public final long id;

        public Identity(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }

    private static long nextId = 1L;

    public final Identity identity;
    public final MutableState activeId;
    public boolean pinned = true;

    public QueryInput() {
        synchronized (QueryInput.class) {
            this.identity = new Identity(nextId++);
        }
        this.activeId = SnapshotStateKt.mutableStateOf(identity.id, SnapshotStateKt.structuralEqualityPolicy());
    }

    public boolean isPinned() {
        return pinned;
    }
}
