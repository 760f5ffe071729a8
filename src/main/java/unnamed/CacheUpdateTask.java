/*
 * Runs one of two draft updates for a chat session, chosen by the mode byte given to the
 * constructor: mode 0 saves the session's draft and settles a pending group change, and any other
 * mode clears the draft. Both draft paths work on the MuteCache under its lock, keyed by
 * MuteCache.keyFor(userId, chatId). They keep savedTimes, latestTimes, clearedKeys and the key's
 * MutableState text in step. onDraftsChanged is called only after the lock is released. Only mode
 * 0 touches the ResourceTracker and calls the cache's onUpdated callback.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import unnamed.SwitchTask.ChatSession;

public final class CacheUpdateTask implements yx3 {
    public final byte mode;
    public final ChatSession request;
    public final AudioPipeSession cache;

    public CacheUpdateTask(ChatSession request, AudioPipeSession cache, byte b) {
        this.mode = b;
        this.request = request;
        this.cache = cache;
    }

    @Override
    public final Object b() {
        AudioPipeSession cache = this.cache;
        switch (mode) {
            case 0: {
                ChatSession request = this.request;
                DraftSnapshot draftSnapshot = request.draft;
                if (draftSnapshot != null) {
                    MuteCache muteCache = (MuteCache) cache.muteCache;
                    String userId = request.userId;
                    String chatId = request.chatId;
                    // These calls throw NullPointerException when either id is null, before any
                    // cache state is touched.
                    userId.getClass();
                    chatId.getClass();
                    String key = MuteCache.keyFor(userId, chatId);

                    boolean compareResult;
                    synchronized (muteCache.lock) {
                        MutableState mutableState12 = muteCache.stateFor(key);

                        // The new time is the larger of the draft's time and the latest known
                        // time, ignoring nulls: 120 and 150 give 150, and two nulls give null.
                        Long newInfo = (Long) ListUtils.largestOrNull(CollectionUtils.listOfNonNull(new Long[]{draftSnapshot.draftedAtSeconds,
                                (Long) ((HashMap) muteCache.latestTimes).get(key)}));

                        // True when the saved time already equals the new one, which means drafts
                        // need no notification.
                        compareResult = UiUtils.equalsNullSafe(((HashMap) muteCache.savedTimes).get(key), newInfo);
                        HashMap savedTimes = (HashMap) muteCache.savedTimes;
                        // With no time known, the saved entry is removed; otherwise both the saved
                        // and latest maps take the new time.
                        if (newInfo == null) {
                            savedTimes.remove(key);
                        } else {
                            savedTimes.put(key, newInfo);
                            ((HashMap) muteCache.latestTimes).put(key, newInfo);
                        }

                        ((HashSet) muteCache.clearedKeys).remove(key);

                        // The state is only written when the built text differs, so an unchanged
                        // draft does not trigger a state write.
                        String text = SparseArrayUtils.buildKey(draftSnapshot.textFieldValue, newInfo);
                        if (!UiUtils.equalsNullSafe(mutableState12.getValue(), text)) {
                            mutableState12.setValue(text);
                        }
                        muteCache.retain(mutableState12);
                    }

                    // The callback is called outside the lock and only when the saved time
                    // changed.
                    if (!compareResult) {
                        ThunkAction drafts = (ThunkAction) muteCache.onDraftsChanged;
                        if (drafts != null) {
                            drafts.invoke();
                        }
                    }
                }

                // This part runs whether or not the session has a draft.
                ResourceTracker linkDetectorCache = (ResourceTracker) cache.resourceTracker;
                String localUserId = request.userId;
                String chatId2 = request.chatId;
                long messageId = request.sentAt.value;
                Long expectedVersion = request.expectedVersion;
                localUserId.getClass();
                chatId2.getClass();
                GroupKey2 cacheKey = new GroupKey2(localUserId, chatId2);
                MessageCache detectionState = (MessageCache) linkDetectorCache.lock;
                GroupEntry stateContainer = (GroupEntry) detectionState.get(cacheKey);
                if (stateContainer != null) {
                    PendingChange currentState = stateContainer.pending;
                    // A pending change is settled only when it matches the session's sent time and
                    // expected version.
                    if (currentState != null && ResourceTracker.matchesEntry(stateContainer, messageId, expectedVersion)) {
                        long currentVer = currentState.version;
                        // A null expected version never settles the change.
                        if (expectedVersion != null && currentVer == expectedVersion.longValue()) {
                            // The group entry is replaced by a copy built from the pending
                            // setting, and listeners are told about it.
                            detectionState.put(cacheKey, GroupEntry.copy(stateContainer, currentState.setting, 0L, null, 6));
                            linkDetectorCache.notifyListeners();
                        }
                    }
                }

                ((ThunkAction) cache.onUpdated).invoke();
                return tp9.a;
            }

            default: {
                ChatSession request2 = this.request;
                if (request2.draft != null) {
                    MuteCache muteCache = (MuteCache) cache.muteCache;
                    String str = request2.userId;
                    String str2 = request2.chatId;
                    str.getClass();
                    str2.getClass();
                    String key = MuteCache.keyFor(str, str2);

                    // This flag is cleared below when no saved time existed for the key.
                    boolean shouldNotifyDrafts = true;
                    synchronized (muteCache.lock) {
                        // The state is looked up in the live states map, then among the restorable
                        // keys, and otherwise through the weak reference.
                        MutableState oldInfo = (MutableState) ((LinkedHashMap) muteCache.states).get(key);
                        if (oldInfo == null) {
                            if (((LinkedHashMap) muteCache.restorableKeys).containsKey(key)) {
                                oldInfo = muteCache.stateFor(key);
                            } else {
                                // Only recreate the state when a still reachable one holds a value.
                                Reference draftRef = (StateReference) ((LinkedHashMap) muteCache.weakStates).get(key);
                                MutableState draftValue;
                                String value;
                                if (draftRef != null && (draftValue = (MutableState) draftRef.get()) != null) {
                                    value = (String) draftValue.getValue();
                                } else {
                                    value = null;
                                }
                                oldInfo = value == null ? null : muteCache.stateFor(key);
                            }
                        }
                        // The draft text is set to null only when the state exists and still holds
                        // text.
                        if (oldInfo != null && (String) oldInfo.getValue() != null) {
                            oldInfo.setValue(null);
                        }
                        // The latest time never moves back: saved 200 with latest 180 sets 200,
                        // while latest 250 stays 250.
                        Long timestamp = (Long) ((HashMap) muteCache.savedTimes).get(key);
                        if (timestamp != null) {
                            long savedTime = timestamp.longValue();
                            HashMap latestTimes = (HashMap) muteCache.latestTimes;
                            Long current = (Long) latestTimes.get(key);
                            latestTimes.put(key, Math.max(current != null ? current.longValue() : savedTime, savedTime));
                        } else {
                            shouldNotifyDrafts = false;
                        }
                        ((HashMap) muteCache.savedTimes).remove(key);
                        ((HashSet) muteCache.clearedKeys).add(key);

                        // oldInfo can be null here when no state was found or recreated.
                        muteCache.retain(oldInfo);
                    }
                    // The callback runs outside the lock and only when a saved time was removed.
                    if (shouldNotifyDrafts) {
                        ThunkAction drafts = (ThunkAction) muteCache.onDraftsChanged;
                        if (drafts != null) {
                            drafts.invoke();
                        }
                    }
                }

                return tp9.a;
            }
        }
    }
}
