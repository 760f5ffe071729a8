/*
 * One function object whose kind byte picks what c does with its argument, using a chat controller
 * and an account repository. Depending on kind, c checks a string for membership against the
 * controller's account key, stores a chat's collapse flag, sets or clears a read marker, launches
 * one of two rejoin actions, or registers the controller as a repository listener. Kinds 0, 6, 7
 * and 8, and every unlisted kind, all run the same membership check. The write kinds return tp9.a,
 * and the listener kind returns a RepositoryAction.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import android.content.SharedPreferences;

import dev.ipf.marmotkit.GroupRejoinInvitationFfi;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class GroupActionFunction implements ay3 {
    /**
     * Chooses the branch in c and stays fixed for the object's life.
     */
    public final byte kind;
    public final AccountRepository owner;
    public final ChatController group;

    /** The same over the app state as the screens hold it (SpeechMessageLoader's reply check, kind 8). */
    public GroupActionFunction(AccountManager accountManager, ChatController chatController, byte b) {
        // The cast throws ClassCastException unless the manager is an AccountRepository.
        this((AccountRepository) accountManager, chatController, b);
    }

    public GroupActionFunction(AccountRepository accountRepository, ChatController chatController, byte b) {
        this.kind = b;
        this.owner = accountRepository;
        this.group = chatController;
    }

    @Override
    public final Object c(Object obj) {
        switch (kind) {
            case 0:
                return owner.isMemberInList((String) obj, group.getAccountKey());
            case 1:
                AccountRepository accountRepository = owner;
                ChatController chatController = group;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String groupIdHex = chatController.getGroup().getGroupIdHex();
                accountRepository.getClass();
                groupIdHex.getClass();
                Wrapper2 wrapper = accountRepository.collapseSettings;
                String activePubkeyHex = accountRepository.getActivePubkeyHex();
                wrapper.getClass();
                // Collapse key for the active account and this chat. A null key skips both the
                // in-memory update and the stored one.
                String c = CoroutineHelpers2.buildCollapseKey(activePubkeyHex, groupIdHex);
                if (c != null) {
                    ((MutableState) ((PrefixRules) wrapper.rules).getOrCompute(c, new BooleanDefaultFunction((byte) 1, booleanValue))).setValue(Boolean.valueOf(booleanValue));
                    SharedPreferences.Editor editor = ((SharedPreferences) wrapper.prefs).edit();
                    // The stored entry is inverted: a false value writes true under the key, and a
                    // true value removes the key. apply() commits asynchronously.
                    boolean z = !booleanValue;
                    if (z) {
                        editor.putBoolean(c, z);
                    } else {
                        editor.remove(c);
                    }
                    editor.apply();
                }
                return tp9.a;

            case 2:
                AccountRepository accountRepository2 = owner;
                ChatController chatController2 = group;
                ReadMarker state = (ReadMarker) obj;
                String groupIdHex2 = chatController2.getGroup().getGroupIdHex();
                accountRepository2.getClass();
                groupIdHex2.getClass();
                String activePubkeyHex2 = accountRepository2.getActivePubkeyHex();
                // Without an active account nothing is written and no validation runs.
                if (activePubkeyHex2 != null) {
                    MessageSender3 messageSender3 = accountRepository2.accountRepo2;
                    // A null marker clears the chat's entry; any other marker replaces it.
                    if (state == null) {
                        messageSender3.getClass();
                        // Key is "<pubkey>|<lowercase group id>", or null when either part is blank.
                        String pubkeyPart = StringUtils.trim(activePubkeyHex2).toString();
                        // Lower-casing with Locale.ROOT gives the same key whatever the device
                        // locale is.
                        String groupPart = StringUtils.trim(groupIdHex2).toString().toLowerCase(Locale.ROOT);
                        String buildReadByKey;
                        if (pubkeyPart.length() == 0 || groupPart.length() == 0) {
                            buildReadByKey = null;
                        } else {
                            buildReadByKey = StringJoin.join3(pubkeyPart, "|", groupPart);
                        }
                        if (buildReadByKey != null) {
                            // Read, copy and publish under the lock, so two updates that go
                            // through this lock do not overwrite each other's entries.
                            synchronized (messageSender3.lock) {
                                ReadMarkerSnapshot snapshot = (ReadMarkerSnapshot) messageSender3.state.getValue();
                                // Only an existing entry leads to a new snapshot and a publish;
                                // clearing an absent key changes nothing.
                                if (snapshot.entries.containsKey(buildReadByKey)) {
                                    Map mapMinusKey = CapacityUtils.minusKey(buildReadByKey, snapshot.entries);
                                    MutableStateFlow cVar = messageSender3.state;
                                    ReadMarkerSnapshot updated = ReadMarkerSnapshot.copy(snapshot, false, mapMinusKey, 1);
                                    cVar.getClass();
                                    cVar.setValue(updated);
                                    messageSender3.publish(mapMinusKey);
                                }
                            }
                        }
                    } else {
                        messageSender3.getClass();
                        String pubkeyPart = StringUtils.trim(activePubkeyHex2).toString();
                        String groupPart = StringUtils.trim(groupIdHex2).toString().toLowerCase(Locale.ROOT);
                        String buildReadByKey2;
                        if (pubkeyPart.length() == 0 || groupPart.length() == 0) {
                            buildReadByKey2 = null;
                        } else {
                            buildReadByKey2 = StringJoin.join3(pubkeyPart, "|", groupPart);
                        }
                        if (buildReadByKey2 != null) {
                            synchronized (messageSender3.lock) {
                                ReadMarkerSnapshot snapshot = (ReadMarkerSnapshot) messageSender3.state.getValue();
                                // This is an identity comparison: setting the same marker object
                                // again does nothing, while an equal but distinct marker still
                                // republishes.
                                if (snapshot.entries.get(buildReadByKey2) != state) {
                                    // Copy the entries so the previous snapshot's map is left
                                    // untouched, then put the marker in the copy.
                                    Map mapPutEntry = new LinkedHashMap(snapshot.entries);
                                    mapPutEntry.put(buildReadByKey2, state);
                                    MutableStateFlow cVar2 = messageSender3.state;
                                    ReadMarkerSnapshot updated = ReadMarkerSnapshot.copy(snapshot, false, mapPutEntry, 1);
                                    cVar2.getClass();
                                    cVar2.setValue(updated);
                                    messageSender3.publish(mapPutEntry);
                                }
                            }
                        }
                    }
                    // Runs whenever an account is active, even if no entry changed.
                    accountRepository2.validateSelectedAccount();
                }
                return tp9.a;

            case 3:
                // Kinds 3 and 4 differ only in the byte passed to GroupRejoinAction.
                owner.launch(new GroupRejoinAction(group, (GroupRejoinInvitationFfi) obj, null, (byte) 0));
                return tp9.a;

            case 4:
                owner.launch(new GroupRejoinAction(group, (GroupRejoinInvitationFfi) obj, null, (byte) 1));
                return tp9.a;

            case 5:
                DisposableEffectScope token = (DisposableEffectScope) obj;
                ChatController newGroupCallback = group;
                token.getClass();
                newGroupCallback.getClass();
                AccountRepository accountRepository3 = owner;
                // Add the controller to the repository's listeners under ioLock, then return a
                // RepositoryAction of kind 11 built over the same repository and controller.
                synchronized (accountRepository3.ioLock) {
                    accountRepository3.listeners.add(newGroupCallback);
                }
                return new RepositoryAction(accountRepository3, newGroupCallback, (byte) 11);

            case 6:
                return owner.isMemberInList((String) obj, group.getAccountKey());

            case 7:
                return owner.isMemberInList((String) obj, group.getAccountKey());

            case 8:
                return owner.isMemberInList((String) obj, group.getAccountKey());

            default:
                return owner.isMemberInList((String) obj, group.getAccountKey());
        }
    }
}
