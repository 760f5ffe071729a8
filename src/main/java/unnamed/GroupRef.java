package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * The conversation's message rows in composition now, by message key (the read-aloud follow's, GroupBinder.config):
 * each row's body (GroupComposables.showGroupDetails) enters its key with a token of its own while it is composed
 * (GroupKeyLambda 3, its DisposableEffect) and takes it out when it leaves; a row composed again under the same key
 * before the old one left keeps its entry. A snapshot map, so what reads it in composition follows it.
 */
public class GroupRef {
    /** The composed rows: message key to the token of the row that holds it. */
    public final SnapshotStateMap<String, Object> rows = new SnapshotStateMap<>();

    /** A row enters: its key now belongs to its token. */
    public final void attach(String key, Object token) {
        this.rows.put(key, token);
    }

    /** A row leaves: its key goes only while it still belongs to the row's token. */
    public final void detach(String key, Object token) {
        if (this.rows.get(key) == token) {
            this.rows.remove(key);
        }
    }
}
