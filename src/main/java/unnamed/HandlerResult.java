package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A store's key-value preferences as its handlers see them: DataStoreCallbacks hands back an empty one after a
 * corruption (frozen, as a store keeps what it reads), and SuspendActionLambda2 21 writes a timestamp into one
 * that is being edited.
 */
public final class HandlerResult {
    public final Map<StringKey, Object> values = new LinkedHashMap<>();
    private boolean frozen;

    public HandlerResult(boolean frozen) {
        this.frozen = frozen;
    }

    public Object get(StringKey key) {
        return values.get(key);
    }

    public void put(StringKey key, Object value) {
        if (frozen) {
            throw new IllegalStateException("These preferences are read-only");
        }
        values.put(key, value);
    }

    /** Ends the edit: from now on the values are only read. */
    public void freeze() {
        frozen = true;
    }
}
