package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The composer drafts of the conversations, one state per account and chat ({@link #keyFor}), as the
 * draft jobs write them (CacheUpdateTask: a saved draft and a cleared one; ChatMuteUpdater: a draft that
 * the core handed back, under the names lastSeconds, savedSeconds, pendingKeys, publish and
 * changeListener). Each state holds the draft's value, null when there is none. The most recently used
 * states are kept ({@link #retain}); an older one is let go, its value kept to be restored, and a screen
 * that still holds it keeps the same state. All reads and writes run under {@link #lock}.
 */
public final class MuteCache {
    /** How many draft states are kept at most (reading chosen: no file gives a number). */
    private static final int MAX_KEPT = 32;

    public final Object lock = new Object();

    /** The kept states, the least recently used first. */
    public final LinkedHashMap<String, MutableState<Object>> states = new LinkedHashMap<>(16, 0.75f, true);

    /** Every state handed out, weakly. */
    public final LinkedHashMap<String, StateReference> weakStates = new LinkedHashMap<>();

    /** The values of the states let go, by key, to be restored when the state is asked for again. */
    public final LinkedHashMap<String, Object> restorableKeys = new LinkedHashMap<>();

    /** The newest draft time (seconds) seen per key, kept after a draft is cleared. */
    public final HashMap<String, Long> latestTimes = new HashMap<>();

    /** The draft time (seconds) of the draft saved per key; none once cleared. */
    public final HashMap<String, Long> savedTimes = new HashMap<>();

    /** The keys whose draft was cleared since it was last saved. */
    public final HashSet<String> clearedKeys = new HashSet<>();

    /** [latestTimes], [savedTimes] and [clearedKeys] under ChatMuteUpdater's names. */
    public final HashMap<String, Long> lastSeconds = latestTimes;
    public final HashMap<String, Long> savedSeconds = savedTimes;
    public final HashSet<String> pendingKeys = clearedKeys;

    /** The revision each key's draft took with its last write ({@link #revisionOf}); one count for all keys. */
    private final HashMap<String, Long> revisions = new HashMap<>();

    private long lastRevision;

    /** Called (outside the lock) when a draft's saved time changed: a draft was saved, replaced or cleared. */
    public Function0 onDraftsChanged;

    /** The key of account [userId]'s draft of chat [chatId]. */
    public static String keyFor(String userId, String chatId) {
        return userId + "/" + chatId;
    }

    /** The draft state of [key]: the kept one, else the one a screen still holds, else a new one with the value kept for it. */
    public MutableState<Object> stateFor(String key) {
        synchronized (lock) {
            MutableState<Object> state = states.get(key);
            if (state == null) {
                StateReference reference = weakStates.get(key);
                state = reference != null ? reference.get() : null;
                if (state == null) {
                    state = new RevisedState(key, restorableKeys.get(key));
                    weakStates.put(key, new StateReference(state));
                }
                restorableKeys.remove(key);
                keep(key, state);
            }
            return state;
        }
    }

    /**
     * The revision of [key]'s draft: the one its last write took, 0 before any. A writer that read the draft at a
     * revision can tell whether it changed since (the dictation's conversationDictationDraftSnapshot and
     * setConversationDictationDraftIfCurrent).
     */
    public long revisionOf(String key) {
        synchronized (lock) {
            Long revision = revisions.get(key);
            return revision != null ? revision : 0L;
        }
    }

    /** Marks [state] (null: none) as the most recently used, so that it is kept. */
    public void retain(MutableState<Object> state) {
        if (state == null) {
            return;
        }
        synchronized (lock) {
            for (Map.Entry<String, StateReference> entry : weakStates.entrySet()) {
                if (entry.getValue().get() == state) {
                    keep(entry.getKey(), state);
                    return;
                }
            }
        }
    }

    /** [retain] under ChatMuteUpdater's name. */
    public void publish(MutableState<Object> state) {
        retain(state);
    }

    public Function0 getChangeListener() {
        return onDraftsChanged;
    }

    private void keep(String key, MutableState<Object> state) {
        states.put(key, state);
        Iterator<Map.Entry<String, MutableState<Object>>> oldest = states.entrySet().iterator();
        while (states.size() > MAX_KEPT && oldest.hasNext()) {
            Map.Entry<String, MutableState<Object>> entry = oldest.next();
            Object value = entry.getValue().getValue();
            if (value != null) {
                restorableKeys.put(entry.getKey(), value);
            }
            oldest.remove();
        }
        weakStates.values().removeIf(reference -> reference.get() == null);
    }

    /** A draft state whose every write takes the next revision for its key. */
    private final class RevisedState implements MutableState<Object> {
        private final String key;
        private final MutableState<Object> value;

        RevisedState(String key, Object initial) {
            this.key = key;
            this.value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        }

        @Override
        public Object getValue() {
            return value.getValue();
        }

        @Override
        public void setValue(Object newValue) {
            synchronized (lock) {
                revisions.put(key, ++lastRevision);
                value.setValue(newValue);
            }
        }

        @Override
        public Object component1() {
            return getValue();
        }

        @Override
        public Function1<Object, Unit> component2() {
            return newValue -> {
                setValue(newValue);
                return Unit.INSTANCE;
            };
        }
    }
}
