/*
 * Saves a folder edit form. It reads the form's MutableState values, creates or updates a
 * SenderConfig folder in store, syncs the folder's members to the selected set, stores or clears
 * its CategoryPrefs, and finally calls actions. A blank trimmed name aborts the whole save,
 * including the call to actions. With a recordKey, the existing folder is renamed and redescribed;
 * without one, a new folder is appended under store.lock and its id becomes the key. When no key
 * results, members and preferences are skipped, but actions still runs.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class CategoryPrefsUpdater implements Function0 {
   public final SenderConfig account;
   public final String accountId;
   public final String recordKey;
   public final MessageSender3 store;
   public final String scope;
   public final Function0 actions;
   public final MutableState nameFlow;
   public final MutableState emailFlow;
   public final MutableState selectedFlow;
   public final MutableState tagsFlow;
   public final MutableState enabledFlow;
   public final MutableState visibleFlow;
   public final MutableState noteFlow;
   public final MutableState pinnedFlow;
   public final MutableState archivedFlow;

   public CategoryPrefsUpdater(final SenderConfig account, final String accountId, final String recordKey, final MessageSender3 store, final String scope, final Function0 actions, final MutableState nameFlow, final MutableState emailFlow, final MutableState selectedFlow, final MutableState tagsFlow, final MutableState enabledFlow, final MutableState visibleFlow, final MutableState noteFlow, final MutableState pinnedFlow, final MutableState archivedFlow) {
      super();
      this.account = account;
      this.accountId = accountId;
      this.recordKey = recordKey;
      this.store = store;
      this.scope = scope;
      this.actions = actions;
      this.nameFlow = nameFlow;
      this.emailFlow = emailFlow;
      this.selectedFlow = selectedFlow;
      this.tagsFlow = tagsFlow;
      this.enabledFlow = enabledFlow;
      this.visibleFlow = visibleFlow;
      this.noteFlow = noteFlow;
      this.pinnedFlow = pinnedFlow;
      this.archivedFlow = archivedFlow;
   }

   @Override
   public final Object invoke() {
      SenderConfig account = this.account;
      String accountId = this.accountId;
      String recordKey = this.recordKey;
      MessageSender3 store = this.store;
      String scope = this.scope;
      Function0 actions = this.actions;
      MutableState nameFlow = this.nameFlow;
      MutableState emailFlow = this.emailFlow;
      MutableState selectedFlow = this.selectedFlow;
      MutableState tagsFlow = this.tagsFlow;
      MutableState enabledFlow = this.enabledFlow;
      MutableState visibleFlow = this.visibleFlow;
      MutableState noteFlow = this.noteFlow;
      MutableState pinnedFlow = this.pinnedFlow;
      MutableState archivedFlow = this.archivedFlow;
      // Surrounding whitespace is ignored, so a name made only of spaces counts as blank.
      String name = StringUtils.trim((String) nameFlow.getValue()).toString();
      if (name.length() <= 0) {
         name = null;
      }

      if (name != null) {
         String email = StringUtils.trim((String) emailFlow.getValue()).toString();
         String accountName;
         if (account != null) {
            accountName = account.name;
         } else {
            accountName = null;
         }

         // nameChanged is true when the account has a non-empty name or the typed name differs
         // from accountId. For example, with no account, accountId "Work" and name "Work", it is
         // false and no rename is sent.
         boolean nameChanged = (accountName == null ? "" : accountName).length() > 0 || !name.equals(accountId);
         if (recordKey != null) {
            if (nameChanged) {
               String trimmedName = StringUtils.trim(name).toString();
               if (trimmedName.length() <= 0) {
                  trimmedName = null;
               }

               if (trimmedName != null) {
                  store.updateFolder(scope, recordKey, new ActionDispatcher5(trimmedName, (byte) 12));
               }
            }

            // The description is sent on every save of an existing folder, even when the trimmed
            // email is empty.
            store.updateFolder(scope, recordKey, new ActionDispatcher5(email, (byte) 13));
         } else {
            // A null storage key for the scope means no folder can be created, so recordKey ends
            // up null.
            String stateKey = MessageSender3.storageKeyFor(scope);
            String folderName = StringUtils.trim(name).toString();
            if (folderName.length() <= 0) {
               folderName = null;
            }

            SenderConfig created;
            if (stateKey != null && folderName != null) {
               // Holding store.lock makes reading the state and writing the extended folder list
               // one step for all code that takes the same lock.
               synchronized (store.lock) {
                  ChatFolderState state = store.readState(stateKey);
                  String id = UUID.randomUUID().toString();
                  String description = StringUtils.trim(email).toString();
                  Iterator iterator = state.folders.iterator();
                  Integer maxPosition;
                  if (!iterator.hasNext()) {
                     maxPosition = null;
                  } else {
                     maxPosition = ((SenderConfig) iterator.next()).position;
                     while (iterator.hasNext()) {
                        Integer position = ((SenderConfig) iterator.next()).position;
                        if (((Comparable) maxPosition).compareTo(position) < 0) {
                           maxPosition = position;
                        }
                     }
                  }

                  // The new folder goes one past the highest position: positions 0, 2 and 1 give
                  // 3, and an empty list gives -1 + 1 = 0.
                  int lastPosition = maxPosition != null ? maxPosition.intValue() : -1;
                  created = new SenderConfig(id, folderName, description, lastPosition + 1, null);
                  // What is written back is a copy of the state with created appended to the
                  // folder list.
                  store.writeState(stateKey, ChatFolderState.copy(state, ListUtils.plusElement(state.folders, created), null, null, 6));
               }
            } else {
               created = null;
            }

            if (created != null) {
               recordKey = created.id;
            } else {
               recordKey = null;
            }
         }

         if (recordKey != null) {
            // members is read once, and both differences below are taken against that snapshot.
            Set members = store.getMembers(scope, recordKey);
            // Selected ids that are not yet members are added. With selected {a, b} and members
            // {b, c}, a is added here and c is removed in the next loop.
            for (String member : (Set<String>) SetUtils.minus((Set) selectedFlow.getValue(), (Iterable) members)) {
               store.setMember(scope, recordKey, member, true);
            }

            for (String member : (Set<String>) SetUtils.minus(members, (Iterable) (Set) selectedFlow.getValue())) {
               store.setMember(scope, recordKey, member, false);
            }

            Set tags = (Set) tagsFlow.getValue();
            boolean enabled = (Boolean) enabledFlow.getValue();
            boolean visible = (Boolean) visibleFlow.getValue();
            String note = StringUtils.trim((String) noteFlow.getValue()).toString();
            // A blank note is kept as null.
            String noteOrNull = !StringUtils.isBlank(note) ? note : null;
            boolean pinned = (Boolean) pinnedFlow.getValue();
            boolean archived = (Boolean) archivedFlow.getValue();
            CategoryPrefs prefs = new CategoryPrefs(tags, enabled, visible, noteOrNull, pinned, archived);
            // Default preferences are not stored
            if (prefs.equals(new CategoryPrefs())) {
               // A null prefs both removes the stored key and drops the record's rule below.
               prefs = null;
            }

            String stateKey = MessageSender3.storageKeyFor(scope);
            if (stateKey != null) {
               synchronized (store.lock) {
                  ChatFolderState state = store.readState(stateKey);
                  List folders = state.folders;
                  boolean found = false;
                  if (!folders.isEmpty()) {
                     Iterator iterator = folders.iterator();
                     while (iterator.hasNext()) {
                        if (((SenderConfig) iterator.next()).id.equals(recordKey)) {
                           found = true;
                           break;
                        }
                     }
                  }

                  // Preferences are written only when recordKey names a folder in this state;
                  // otherwise the edits are dropped without error.
                  if (found) {
                     SharedPreferences.Editor editor = store.prefs.edit();
                     if (prefs == null) {
                        // Keys take the form cf:<stateKey>:r:<recordKey>.
                        editor.remove("cf:" + stateKey + ":r:" + recordKey);
                     } else {
                        editor.putString("cf:" + stateKey + ":r:" + recordKey, MessageSender3.serialize(prefs).toString());
                     }

                     // apply updates the in-memory preferences at once and writes to disk in the
                     // background.
                     editor.apply();
                     Map rules = state.rules;
                     Map updatedRules;
                     // Each case builds a new map and leaves the map held by the old state
                     // unchanged; the LinkedHashMap copy keeps the existing key order.
                     if (prefs == null) {
                        updatedRules = CapacityUtils.withoutKey(recordKey, rules);
                     } else if (rules.isEmpty()) {
                        updatedRules = Collections.singletonMap(recordKey, prefs);
                     } else {
                        AbstractMap rulesCopy = new LinkedHashMap<>(rules);
                        rulesCopy.put(recordKey, prefs);
                        updatedRules = rulesCopy;
                     }

                     MutableStateFlow stateFlow = store.stateFlow;
                     Map states = (Map) stateFlow.getValue();
                     ChatFolderState updatedState = ChatFolderState.copy(state, null, null, updatedRules, 3);
                     Map updatedStates;
                     if (states.isEmpty()) {
                        updatedStates = Collections.singletonMap(stateKey, updatedState);
                     } else {
                        AbstractMap statesCopy = new LinkedHashMap<>(states);
                        statesCopy.put(stateKey, updatedState);
                        updatedStates = statesCopy;
                     }

                     // Publishing a new map whose content differs from the previous value lets the
                     // StateFlow emit to its collectors.
                     stateFlow.setValue(updatedStates);
                  }
               }
            }
         }

         // Runs for any non-blank name, whether or not the save found or created a folder.
         actions.invoke();
      }

      return Unit.INSTANCE;
   }
}
