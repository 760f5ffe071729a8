/*
 * Adds to an account's stored folder state whichever of the three built-in folders it lacks,
 * matched by id. The account's storage key is resolved first. Then, under the sender's lock, the
 * current state is read, existing ids are collected, and the missing defaults are numbered after
 * the highest existing position. Each one's default rule is saved to preferences, and the enlarged
 * state is written back. Nothing is written when no default is missing.
 */
package unnamed;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The built-in folders (unread, archived, groups) added to an account's folders where they are
 * missing, each with its default rule (FolderChatUi's onCreateFolder): payload is the account, target
 * the folder store. Moved unchanged from ActionTask (case 3), where R8 had merged it with other
 * lambdas.
 */
public final class BuiltInFoldersAction implements Function0 {
    public final byte kind;
    /**
     * invoke casts target to MessageSender3 and payload to String, so other types throw
     * ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public BuiltInFoldersAction(Object payload, Object target, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int nextPosition = -1;
        String account = (String) payload;
        MessageSender3 sender = (MessageSender3) target;
        // A null account, or an account for which storageKeyFor returns null, leaves the stored
        // folders unchanged.
        if (account != null) {
            sender.getClass();
            String key = MessageSender3.storageKeyFor(account);
            if (key != null) {
                // Reading the state, writing preferences and storing the new state all
                // happen under sender.lock, so concurrent runs cannot both add the same
                // defaults.
                synchronized (sender.lock) {
                    ChatFolderState state = sender.readState(key);
                    Iterable folders = state.folders;
                    // A default counts as present when any folder shares its id, whatever that
                    // folder's kind or position.
                    HashSet existingIds = new HashSet<>();
                    for (SenderConfig folder : (Iterable<SenderConfig>) folders) {
                        existingIds.add(folder.id);
                    }
                    // Built-in folders that every account should have
                    SenderConfig[] defaults = new SenderConfig[3];
                    FolderKind unread = FolderKind.Unread;
                    defaults[0] = new SenderConfig("system:unread", "", "", 0, unread);
                    FolderKind archived = FolderKind.Archived;
                    defaults[1] = new SenderConfig("system:archived", "", "", 1, archived);
                    FolderKind groups = FolderKind.Groups;
                    defaults[2] = new SenderConfig("system:groups", "", "", 2, groups);
                    Iterable defaultList = ArithmeticGuard.K(defaults);
                    ArrayList missing = new ArrayList<>();
                    for (Object candidate : defaultList) {
                        Object checked;
                        Object element = checked = candidate;
                        if (!existingIds.contains(((SenderConfig) checked).id)) {
                            missing.add(element);
                        }
                    }
                    // When all three ids already exist, neither preferences nor the folder state
                    // is touched.
                    if (!missing.isEmpty()) {
                        // Missing folders are appended after the highest existing position
                        Iterator iterator = state.folders.iterator();
                        // This stays null only when the account has no folders at all.
                        Integer maxPosition;
                        if (!iterator.hasNext()) {
                            maxPosition = null;
                        } else {
                            maxPosition = ((SenderConfig) iterator.next()).position;
                            while (iterator.hasNext()) {
                                Integer position = ((SenderConfig) iterator.next()).position;
                                if (((Comparable) maxPosition).compareTo((Object) position) < 0) {
                                    maxPosition = position;
                                }
                            }
                        }
                        if (maxPosition != null) {
                            nextPosition = maxPosition;
                        }
                        // Example: existing positions 0, 4 and 2 give a maximum of 4, so
                        // nextPosition becomes 5. With no folders, -1 becomes 0.
                        nextPosition++;
                        int capacity = CollectionUtils2.h0(missing, 10);
                        ArrayList added = new ArrayList<>(capacity);
                        int size = missing.size();
                        int index = 0;
                        int cursor = 0;
                        while (cursor < size) {
                            Object element = missing.get(cursor);
                            cursor++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ArithmeticGuard.Z();
                                throw null;
                            }
                            // Each missing default gets position nextPosition plus its index among
                            // the missing ones, so they keep the unread, archived, groups order.
                            // Example: missing unread and groups after a maximum of 4 get 5 and 6.
                            added.add(SenderConfig.copy((SenderConfig) element, null, null, index + nextPosition, 23));
                            index = nextIndex;
                        }
                        SharedPreferences.Editor editor = sender.prefs.edit();
                        int mapCapacity = CapacityUtils.P(CollectionUtils2.h0(added, 10));
                        // The rules map starts with room for at least 16 entries.
                        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                        Map rules = new LinkedHashMap<>(initialCapacity);
                        int addedCount = added.size();
                        int addedIndex = 0;
                        while (addedIndex < addedCount) {
                            Object element = added.get(addedIndex);
                            addedIndex++;
                            SenderConfig folder = (SenderConfig) element;
                            FolderKind folderKind = folder.kind;
                            folderKind.getClass();
                            // The rule comes from the folder's kind. It is stored serialized under
                            // a key built from the account key and folder id, and also kept in
                            // rules for the new state.
                            CategoryPrefs rule = xp2.v(folderKind);
                            editor.putString(MessageSender3.ruleKey(key, folder.id), MessageSender3.serialize(rule).toString());
                            rules.put(folder.id, rule);
                        }
                        // apply updates the in-memory preferences at once and writes them to disk
                        // in the background; it does not report failure.
                        editor.apply();
                        // The written state keeps the existing folders followed by the added ones,
                        // and combines the existing rules with the new ones.
                        sender.writeState(key, ChatFolderState.copy(state, ListUtils.P0(state.folders, added), null, CapacityUtils.T(state.rules, rules), 2));
                    }
                }
            }
        }
        // Unit is returned whether or not anything was added.
        return Unit.INSTANCE;
    }
}
