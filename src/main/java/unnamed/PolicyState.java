package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A mutable state that knows its mutation policy (compose's SnapshotMutableState): the only kind of
 * state ActionDispatcher2 14's state saver accepts, saving its value and keeping its policy.
 */
public interface PolicyState extends MutableState {
    StatePolicy policy();
}
