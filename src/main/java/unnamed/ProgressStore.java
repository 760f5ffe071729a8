package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A notification reply recovery store under the name PreferenceWriteAction reads it by (its record of a group's
 * recovery completed, abandoned, or read as a snapshot): RecoveryStore is the one kind. A group's recovery is tracked
 * from its start ("started_", WorkerCoroutine 15) until it is completed ("completed_") or abandoned ("abandoned_",
 * with its outcome, and its end marked).
 */
public abstract class ProgressStore extends PrefsHolder {
    /** The wall clock the records are stamped with, in milliseconds. */
    public final RecoveryStore.Clock clock;
    /** Counts the committed changes, so that readers of the store see each one. */
    public final MutableStateFlow<Long> changes = StateFlowKt.MutableStateFlow(0L);

    protected ProgressStore(SharedPreferences prefs, RecoveryStore.Clock clock) {
        super(prefs);
        this.clock = clock;
    }

    /** Tells the store's readers that a change was committed. */
    public void notifyChanged() {
        Long current;
        do {
            current = this.changes.getValue();
        } while (!this.changes.compareAndSet(current, current + 1L));
    }

    /** Whether [id]'s recovery has its end marked (the recovery marker, which a new start removes). */
    public boolean hasRecord(String id) {
        return this.prefs.contains(OnboardingScreen.recoveryMarkerKey(id));
    }

    /** Marks [id]'s recovery as ended in [editor] (PreferenceWriteAction 1, when it was not marked yet). */
    public static SharedPreferences.Editor markRecorded(SharedPreferences.Editor editor, String id) {
        return editor.putBoolean(OnboardingScreen.recoveryMarkerKey(id), true);
    }

    /** Whether the store keeps anything of [id]'s recovery: started, completed or abandoned. */
    public boolean isTracked(String id) {
        return this.prefs.contains("started_".concat(id)) || this.prefs.contains("completed_".concat(id))
                || this.prefs.contains("abandoned_".concat(id));
    }

    /** [id]'s recovery as kept; null when a key holds a value of another type. */
    public SnapshotEntry readEntry(String id) {
        try {
            return new SnapshotEntry(timeOf("started_", id), timeOf("completed_", id), timeOf("abandoned_", id),
                    this.prefs.getString(OnboardingScreen.abandonedOutcomeKey(id), null),
                    this.prefs.getString("recovery_scope_".concat(id), null), timeOf("recovery_sequence_", id));
        } catch (ClassCastException unreadable) {
            return null;
        }
    }

    /** How [id]'s recovery stands: Completed, the abandoned one's outcome (Abandoned without one), or Running. */
    public String summarize(String id, SnapshotEntry entry) {
        if (entry.getCompletedAt() != null) {
            return "Completed";
        }
        if (entry.getAbandonedAt() != null) {
            return entry.getOutcome() != null ? entry.getOutcome() : "Abandoned";
        }
        return "Running";
    }

    private Long timeOf(String prefix, String id) {
        String key = prefix.concat(id);
        return this.prefs.contains(key) ? this.prefs.getLong(key, 0L) : null;
    }
}
