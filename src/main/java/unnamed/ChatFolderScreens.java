/*
 * Shows a dialog for creating or editing a chat folder. ChatFolderEditor looks up the folder's
 * config and rules for the account, or starts blank when folderId is null. It keeps each editable
 * field in remembered mutable state and builds pickable rows for chats and for contacts. It then
 * passes a ChatFolderCard a snapshot of the form plus one setter callback per field. Two boolean
 * states decide whether SearchablePicker opens a modal sheet over the dialog, which filters rows
 * by title. getMarkChatReadIcon builds a vector icon once and caches it in a static field.
 */
package unnamed;

import android.os.Looper;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.EmptySet;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ChatFolderScreens {
    /**
     * Null until the first getMarkChatReadIcon call, which stores the built vector here so later
     * calls return it without rebuilding.
     */
    public static ImageVector cachedMarkChatReadIcon;
    public static final ComposableLambdaImpl folderStyle = new ComposableLambdaImpl(1170517880, false, new ActionLabelContent((byte) 6));

    /**
     * Draws the form as an alert dialog: one button lambda built with onClose, one with onSave,
     * and a body lambda that gets every field setter and picker opener. changed and changed1 are
     * Compose change bitmasks for the parameters, in slots of three bits.
     */
    public static final void ChatFolderCard(ChatFolderEditFormState state, Function1 onNameChange, Function1 onIconChange, Function1 onMatchTextChange, Function1 onFirstFlagChange, Function1 onSecondFlagChange, Function1 onThirdFlagChange, Function1 onFourthFlagChange, Function0 onPickChats, Function0 onPickPeople, Function0 onSave, Function0 onClose, Composer composeMath, int changed, int changed1) {
        int flags1;
        // Calling getClass on a null reference throws NullPointerException, so each callback must
        // be non-null; state is not checked this way.
        onNameChange.getClass();
        onIconChange.getClass();
        onMatchTextChange.getClass();
        onFirstFlagChange.getClass();
        onSecondFlagChange.getClass();
        onThirdFlagChange.getClass();
        onFourthFlagChange.getClass();
        onPickChats.getClass();
        onPickPeople.getClass();
        onSave.getClass();
        onClose.getClass();
        composeMath.startRestartGroup(1033195282);
        // Only state's slot is worked out from the composer here, with 4 for changed and 2 for
        // unchanged; the other slots in changed are taken as the caller gave them.
        int flags = changed | (composeMath.changed(state) ? 4 : 2);
        // A zero slot means the caller did not know the answer, so the composer is asked: onSave
        // sits in slot 6 of changed1 and onClose in slot 48.
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composeMath.changedInstance(onSave) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            flags1 |= composeMath.changedInstance(onClose) ? 32 : 16;
        }
        // The body is skipped only when every tracked slot reads "unchanged" (2, 16, ... in each
        // slot) and bit 0 of flags does not force execution.
        if (!composeMath.shouldExecute((0x12492493 & flags) != 306783378 || (flags1 & 19) != 18, flags & 1)) {
            composeMath.skipToGroupEnd();
        } else {
            long color = ColorUtils.TRANSPARENT;
            // The first four color arguments are transparent; the resulting colors are handed to
            // FolderCardBody for the form's text fields.
            TextFieldColors colors = DialogColorDefaults.colors(color, color, color, color, 0L, 0L, 0L, composeMath, 2147483407);
            ComposableLambdaFactory.alertDialog(null, ComposableLambdaFactory.composableLambda(-711243826, new FolderCardButton(state, onClose, (byte) 0), composeMath), ComposableLambdaFactory.composableLambda(-847271123, new FolderCardButton(state, onSave, (byte) 1), composeMath), null, null, 0, 0L, 0L, null, ComposableLambdaFactory.composableLambda(482086947, new FolderCardBody(state, onNameChange, colors, onIconChange, onPickChats, onPickPeople, onMatchTextChange, onFirstFlagChange, onThirdFlagChange, onFourthFlagChange, onSecondFlagChange, (byte) 1), composeMath), composeMath, 805306800, 505);
        }
        // endRestartGroup returns a scope only when this group can recompose on its own; the
        // restart object captures the same arguments so Compose can rerun just this card.
        ScopeUpdateScope dispatchState = composeMath.endRestartGroup();
        if (dispatchState != null) {
            dispatchState.updateScope(new ChatFolderCardRestart(state, onNameChange, onIconChange, onMatchTextChange, onFirstFlagChange, onSecondFlagChange, onThirdFlagChange, onFourthFlagChange, onPickChats, onPickPeople, onSave, onClose, changed, changed1));
        }
    }

    /**
     * folderId null means a new folder; initialChatIds seeds the chat selection only in that case,
     * and only when the chat-id state is first created. Bit 16 of defaults means the caller left
     * initialChatIds out, so an empty set is used.
     */
    public static final void ChatFolderEditor(AccountRepository accountRepository, String accountKey, String folderId, Function0 onClose, Set initialChatIds, Composer composeMath, int changed, int defaults) {
        Set chatIds = initialChatIds;
        accountRepository.getClass();
        onClose.getClass();
        composeMath.startRestartGroup(2107941228);
        int flags;
        if ((changed & 6) == 0) {
            // Bit 8 of changed says whether to compare accountRepository by equality (changed) or
            // by identity (changedInstance).
            flags = (((changed & 8) == 0 ? composeMath.changed(accountRepository) : composeMath.changedInstance(accountRepository)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composeMath.changed(accountKey) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composeMath.changed(folderId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composeMath.changedInstance(onClose) ? 2048 : 1024;
        }
        int defaultChatIds = defaults & 16;
        if (defaultChatIds != 0) {
            // 24576 fills the whole initialChatIds slot, so the composer is never asked about a
            // defaulted parameter.
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= ((32768 & changed) == 0 ? composeMath.changed(initialChatIds) : composeMath.changedInstance(initialChatIds)) ? 16384 : 8192;
        }
        // 9362 is the "unchanged" pattern for all five parameter slots, so the body runs unless
        // every parameter is reported unchanged or bit 0 forces it.
        if (composeMath.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            EmptySet emptySet = EmptySet.INSTANCE;
            if (defaultChatIds != 0) {
                chatIds = emptySet;
            }
            MessageSender3 messageSender = accountRepository.annotationSink;
            int folderIdFlags = flags & 896;
            // A slot value of 256 means the composer found folderId changed; the folder lookup and
            // rules below are then recomputed instead of reused.
            boolean folderIdChanged = folderIdFlags == 256;
            Object rememberedFolder = composeMath.rememberedValue();
            Object emptyMarker = EmptySlot.EMPTY;
            // Linear search for the first config whose id equals folderId; found stays null for a
            // new folder or when no config matches.
            if (folderIdChanged || rememberedFolder == emptyMarker) {
                SenderConfig found = null;
                if (folderId != null) {
                    Iterator iterator = messageSender.foldersFor(accountKey).iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((SenderConfig) candidate).id.equals(folderId)) {
                            found = (SenderConfig) candidate;
                            break;
                        }
                    }
                }
                rememberedFolder = found;
                composeMath.updateRememberedValue(rememberedFolder);
            }
            SenderConfig senderConfig = (SenderConfig) rememberedFolder;
            Object rememberedRules = composeMath.rememberedValue();
            // Rules are read only for an existing folder; a new folder gets null, and every field
            // below then falls back to an empty or false default.
            if (folderIdChanged || rememberedRules == emptyMarker) {
                if (folderId != null) {
                    rememberedRules = messageSender.folderFor(accountKey, folderId);
                } else {
                    rememberedRules = null;
                }
                composeMath.updateRememberedValue(rememberedRules);
            }
            CategoryPrefs folderRules = (CategoryPrefs) rememberedRules;
            String folderLabel;
            // Each branch opens a replace group with its own key so the composable filterLabel
            // call keeps a stable slot position whichever branch runs.
            if (senderConfig == null) {
                composeMath.startReplaceGroup(960955188);
                composeMath.endReplaceGroup();
                folderLabel = null;
            } else {
                composeMath.startReplaceGroup(960955189);
                folderLabel = FolderChatUi.filterLabel(senderConfig.kind, senderConfig.name, composeMath);
                composeMath.endReplaceGroup();
            }
            if (folderLabel == null) {
                folderLabel = "";
            }
            // From here on, the field states are remembered without keys and so are created only
            // on the first composition. A later folderId change updates senderConfig and
            // folderRules but does not reset text or toggles the user has already edited.
            Object nameValue = composeMath.rememberedValue();
            if (nameValue == emptyMarker) {
                nameValue = ChatAppUtils.wrapInMutableState(folderLabel);
                composeMath.updateRememberedValue(nameValue);
            }
            MutableState nameState = (MutableState) nameValue;
            Object iconValue = composeMath.rememberedValue();
            if (iconValue == emptyMarker) {
                String icon = senderConfig != null ? senderConfig.description : null;
                iconValue = ChatAppUtils.wrapInMutableState(icon == null ? "" : icon);
                composeMath.updateRememberedValue(iconValue);
            }
            MutableState iconState = (MutableState) iconValue;
            Set people = emptySet;
            Object matchTextValue = composeMath.rememberedValue();
            if (matchTextValue == emptyMarker) {
                String matchText = folderRules != null ? folderRules.keyword : null;
                matchTextValue = ChatAppUtils.wrapInMutableState(matchText != null ? matchText : "");
                composeMath.updateRememberedValue(matchTextValue);
            }
            MutableState matchTextState = (MutableState) matchTextValue;
            Object firstFlagValue = composeMath.rememberedValue();
            // Each flag reuses the stored slot value once it exists; the first value comes from
            // the folder's rules, or false when there are none.
            MutableState firstFlagState = (MutableState) (firstFlagValue == emptyMarker ? Formatter2.rememberFlag(folderRules != null ? folderRules.unreadOnly : false, composeMath) : firstFlagValue);
            Object secondFlagValue = composeMath.rememberedValue();
            MutableState secondFlagState = (MutableState) (secondFlagValue == emptyMarker ? Formatter2.rememberFlag(folderRules != null ? folderRules.includeMuted : false, composeMath) : secondFlagValue);
            Object thirdFlagValue = composeMath.rememberedValue();
            MutableState thirdFlagState = (MutableState) (thirdFlagValue == emptyMarker ? Formatter2.rememberFlag(folderRules != null ? folderRules.groupsOnly : false, composeMath) : thirdFlagValue);
            Object fourthFlagValue = composeMath.rememberedValue();
            MutableState fourthFlagState = (MutableState) (fourthFlagValue == emptyMarker ? Formatter2.rememberFlag(folderRules != null ? folderRules.includesArchived : false, composeMath) : fourthFlagValue);
            Object chatIdsValue = composeMath.rememberedValue();
            // An existing folder takes its members from memberIdsFor. A new folder lowercases the
            // given ids with Locale.ROOT, so {"AbC"} becomes {"abc"}, which matches the lowercased
            // keys of the chat rows built below.
            if (chatIdsValue == emptyMarker) {
                Set selected;
                if (folderId != null) {
                    selected = messageSender.memberIdsFor(accountKey, folderId);
                } else {
                    HashSet<String> lowered = new HashSet<>();
                    for (String chatId : (Iterable<String>) chatIds) {
                        lowered.add(chatId.toLowerCase(Locale.ROOT));
                    }
                    selected = lowered;
                }
                chatIdsValue = ChatAppUtils.wrapInMutableState(selected);
                composeMath.updateRememberedValue(chatIdsValue);
            }
            MutableState chatIdsState = (MutableState) chatIdsValue;
            Object peopleValue = composeMath.rememberedValue();
            if (peopleValue == emptyMarker) {
                // people keeps the empty set unless the rules carry a non-null people set.
                if (folderRules != null) {
                    Set rulesPeople = folderRules.people;
                    if (rulesPeople != null) {
                        people = rulesPeople;
                    }
                }
                peopleValue = ChatAppUtils.wrapInMutableState(people);
                composeMath.updateRememberedValue(peopleValue);
            }
            MutableState peopleState = (MutableState) peopleValue;
            Object chatPickerValue = composeMath.rememberedValue();
            // Both picker sheets start closed; the open and dismiss callbacks below flip these
            // flags.
            if (chatPickerValue == emptyMarker) {
                chatPickerValue = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                composeMath.updateRememberedValue(chatPickerValue);
            }
            MutableState chatPickerOpen = (MutableState) chatPickerValue;
            Object peoplePickerValue = composeMath.rememberedValue();
            if (peoplePickerValue == emptyMarker) {
                peoplePickerValue = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                composeMath.updateRememberedValue(peoplePickerValue);
            }
            MutableState peoplePickerOpen = (MutableState) peoplePickerValue;
            int onCloseFlags = flags & 7168;
            // 2048 in onClose's slot means it changed, which forces a new back handler and a new
            // save action so neither keeps a stale onClose.
            boolean onCloseChanged = onCloseFlags == 2048;
            Object backAction = composeMath.rememberedValue();
            if (onCloseChanged || backAction == emptyMarker) {
                backAction = new DelegatingBlockInvoker(onClose, (byte) 6);
                composeMath.updateRememberedValue(backAction);
            }
            zl7.a(0, 1, (Function0) backAction, composeMath, false);
            FlowHandler groupTitles = ChatSupport.groupTitleStrings(composeMath);
            AccountSummaryFfi account = accountRepository.findAccountByLabel();
            String accountIdHex = account != null ? account.getAccountIdHex() : null;
            List chats = accountRepository.getRelayUrls();
            ProfileCache profileCache = accountRepository.getProfileCache();
            // Chat rows are rebuilt when the chat list, the profile cache or the group title
            // strings change. Each row is keyed by the chat id lowercased with Locale.ROOT, takes
            // its title from conversationTitle, and has no subtitle or picture.
            boolean chatsChanged = composeMath.changed(chats);
            boolean chatRowsChanged = composeMath.changed(profileCache) | chatsChanged | composeMath.changed(groupTitles);
            Object chatRowsValue = composeMath.rememberedValue();
            if (chatRowsChanged || chatRowsValue == emptyMarker) {
                Iterable chatItems = accountRepository.getRelayUrls();
                ArrayList<FolderPickRow> rows = new ArrayList<>(CollectionUtils2.sizeOrDefault(chatItems, 10));
                for (ChatListItem chatListItem : (Iterable<ChatListItem>) chatItems) {
                    String chatId = chatListItem.chatId;
                    Locale locale = Locale.ROOT;
                    String key = Formatter2.toLowerCase(locale, chatId, locale);
                    String title = ChatListUtils.conversationTitle(chatListItem, accountRepository, groupTitles);
                    rows.add(new FolderPickRow(key, title, null, chatListItem.chatId, null));
                }
                composeMath.updateRememberedValue(rows);
                chatRowsValue = rows;
            }
            List chatRows = (List) chatRowsValue;
            List contactChats = accountRepository.getRelayUrls();
            ProfileCache contactProfiles = accountRepository.getProfileCache();
            // Contact rows are rebuilt when the chat list, the account id (null when no account is
            // found) or the profile cache change.
            boolean contactRowsChanged = composeMath.changed(contactChats) | composeMath.changed(accountIdHex) | composeMath.changed(contactProfiles);
            Object contactRowsValue = composeMath.rememberedValue();
            if (contactRowsChanged || contactRowsValue == emptyMarker) {
                ArrayList contacts = ContactLists.contactsFor(accountRepository, accountIdHex);
                ArrayList<FolderPickRow> rows = new ArrayList<>(CollectionUtils2.sizeOrDefault(contacts, 10));
                contactRowsValue = rows;
                int size = contacts.size();
                int index = 0;
                while (index < size) {
                    Object item = contacts.get(index);
                    index++;
                    ContactEntry contact = (ContactEntry) item;
                    String contactKey = contact.key;
                    Locale locale = Locale.ROOT;
                    String key = Formatter2.toLowerCase(locale, contactKey, locale);
                    String displayName = contact.displayName;
                    String subtitle = accountRepository.contactSubtitle(contactKey);
                    // A blank subtitle becomes null so the row shows no subtitle at all.
                    String shownSubtitle = !StringUtils.isBlank(subtitle) ? subtitle : null;
                    String picture = accountRepository.contactPicture(contactKey);
                    rows.add(new FolderPickRow(key, displayName, shownSubtitle, contactKey, picture));
                }
                composeMath.updateRememberedValue(contactRowsValue);
            }
            List contactRows = (List) contactRowsValue;
            Set selectedPeople = (Set) peopleState.getValue();
            ProfileCache peopleProfiles = accountRepository.getProfileCache();
            boolean peopleTextChanged = composeMath.changed(selectedPeople) | composeMath.changed(peopleProfiles);
            Object peopleTextValue = composeMath.rememberedValue();
            // The selected people are joined with ", " through the ChatMemberSnapshot transform;
            // the text is recomputed when the set or the profile cache changes.
            if (peopleTextChanged || peopleTextValue == emptyMarker) {
                peopleTextValue = CollectionJoins.joinToString((Iterable) (Set) peopleState.getValue(), ", ", null, null, new ChatMemberSnapshot(accountRepository, (byte) 3), 30);
                composeMath.updateRememberedValue(peopleTextValue);
            }
            String peopleText = (String) peopleTextValue;
            boolean isNew = folderId == null;
            String name = (String) nameState.getValue();
            String icon = (String) iconState.getValue();
            String matchText = (String) matchTextState.getValue();
            boolean firstFlag = (Boolean) firstFlagState.getValue();
            boolean secondFlag = (Boolean) secondFlagState.getValue();
            boolean thirdFlag = (Boolean) thirdFlagState.getValue();
            boolean fourthFlag = (Boolean) fourthFlagState.getValue();
            // The set size is both the plural quantity and the format argument; for example, 3
            // selected ids select the plural form for 3 and pass 3 into it.
            String chatCount = NotificationUiHelpers.getQuantityStringRes(R.plurals.chat_folder_chat_count, ((Set) chatIdsState.getValue()).size(), new Object[]{((Set) chatIdsState.getValue()).size()}, composeMath);
            composeMath.startReplaceGroup(-1492870612);
            // With nobody selected the joined text is empty, so a fixed subtitle string is shown
            // instead.
            String peopleSubtitle = peopleText.length() == 0 ? NotificationUiHelpers.getStringRes(R.string.chat_folder_people_subtitle, composeMath) : peopleText;
            composeMath.endReplaceGroup();
            boolean hasName = !StringUtils.isBlank((String) nameState.getValue());
            // A new snapshot is built on every composition. Reading each state's value above
            // subscribes this scope to it, so any edit recomposes the editor and gives the card a
            // fresh snapshot.
            ChatFolderEditFormState formState = new ChatFolderEditFormState(isNew, name, icon, matchText, firstFlag, secondFlag, thirdFlag, fourthFlag, chatCount, peopleSubtitle, hasName);
            // The setters are remembered once without keys; this works because the state holders
            // they wrap are themselves created only once.
            Object nameSetter = composeMath.rememberedValue();
            if (nameSetter == emptyMarker) {
                nameSetter = new StateSetter(nameState, (byte) 24);
                composeMath.updateRememberedValue(nameSetter);
            }
            Function1 onNameChange = (Function1) nameSetter;
            Object iconSetter = composeMath.rememberedValue();
            if (iconSetter == emptyMarker) {
                iconSetter = new StateSetter(iconState, (byte) 15);
                composeMath.updateRememberedValue(iconSetter);
            }
            Function1 onIconChange = (Function1) iconSetter;
            Object matchTextSetter = composeMath.rememberedValue();
            if (matchTextSetter == emptyMarker) {
                matchTextSetter = new StateSetter(matchTextState, (byte) 16);
                composeMath.updateRememberedValue(matchTextSetter);
            }
            Function1 onMatchTextChange = (Function1) matchTextSetter;
            Object firstFlagSetter = composeMath.rememberedValue();
            if (firstFlagSetter == emptyMarker) {
                firstFlagSetter = new StateSetter(firstFlagState, (byte) 17);
                composeMath.updateRememberedValue(firstFlagSetter);
            }
            Function1 onFirstFlagChange = (Function1) firstFlagSetter;
            Object secondFlagSetter = composeMath.rememberedValue();
            if (secondFlagSetter == emptyMarker) {
                secondFlagSetter = new StateSetter(secondFlagState, (byte) 18);
                composeMath.updateRememberedValue(secondFlagSetter);
            }
            Function1 onSecondFlagChange = (Function1) secondFlagSetter;
            Object thirdFlagSetter = composeMath.rememberedValue();
            if (thirdFlagSetter == emptyMarker) {
                thirdFlagSetter = new StateSetter(thirdFlagState, (byte) 19);
                composeMath.updateRememberedValue(thirdFlagSetter);
            }
            Function1 onThirdFlagChange = (Function1) thirdFlagSetter;
            Object fourthFlagSetter = composeMath.rememberedValue();
            if (fourthFlagSetter == emptyMarker) {
                fourthFlagSetter = new StateSetter(fourthFlagState, (byte) 20);
                composeMath.updateRememberedValue(fourthFlagSetter);
            }
            Function1 onFourthFlagChange = (Function1) fourthFlagSetter;
            Object pickChatsAction = composeMath.rememberedValue();
            if (pickChatsAction == emptyMarker) {
                pickChatsAction = new FlagUpdater(chatPickerOpen, (byte) 1);
                composeMath.updateRememberedValue(pickChatsAction);
            }
            Function0 onPickChats = (Function0) pickChatsAction;
            Object pickPeopleAction = composeMath.rememberedValue();
            if (pickPeopleAction == emptyMarker) {
                pickPeopleAction = new FlagUpdater(peoplePickerOpen, (byte) 2);
                composeMath.updateRememberedValue(pickPeopleAction);
            }
            Function0 onPickPeople = (Function0) pickPeopleAction;
            // Bit 32 in the accountKey slot means accountKey changed. The save action is rebuilt
            // when the folder config, label, id, sender, account key or onClose changes, and it is
            // given the field state holders rather than their values.
            boolean saveChanged = composeMath.changedInstance(senderConfig) | composeMath.changed(folderLabel) | folderIdChanged | composeMath.changedInstance(messageSender) | (flags & 112) == 32 | onCloseChanged;
            Object saveAction = composeMath.rememberedValue();
            if (saveChanged || saveAction == emptyMarker) {
                saveAction = new CategoryPrefsUpdater(senderConfig, folderLabel, folderId, messageSender, accountKey, onClose, nameState, iconState, chatIdsState, peopleState, firstFlagState, secondFlagState, matchTextState, thirdFlagState, fourthFlagState);
                composeMath.updateRememberedValue(saveAction);
            }
            // flags >> 6 & 112 moves onClose's slot (bits 1024 to 4096) into the 16 to 64 range
            // that ChatFolderCard reads for onClose in changed1; for example, 2048 becomes 32,
            // meaning changed.
            ChatFolderCard(formState, onNameChange, onIconChange, onMatchTextChange, onFirstFlagChange, onSecondFlagChange, onThirdFlagChange, onFourthFlagChange, onPickChats, onPickPeople, (Function0) saveAction, onClose, composeMath, 920350128, flags >> 6 & 112);
            // Each branch uses its own replace-group key so the picker's remembered slots appear
            // and disappear without shifting the slots after them.
            if ((Boolean) chatPickerOpen.getValue()) {
                composeMath.startReplaceGroup(966319522);
                String pickerTitle = NotificationUiHelpers.getStringRes(R.string.chat_folder_manual_chats, composeMath);
                String pickerHint = NotificationUiHelpers.getStringRes(R.string.chat_list_search_hint, composeMath);
                Set selectedChats = (Set) chatIdsState.getValue();
                Object toggleAction = composeMath.rememberedValue();
                if (toggleAction == emptyMarker) {
                    // Toggles go through chatIdsState, so the count in the card and the picker's
                    // selection both update from the same state.
                    toggleAction = new StateSetter(chatIdsState, (byte) 22);
                    composeMath.updateRememberedValue(toggleAction);
                }
                Function1 onToggle = (Function1) toggleAction;
                Object dismissAction = composeMath.rememberedValue();
                if (dismissAction == emptyMarker) {
                    dismissAction = new FlagUpdater(chatPickerOpen, (byte) 3);
                    composeMath.updateRememberedValue(dismissAction);
                }
                SearchablePicker(pickerTitle, pickerHint, chatRows, selectedChats, onToggle, (Function0) dismissAction, composeMath, 221184);
                composeMath.endReplaceGroup();
            } else {
                composeMath.startReplaceGroup(966769270);
                composeMath.endReplaceGroup();
            }
            // The people picker mirrors the chat picker but lists contact rows and writes to
            // peopleState.
            if ((Boolean) peoplePickerOpen.getValue()) {
                composeMath.startReplaceGroup(966810221);
                String pickerTitle = NotificationUiHelpers.getStringRes(R.string.chat_folder_people, composeMath);
                String pickerHint = NotificationUiHelpers.getStringRes(R.string.search_people_hint, composeMath);
                Set currentPeople = (Set) peopleState.getValue();
                Object toggleAction = composeMath.rememberedValue();
                if (toggleAction == emptyMarker) {
                    toggleAction = new StateSetter(peopleState, (byte) 23);
                    composeMath.updateRememberedValue(toggleAction);
                }
                Function1 onToggle = (Function1) toggleAction;
                Object dismissAction = composeMath.rememberedValue();
                if (dismissAction == emptyMarker) {
                    dismissAction = new FlagUpdater(peoplePickerOpen, (byte) 4);
                    composeMath.updateRememberedValue(dismissAction);
                }
                SearchablePicker(pickerTitle, pickerHint, contactRows, currentPeople, onToggle, (Function0) dismissAction, composeMath, 221184);
                composeMath.endReplaceGroup();
            } else {
                composeMath.startReplaceGroup(967249398);
                composeMath.endReplaceGroup();
            }
        } else {
            composeMath.skipToGroupEnd();
        }
        ScopeUpdateScope dispatchState = composeMath.endRestartGroup();
        if (dispatchState != null) {
            dispatchState.updateScope(new ChatFolderEditorRestart(accountRepository, accountKey, folderId, onClose, chatIds, changed, defaults));
        }
    }

    /**
     * Shows a modal sheet with its own query text, remembered only inside this picker, and a list
     * of rows filtered by that query; toggling and dismissing go to the caller's callbacks.
     */
    public static final void SearchablePicker(String title, String hint, List<FolderPickRow> rows, Set<String> selected, Function1 onToggle, Function0 onDismiss, Composer composeMath, int changed) {
        title.getClass();
        hint.getClass();
        rows.getClass();
        selected.getClass();
        onToggle.getClass();
        onDismiss.getClass();
        composeMath.startRestartGroup(1021464510);
        // Slots: title 4, hint 32, rows 256, selected 2048 when changed; the callbacks' slots are
        // taken from changed as given.
        int titleFlags = changed | (composeMath.changed(title) ? 4 : 2) | (composeMath.changed(hint) ? 32 : 16);
        List<FolderPickRow> allRows = rows;
        int flags = titleFlags | (composeMath.changed(rows) ? 256 : 128) | (composeMath.changed(selected) ? 2048 : 1024);
        // 74898 is the "unchanged" pattern for the four computed slots plus the two callback
        // slots; the body runs otherwise.
        if (composeMath.shouldExecute((74899 & flags) != 74898, flags & 1)) {
            Object queryValue = composeMath.rememberedValue();
            Object emptyMarker = EmptySlot.EMPTY;
            if (queryValue == emptyMarker) {
                queryValue = ChatAppUtils.wrapInMutableState("");
                composeMath.updateRememberedValue(queryValue);
            }
            State query = (MutableState) queryValue;
            String queryText = (String) query.getValue();
            boolean rowsChanged = (flags & 896) == 256;
            // The filtered list is recomputed when the query text changes or the composer reports
            // rows changed.
            boolean filterChanged = composeMath.changed(queryText) | rowsChanged;
            Object filteredValue = composeMath.rememberedValue();
            if (filterChanged || filteredValue == emptyMarker) {
                // The query is trimmed and lowercased with the root locale. An empty result
                // returns the caller's list unchanged. Otherwise a row is kept when its lowercased
                // title contains the needle; for example, "  Ali " becomes "ali" and matches the
                // title "Alice".
                String needle = ChatListUtils.toLowerRoot(StringUtils.trim((String) query.getValue()).toString());
                if (needle.length() == 0) {
                    filteredValue = allRows;
                } else {
                    ArrayList<FolderPickRow> matches = new ArrayList<>();
                    filteredValue = matches;
                    for (FolderPickRow folderPickRow : rows) {
                        if (StringUtils.contains(ChatListUtils.toLowerRoot(folderPickRow.title), needle, false)) {
                            matches.add(folderPickRow);
                        }
                    }
                }
                composeMath.updateRememberedValue(filteredValue);
            }
            List<FolderPickRow> filtered = (List<FolderPickRow>) filteredValue;
            // The query state is passed into the sheet content, so typing there changes the query
            // and triggers the filter recomputation above on the next composition.
            ComponentNames.modalSheet(onDismiss, null, null, 0.0f, false, null, CompositionDefaults.resolveTextColor(composeMath), 0L, 0L, null, null, null, ComposableLambdaFactory.composableLambda(-397216992, new PickerSheetContent(title, hint, filtered, onToggle, selected, query, (byte) 3), composeMath), composeMath, 6, 3072, 8126);
        } else {
            composeMath.skipToGroupEnd();
        }
        ScopeUpdateScope dispatchState = composeMath.endRestartGroup();
        if (dispatchState != null) {
            // Restart object with the same arguments so Compose can rerun only this picker.
            dispatchState.updateScope(new PickerRestart(title, hint, rows, selected, onToggle, onDismiss, changed, (byte) 2));
        }
    }

    /**
     * Builds a 24 by 24 vector filled with solid black on the first call and caches it; every
     * later call returns the cached instance.
     */
    public static final ImageVector getMarkChatReadIcon() {
        ImageVector codecHolder = cachedMarkChatReadIcon;
        if (codecHolder != null) {
            return codecHolder;
        }
        ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.MarkChatRead", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ColorStyle.DEFAULT;
        SolidColor brush = xl8.create(ColorUtils.BLACK);
        VectorPathBuilder pathBuilder = new VectorPathBuilder();
        pathBuilder.moveTo(17.34f, 20.0f);
        pathBuilder.lineToRelative(-3.54f, -3.54f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineToRelative(2.12f, 2.12f);
        pathBuilder.lineToRelative(4.24f, -4.24f);
        PathArcHelper.twoLinesAndClose(pathBuilder, 23.0f, 14.34f, 17.34f, 20.0f);
        pathBuilder.moveTo(12.0f, 17.0f);
        pathBuilder.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
        pathBuilder.curveToRelative(1.08f, 0.0f, 2.09f, 0.25f, 3.0f, 0.68f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveTo(2.9f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f);
        pathBuilder.verticalLineToRelative(18.0f);
        pathBuilder.lineToRelative(4.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineToRelative(0.0f);
        pathBuilder.curveToRelative(0.0f, -0.17f, 0.01f, -0.33f, 0.03f, -0.5f);
        pathBuilder.curveTo(12.01f, 17.34f, 12.0f, 17.17f, 12.0f, 17.0f);
        pathBuilder.close();
        // All path nodes built above, including both subpaths, go into one path drawn with the
        // black brush.
        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, 0, brush);
        ImageVector icon = vectorBuilder.build();
        cachedMarkChatReadIcon = icon;
        return icon;
    }
}
