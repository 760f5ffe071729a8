package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.HashMap;

/**
 * Values kept by key for a screen's session. The main screen keeps each conversation's saved view in one
 * (ConversationPane: get and put under the account and group key, PairCallback 2 writes it back); DeferredAction3
 * collects a node chain's semantics into a new one ({@link #set}, with whether it merges its descendants' semantics
 * and whether it clears theirs).
 */
public final class SessionState implements SemanticsPropertyReceiver {
    private final HashMap<Object, Object> values = new HashMap<>();

    /** Whether the semantics collected here merge their descendants'. */
    public boolean merging;

    /** Whether the semantics collected here clear their descendants'. */
    public boolean clearing;

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public <T> void set(SemanticsPropertyKey<T> key, T value) {
        values.put(key, value);
    }
}
