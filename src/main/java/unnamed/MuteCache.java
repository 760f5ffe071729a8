package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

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

    /** The token of the draft last applied per account and chat (BackgroundJobCoroutine 16 skips a load of the same one). */
    public final LinkedHashMap<ConversationKey, Object> cache = new LinkedHashMap<>();

    /** Where drafts are loaded from (a DraftSource: the core's drafts), set by the app state. */
    public ValueHolder source;

    /** The drafts the app kept before the core held them (AppStateJob 12), made on first use; set by the app state. */
    public kotlin.Lazy<LegacyDraftStore> legacy;

    /** The legacy drafts' store under the name AppStateJob 12 reads it by. */
    public Object getValue() {
        return legacy.getValue();
    }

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
                    state = SnapshotStateKt.mutableStateOf(restorableKeys.get(key), SnapshotStateKt.structuralEqualityPolicy());
                    weakStates.put(key, new StateReference(state));
                }
                restorableKeys.remove(key);
                keep(key, state);
            }
            return state;
        }
    }

    /**
     * Account [userId]'s draft of chat [chatId] as the composer drafts hold it (the chat row's draft preview,
     * ComposeLambda4), null without one. Read in composition, a change of the draft shows again.
     */
    public DraftSnapshot findDraft(String userId, String chatId) {
        return draftOf(stateFor(keyFor(userId, chatId)).getValue());
    }

    /**
     * A draft state's value (CacheUpdateTask's form: the time in seconds, -1 without one, the selection's start and
     * end, the text's length and the text, apart by record separators) as a DraftSnapshot; null for no draft.
     */
    public static DraftSnapshot draftOf(Object value) {
        if (!(value instanceof String)) {
            return null;
        }
        String[] parts = ((String) value).split("\u001e", 5);
        if (parts.length < 5) {
            return null;
        }
        String text = parts[4];
        try {
            long seconds = Long.parseLong(parts[0]);
            int start = Math.max(0, Math.min(text.length(), Integer.parseInt(parts[1])));
            int end = Math.max(0, Math.min(text.length(), Integer.parseInt(parts[2])));
            return new DraftSnapshot(u69.create(ComposeUnits.packRange(start, end), 4, text), false, seconds < 0 ? null : seconds);
        } catch (NumberFormatException e) {
            return null;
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
}
