/*
 * Keeps per-chat settings keyed by group id and account key. The cache in lock maps each GroupKey2
 * to a GroupEntry, the ArrayDeque in currentEntry holds the keys in order, and listeners holds
 * functions that are told of changes. remove, removeGroup and the pending branch of
 * updateGeneration each drop keys from both the cache and the deque, then call notifyListeners.
 * notifyListeners hands every listener a fresh snapshot built by walking the deque in order.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

/**
 * The composer expansion tracker: a cache in lock, an order queue in currentEntry and a listener
 * set. (Its constructor's type 1, a plain lock, is CapabilityFallbackController.)
 */
public final class ResourceTracker {
    public long generation;
    public final Object lock;
    public Object currentEntry;
    public Object listeners;

    public ResourceTracker(byte classType) {
        this.lock = new MessageCache();
        this.currentEntry = new ArrayDeque();
        this.listeners = new LinkedHashSet<>();
    }

    /**
     * Mode ordinal 0 needs a finite positive number: 1.5 passes, while 0, negative values,
     * infinity and NaN fail. Ordinal 1 needs no number at all. Any other ordinal goes to
     * ErrorUtils.unexpected and yields false.
     */
    public static boolean isValid(ValueSetting setting) {
        ExpansionMode mode = setting.mode;
        Number number = setting.value;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return number == null;
            }
            ErrorUtils.unexpected();
            return false;
        } else if (number != null) {
            float floatValue = number.floatValue();
            return Math.abs(floatValue) <= Float.MAX_VALUE && floatValue > 0.0f;
        } else {
            return false;
        }
    }

    public static boolean matchesEntry(GroupEntry entry, long generation, Long confirmed) {
        // Matches only when confirmed is non-null and both generations equal the entry's; a null
        // confirmed never matches.
        return entry.generation == generation && confirmed != null && entry.confirmedGeneration == confirmed.longValue();
    }

    public final void notifyListeners() {
        AbstractCollection abstractCollection = (LinkedHashSet) this.listeners;
        // With no listeners, it returns at once and no snapshot is built.
        if (abstractCollection.isEmpty()) {
            return;
        }
        // Every listener receives this same snapshot list.
        ArrayList states = snapshot();
        Iterator iterator = ListUtils.g1(abstractCollection).iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(states);
        }
    }

    public final void updateGeneration(long generation, String groupId, String accountKey) {
        groupId.getClass();
        accountKey.getClass();
        GroupKey2 groupKey2 = new GroupKey2(groupId, accountKey);
        MessageCache messageCache = (MessageCache) this.lock;
        GroupEntry entry = (GroupEntry) messageCache.get(groupKey2);
        // Only a generation newer than the stored one has an effect; an equal or older generation,
        // or an unknown key, changes nothing.
        if (entry != null && generation > entry.generation) {
            // An entry with a pending change is removed entirely and listeners are told. Otherwise
            // the entry is replaced by a copy carrying the new generation, and no listener is
            // notified.
            if (entry.pending != null) {
                messageCache.remove(groupKey2);
                ((ArrayDeque) this.currentEntry).remove(groupKey2);
                notifyListeners();
                return;
            }
            messageCache.put(groupKey2, GroupEntry.copy(entry, null, generation, null, 13));
        }
    }

    public final void removeGroup(String groupId) {
        groupId.getClass();
        MessageCache messageCache = (MessageCache) this.lock;
        MapView2 mapView2 = messageCache.keys;
        // Matching keys are collected first and removed afterwards, so the cache's key view is not
        // changed while it is being iterated.
        ArrayList arrayList = new ArrayList();
        Iterator iterator = mapView2.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // A key is chosen when its accountRef equals the given string.
            if (UiUtils.equalsNullSafe(((GroupKey2) next).accountRef, groupId)) {
                arrayList.add(next);
            }
        }
        // If nothing matches, nothing is removed and no one is notified.
        if (arrayList.isEmpty()) {
            return;
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            messageCache.remove((GroupKey2) obj);
        }
        ((ArrayDeque) this.currentEntry).removeAll((Collection) ListUtils.k1(arrayList));
        notifyListeners();
    }

    public final void remove(String groupId, String accountKey) {
        groupId.getClass();
        accountKey.getClass();
        GroupKey2 groupKey2 = new GroupKey2(groupId, accountKey);
        // Listeners are told only if the cache actually held the key.
        if (((MessageCache) this.lock).remove(groupKey2) != null) {
            ((ArrayDeque) this.currentEntry).remove(groupKey2);
            notifyListeners();
        }
    }

    /** The entry of one account's chat, null when none is kept (ScreenLambda's send reads it). */
    public final GroupEntry find(String accountRef, String groupIdHex) {
        return (GroupEntry) ((MessageCache) this.lock).get(new GroupKey2(accountRef, groupIdHex));
    }

    public final ArrayList snapshot() {
        AbstractList abstractList = (ArrayDeque) this.currentEntry;
        ArrayList arrayList = new ArrayList();
        Iterator iterator = abstractList.iterator();
        while (iterator.hasNext()) {
            GroupKey2 groupKey2 = (GroupKey2) iterator.next();
            SavedComposerExpansion savedComposerExpansion = null;
            GroupEntry entry = (GroupEntry) ((MessageCache) this.lock).get(groupKey2);
            if (entry != null) {
                PendingChange pending = entry.pending;
                ValueSetting setting = null;
                // A pending change's setting takes precedence over the stored setting. A key is
                // left out of the snapshot if neither setting exists or if the cache has no entry
                // for it.
                if (pending == null || (setting = pending.setting) == null) {
                    setting = entry.setting;
                }
                if (setting != null) {
                    savedComposerExpansion = new SavedComposerExpansion(groupKey2.accountRef, groupKey2.groupIdHex, setting.mode, setting.value);
                }
            }
            if (savedComposerExpansion != null) {
                arrayList.add(savedComposerExpansion);
            }
        }
        return arrayList;
    }
}
