package unnamed;

import android.content.SharedPreferences;

/**
 * A preference store whose read-and-write steps hold one lock, under the name DmAppStateWorker 13 reads it by
 * (a recovered reply's message id committed for its group): the notification reply recovery store,
 * RecoveryStore, is one. VALIDATOR accepts a message id (RecoveryStore.MESSAGE_ID_PATTERN).
 */
public abstract class PrefsHolder {
    /** Held around each read-and-write of the store's keys. */
    public static final Object LOCK = new Object();
    public static final Validator VALIDATOR = value -> RecoveryStore.MESSAGE_ID_PATTERN.matches(value);

    public final SharedPreferences prefs;

    protected PrefsHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Whether the store keeps a running record for [id], which a write for it needs. */
    public abstract boolean isAccountAvailable(String id);

    public interface Validator {
        boolean isValid(String value);
    }
}
