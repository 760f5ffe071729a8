/*
 * Coroutine body with three behaviors selected by field, each reading or writing one id's progress
 * records in ProgressStore's SharedPreferences while holding ProgressStore.LOCK. m makes a fresh
 * copy bound to the given continuation and runs invokeSuspend on it. Kind 0 records completion,
 * kind 1 records abandonment with a "Failure" outcome, and any other kind reads a snapshot of the
 * id's state.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceWriteAction extends SuspendLambdaBase implements oy3 {
    public final ProgressStore store;
    public final byte field;
    public final String key;

    public PreferenceWriteAction(ProgressStore store, String id, Continuation continuation, byte kind) {
        super(2, continuation);
        this.field = kind;
        this.store = store;
        this.key = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy keeps store, key and kind, and any kind above 1 becomes 2.
        switch (this.field) {
            case 0: {
                String id = this.key;
                return new PreferenceWriteAction(this.store, id, continuation, (byte) 0);
            }
            case 1: {
                String id = this.key;
                return new PreferenceWriteAction(this.store, id, continuation, (byte) 1);
            }
            default: {
                String id = this.key;
                return new PreferenceWriteAction(this.store, id, continuation, (byte) 2);
            }
        }
    }

    @Override
    public final Object m(Object scopeObj, Object continuationObj) {
        byte kind = this.field;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        switch (kind) {
            // Kind 0 discards what invokeSuspend returns and reports Unit; the other kinds pass
            // its result through, a boolean for kind 1 or a snapshot otherwise.
            case 0:
                ((PreferenceWriteAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((PreferenceWriteAction) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((PreferenceWriteAction) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.field;
        switch (kind) {
            case 0: {
                // A failure passed in as result is rethrown before anything is written.
                ChatSupport.rethrowIfFailed(result);
                ProgressStore store = this.store;
                String id = this.key;
                id.getClass();
                // The timestamp comes from the store's clock and is read before the lock is taken.
                long now = ((Number) store.clock.b()).longValue();
                synchronized (ProgressStore.LOCK) {
                    // Writes completed_<id> = now and removes the abandoned, outcome and started
                    // keys; e.g. id "intro" writes completed_intro. commit writes synchronously,
                    // and listeners are notified whether or not it succeeds.
                    SharedPreferences.Editor editor = store.prefs.edit();
                    editor.putLong("completed_".concat(id), now);
                    editor.remove("abandoned_".concat(id));
                    editor.remove(OnboardingScreen.outcomeKey(id));
                    editor.remove("started_".concat(id));
                    editor.commit();
                    store.notifyChanged();
                }
                return tp9.a;
            }
            case 1: {
                ChatSupport.rethrowIfFailed(result);
                ProgressStore store = this.store;
                String id = this.key;
                id.getClass();
                long now = ((Number) store.clock.b()).longValue();
                boolean success;
                synchronized (ProgressStore.LOCK) {
                    // hasRecord is read before editing; only when it is false does
                    // ProgressStore.markRecorded add to the same edit.
                    boolean existingState = store.hasRecord(id);
                    // Writes abandoned_<id> = now and an outcome of "Failure", and removes
                    // started_<id> and the progress key.
                    SharedPreferences.Editor editor = store.prefs.edit().putLong("abandoned_".concat(id), now).putString(OnboardingScreen.outcomeKey(id), "Failure").remove("started_".concat(id)).remove(OnboardingScreen.progressKey(id));
                    if (!existingState) {
                        editor.getClass();
                        editor = ProgressStore.markRecorded(editor, id);
                    }
                    // Listeners are notified only when commit succeeds, and that result is
                    // returned.
                    success = editor.commit();
                    if (success) {
                        store.notifyChanged();
                    }
                }
                return success;
            }
            default: {
                ChatSupport.rethrowIfFailed(result);
                ProgressStore store = this.store;
                String id = this.key;
                id.getClass();
                Object snapshot;
                synchronized (ProgressStore.LOCK) {
                    // An untracked id gives SnapshotAbsent, and a tracked id whose entry reads as
                    // null gives SnapshotUnreadable. Otherwise the entry and its summary are
                    // wrapped in a ready state, all read under the lock.
                    if (!store.isTracked(id)) {
                        snapshot = SnapshotAbsent.INSTANCE;
                    } else {
                        SnapshotEntry entry = store.readEntry(id);
                        snapshot = entry == null ? SnapshotUnreadable.INSTANCE : new ReadySnapshotState(new SnapshotData(entry, store.summarize(id, entry)));
                    }
                }

                return snapshot;
            }
        }
    }
}
