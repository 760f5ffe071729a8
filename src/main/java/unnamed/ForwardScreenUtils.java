/*
 * Compose UI for forwarding messages to other chats, plus helpers that find an activity's parent
 * activity for up navigation. forwardSheet shows forwardChatPicker inside a sheet and routes the
 * picker's back action through its own dismiss lambda. forwardChatPicker works out the signing
 * accounts and the chosen label, then the candidate chats without the source group, their titles,
 * the folder chips and the query-filtered lists. It caches each of these in remembered slots and
 * passes them to lambdas such as ChatPickerContentLambda. Each composable here that returns
 * nothing builds a bitmask of changed arguments, skips its body when nothing changed, and
 * registers a lambda that re-invokes it with the same arguments. buildForwardMembers turns a
 * chat's members into ForwardMemberRow entries, skipping members that match the active account's
 * id.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.Log;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.UserProfileMetadataFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.collections.EmptyList;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Holder of static functions only; it declares no fields, so the functions share no state.
 */
public abstract class ForwardScreenUtils {

    /**
     * Horizontally scrollable row of folder chips in the forward picker. Each chip shows the
     * folder name and the number of its chats; clicking it hands the folder's chats to
     * {@code onChipClick}.
     *
     * @param folders pairs of folder and the chat ids it contains
     * @param accounts currently selected chat ids
     */
    public static final void forwardFolderChips(List folders, List accounts, Function1 onChipClick, Modifier modifier, Composer composer, int changed) {
        // The group key scopes the remembered slots read below to this call, and they must be read
        // in the same order on every pass or values land in the wrong slots.
        composer.startRestartGroup(-922823641);
        // Each argument owns a three-bit slot in dirty: folders at 0x0e (4 changed, 2 same),
        // accounts at 0x70 (32/16), onChipClick at 0x380 (256/128). The modifier slot is filled
        // with 0xc00 unconditionally, so its low bit 0x400 is always set for the skip test.
        int dirty = changed | (composer.changed(folders) ? 4 : 2) | (composer.changed(accounts) ? 32 : 16) | (composer.changedInstance(onChipClick) ? 256 : 128) | 0xc00;
        Modifier resolvedModifier;
        // 0x493 keeps bit 0 and the low bit of each of the four slots; the result equals 1170
        // (0x492) only when every slot says unchanged and bit 0 is clear, and then the body is
        // skipped. Example: accounts changed puts 32 instead of 16, bit 0x10 drops out, and the
        // body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int accountsDirty = dirty & 0x70;
            boolean accountsChanged = accountsDirty == 32;
            Object remembered = composer.rememberedValue();
            Object empty = iq1.a;
            // The selected set is rebuilt only when the accounts slot reads 32 or the slot still
            // holds the iq1.a sentinel of a first pass; otherwise the Set from the previous pass
            // is reused.
            if (accountsChanged || remembered == empty) {
                // wk1.k1 yields the Set that SyncModeResolver tests each folder's chats against
                // below.
                remembered = wk1.k1(accounts);
                composer.updateRememberedValue(remembered);
            }
            Set selectedSet = (Set) remembered;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = kz1.b1(xp2.d0(an.W(fi8.f(companion, 1.0F), an.U(composer), true, false), 16.0F, 8.0F), "forward_folder_chip_row");
            // Chips are spaced 8 apart through Arrangement2.spacedBy; the measure policy is
            // written into the node created below.
            MeasurePolicy measurePolicy = ny7.a(Arrangement2.spacedBy(8.0F), nj1.j0, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = uo4.Y(composer, rowModifier);
            // The node is created on first insertion and reused afterwards; measure policy,
            // composition locals, key hash and modifier are then written into it in this fixed
            // order, with lc9.d run between the key hash and the modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, measurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer keyHash = compoundKeyHash;
            lc9.e(o56.f0, composer, keyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, materializedModifier);
            // One replace group wraps the loop so the per-folder movable groups sit under a stable
            // parent.
            composer.startReplaceGroup(-2079342338);
            for (Pair entry : (List<Pair>) folders) {
                SenderConfig folder = (SenderConfig) entry.getFirst();
                List folderAccounts = (List) entry.getSecond();
                // Keying the movable group by folder.id lets a chip's remembered click lambda
                // follow its folder when the list is reordered, instead of staying at the old
                // position.
                composer.startMovableGroup(697904096, folder.id);
                // The chip's tri-state comes from SyncModeResolver comparing this folder's chats
                // with selectedSet.
                ToggleableState syncMode = SyncModeResolver.resolve(folderAccounts, selectedSet);
                String name = folder.name;
                int size = folderAccounts.size();
                Modifier chipModifier = kz1.b1(companion, "forward_folder_chip-".concat(folder.id));
                // The lambda is rebuilt when onChipClick's slot reads 256, the accounts slot reads
                // 32, or this folder's list is a new instance; the non-short-circuit | makes
                // changedInstance run on every pass, so its slot is always consumed.
                boolean clickInvalid = (dirty & 0x380) == 256 | accountsDirty == 32 | composer.changedInstance(folderAccounts);
                Object onClick = composer.rememberedValue();
                if (clickInvalid || onClick == empty) {
                    // DispatchAction captures onChipClick together with the full current selection
                    // and this folder's chats.
                    onClick = new DispatchAction(onChipClick, accounts, folderAccounts, (byte) 9);
                    composer.updateRememberedValue(onClick);
                }
                // size is the count of chat ids in the folder; a folder listing 3 chats shows 3.
                FilterChipComposables.folderChip(syncMode, name, (Function0) onClick, chipModifier, null, size, true, q33.box(200.0F), composer, 14155776, 16);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // When a scope is returned, the lambda re-runs this function with the same lists and the
        // caller's original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2(folders, accounts, onChipClick, resolvedModifier, changed, (byte) 10));
        }
    }

    /**
     * Full-screen forward chat picker: chooses the sending account, lists the account's chats
     * (without the source group) filtered by the search query, offers folder chips and shows
     * the account sheet when requested.
     */
    public static final void forwardChatPicker(AccountManager accountManager, int messageCount, int attachmentCount, String sourceGroupIdHex, String preferredAccountLabel, Function0 onBack, Function2 onSend, String initialAccountLabel, List initialSelection,
            Function3 onSelectionChanged, Function1 targetsCallback, Function3 targetsLoader, Composer composer, int changed) {
        // This sender object supplies the folder-state flow (recordingState) and the folder
        // lookups foldersFor, memberIdsFor and folderFor used further down.
        MessageSender3 sender = accountManager.annotationSink;
        composer.startRestartGroup(-597565078);
        // Ten arguments fill ten three-bit slots of dirty, up to 0x70000000 for
        // onSelectionChanged; the last two go into dirtyExtra at 0x0e and 0x70.
        int dirtyBase = changed | (composer.changedInstance(accountManager) ? 4 : 2) | (composer.changed(messageCount) ? 32 : 16) | (composer.changed(attachmentCount) ? 256 : 128) | (composer.changed(sourceGroupIdHex) ? 2048 : 1024)
                | (composer.changed(preferredAccountLabel) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536) | (composer.changedInstance(onSend) ? 1048576 : 524288)
                | (composer.changed(initialAccountLabel) ? 8388608 : 4194304);
        int dirty = dirtyBase | (composer.changed(initialSelection) ? 67108864 : 33554432) | (composer.changedInstance(onSelectionChanged) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(targetsCallback) ? 4 : 2) | (composer.changed(targetsLoader) ? 32 : 16);
        // The body is skipped only if every slot in both masks reads unchanged (0x12492493 gives
        // 306783378, 0x13 gives 18) and bit 0 is clear; a change to any one argument makes it run.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // strings from kz1.O0 is handed to the title and member lookups and also serves as a
            // cache key below.
            FlowHandler strings = kz1.O0(composer);
            // sourceDirty reads 2048 when sourceGroupIdHex changed. That one test resets the
            // query, the selection, the confirm flag and the sheet flag, so switching the
            // forwarded source starts the picker from scratch.
            int sourceDirty = dirty & 0x1c00;
            boolean sourceChanged = sourceDirty == 2048;
            Object rememberedQuery = composer.rememberedValue();
            Object empty = iq1.a;
            if (sourceChanged || rememberedQuery == empty) {
                // The query starts empty, and starts empty again each time the source group
                // changes.
                rememberedQuery = mca.a0("");
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState query = (MutableState) rememberedQuery;
            Object rememberedSelection = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (sourceChanged || rememberedSelection == empty) {
                // The caller's initial selection is kept only when no initial account label was
                // given or AccountChecks.matchesAccount accepts it; otherwise the picker starts
                // with nothing selected. The chosen list is copied into a new ArrayList, so edits
                // to the selection leave the caller's list as it was.
                boolean keepInitial = initialAccountLabel == null || AccountChecks.matchesAccount(accountManager, initialAccountLabel);
                rememberedSelection = mca.a0(new ArrayList<>(keepInitial ? initialSelection : emptyList));
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selection = (MutableState) rememberedSelection;
            Object rememberedConfirm = composer.rememberedValue();
            if (sourceChanged || rememberedConfirm == empty) {
                // confirmState starts false and is handed to both EditorComposable and
                // ChatPickerContentLambda.
                rememberedConfirm = mca.a0(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirm);
            }
            MutableState confirmState = (MutableState) rememberedConfirm;
            Object rememberedSheet = composer.rememberedValue();
            if (sourceChanged || rememberedSheet == empty) {
                // accountSheetState starts false and gates the account sheet at the end of this
                // method.
                rememberedSheet = mca.a0(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSheet);
            }
            MutableState accountSheetState = (MutableState) rememberedSheet;
            int accountDirty = dirty & 0xe;
            // rowFlags sets bit 8 and copies accountManager's slot; it is the flags value given to
            // rememberForwardTargets and to the account sheet.
            int rowFlags = 8 | accountDirty;
            int shifted = dirty >> 6;
            Iterable allAccounts = accountManager.getAccounts();
            // Shifting dirty down six bits moves the sourceGroupIdHex slot from 0x1c00 to 0x70,
            // the position the label test below reads.
            int defaultsFlags = rowFlags | shifted & 0x70 | shifted & 0x380 | dirty >> 12 & 0x1c00;
            ArrayList signingAccounts = new ArrayList<>();
            // Only accounts that SigningAccounts.isSigning accepts are offered, and every label
            // lookup below runs against this filtered list.
            for (Object account : allAccounts) {
                if (SigningAccounts.isSigning((AccountSummaryFfi) account)) {
                    signingAccounts.add(account);
                }
            }
            // Fallback order: preferredAccountLabel if a signing account carries it, then the
            // active pubkey hex if a signing account's label equals it, then the label of the
            // account wk1.B0 returns, else null.
            String fallbackLabel = findMatchingLabel(preferredAccountLabel, signingAccounts);
            if (fallbackLabel == null) {
                fallbackLabel = findMatchingLabel(accountManager.getActivePubkeyHex(), signingAccounts);
                if (fallbackLabel == null) {
                    AccountSummaryFfi firstAccount = (AccountSummaryFfi) wk1.B0(signingAccounts);
                    if (firstAccount != null) {
                        fallbackLabel = firstAccount.getLabel();
                    } else {
                        fallbackLabel = null;
                    }
                }
            }
            // The stored label resets when sourceGroupIdHex changed. Either the shifted slot reads
            // 32, or the slot is 0 and composer.changed decides. Example: dirty & 0x1c00 == 2048
            // becomes 32, and 32 & 0x30 == 32 is true. An unchanged slot gives 16 ^ 0x30 = 32,
            // which is not above 32, so it never calls changed.
            boolean labelKeyChanged = (defaultsFlags & 0x70 ^ 0x30) > 32 && composer.changed(sourceGroupIdHex) || (defaultsFlags & 0x30) == 32;
            Object rememberedLabel = composer.rememberedValue();
            if (labelKeyChanged || rememberedLabel == empty) {
                String initialLabel = findMatchingLabel(initialAccountLabel, signingAccounts);
                // The initial account label is used only if it names a signing account; otherwise
                // fallbackLabel seeds the state.
                rememberedLabel = mca.a0(initialLabel == null ? fallbackLabel : initialLabel);
                composer.updateRememberedValue(rememberedLabel);
            }
            MutableState accountLabelState = (MutableState) rememberedLabel;
            // The stored label is checked again on every pass. If its account has left the signing
            // list, fallbackLabel is used for this composition while the state still holds the old
            // value.
            String accountLabel = findMatchingLabel((String) accountLabelState.getValue(), signingAccounts);
            if (accountLabel == null) {
                accountLabel = fallbackLabel;
            }
            Object labelValue = accountLabelState.getValue();
            boolean labelEffectInvalid = composer.changed(accountLabelState) | composer.changed(accountLabel) | composer.changed(selection);
            Object labelEffect = composer.rememberedValue();
            if (labelEffectInvalid || labelEffect == empty) {
                // LaunchedEffectLambda holds the label state, the resolved label and the
                // selection; kz1.l receives both the resolved label and the raw stored value
                // together with it.
                labelEffect = new LaunchedEffectLambda(accountLabelState, accountLabel, selection, null, (byte) 0);
                composer.updateRememberedValue(labelEffect);
            }
            kz1.l(accountLabel, labelValue, (Function2) labelEffect, composer);
            int accountCount = signingAccounts.size();
            int accountIndex = 0;
            Object match;
            // Linear scan for the first signing account whose label uo4.l matches accountLabel.
            // When the list runs out, match is null, and the account id given to SelectionState is
            // null too.
            do {
                if (accountIndex >= accountCount) {
                    match = null;
                    break;
                }
                match = signingAccounts.get(accountIndex);
                accountIndex++;
            } while (!uo4.l(((AccountSummaryFfi) match).getLabel(), accountLabel));
            AccountSummaryFfi selectedAccount = (AccountSummaryFfi) match;
            // SelectionState bundles the signing accounts, the resolved label and that account's
            // id hex; code below reads its label, accountIdHex and accounts fields.
            SelectionState selectionState = new SelectionState(signingAccounts, accountLabel, selectedAccount != null ? selectedAccount.getAccountIdHex() : null, false, (byte) 25);
            String selectedLabel = (String) selectionState.label;
            int shiftedExtra = dirtyExtra << 6;
            // Shifting dirtyExtra left six moves targetsCallback's slot to 0x380 and
            // targetsLoader's to 0x1c00, merged with rowFlags into the flags for
            // rememberForwardTargets.
            GroupSummary targets = TimelineUtils.rememberForwardTargets((AccountRepository) accountManager, accountLabel, targetsCallback, targetsLoader, composer, shiftedExtra & 0x1c00 | (rowFlags | shiftedExtra & 0x380));
            Iterable targetChats = targets.chats;
            boolean loading = targets.isLoading;
            ErrorPresentation error = targets.error;
            long revision = targets.revision;
            // Candidates are recomputed when the target list or the source group changes, since
            // either one alters which chat is left out.
            boolean chatsInvalid = composer.changed(targetChats) | sourceDirty == 2048;
            Object rememberedChats = composer.rememberedValue();
            if (chatsInvalid || rememberedChats == empty) {
                ArrayList otherChats = new ArrayList<>();
                rememberedChats = otherChats;
                for (Object chat : targetChats) {
                    // The source group itself is dropped with dt8.U, so a message is not offered
                    // back to the chat it came from.
                    if (!dt8.U(((ChatListItem) chat).group.getGroupIdHex(), sourceGroupIdHex)) {
                        otherChats.add(chat);
                    }
                }
                composer.updateRememberedValue(rememberedChats);
            }
            // Later caches key on this list instance, so they reuse their results as long as it is
            // not rebuilt.
            List candidates = (List) rememberedChats;
            boolean candidatesChanged = composer.changed(candidates);
            Object rememberedIds = composer.rememberedValue();
            if (candidatesChanged || rememberedIds == empty) {
                // Ids are lowercased with Locale.ROOT, so membership checks ignore hex case and do
                // not depend on the device locale.
                HashSet ids = new HashSet<>();
                rememberedIds = ids;
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    String groupIdHex = ((ChatListItem) iterator.next()).group.getGroupIdHex();
                    String lowerCase = groupIdHex.toLowerCase(Locale.ROOT);
                    ids.add(lowerCase);
                }
                composer.updateRememberedValue(rememberedIds);
            }
            HashSet candidateIds = (HashSet) rememberedIds;
            Boolean loadingKey = loading;
            // The accountManager slot counts as changed when it reads 4, or when bit 8 is set and
            // changedInstance reports a new instance.
            boolean prunerInvalid = composer.changed(loading) | composer.changed(selection) | composer.changedInstance(candidateIds) | composer.changedInstance(targets) | (accountDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(accountManager));
            Object pruner = composer.rememberedValue();
            if (prunerInvalid || pruner == empty) {
                pruner = new Action3(loading, candidateIds, targets, accountManager, selection, null, (byte) 23);
                composer.updateRememberedValue(pruner);
            }
            // kz1.m receives selectedLabel, the loading flag and candidateIds, together with the
            // Action3 task that also holds targets, accountManager and selection.
            kz1.m(selectedLabel, loadingKey, candidateIds, (Function2) pruner, composer);
            AccountCounts accountCounts = accountManager.getAccountCounts();
            // Titles are rebuilt when the candidates, strings, the targets revision or the account
            // counts change; the revision key refreshes titles even when the candidate list
            // instance is the same.
            boolean titlesKeysChanged = composer.changed(candidates) | composer.changed(strings) | composer.changed(revision);
            boolean titlesInvalid = composer.changed(accountCounts) | titlesKeysChanged;
            Object rememberedTitles = composer.rememberedValue();
            if (titlesInvalid || rememberedTitles == empty) {
                // Each entry pairs a chat with its title from ChatSupport.resolveChatTitle, in
                // candidate order; the search filter below tests the second element.
                ArrayList titledChats = new ArrayList<>(xk1.h0(candidates, 10));
                rememberedTitles = titledChats;
                for (ChatListItem chat : (List<ChatListItem>) candidates) {
                    String title = ChatSupport.resolveChatTitle(chat, accountManager, accountLabel, strings);
                    titledChats.add(new Pair(chat, title));
                }
                composer.updateRememberedValue(rememberedTitles);
            }
            Iterable titledChats = (List) rememberedTitles;
            ArrayList selectedValue = (ArrayList) selection.getValue();
            // The sync task is rebuilt when the selection, the titled list, onSelectionChanged
            // (slot 0x70000000 reading 536870912) or the SelectionState instance changes.
            boolean syncInvalid = composer.changed(selection) | composer.changedInstance(titledChats) | (dirty & 0x70000000) == 536870912 | composer.changedInstance(selectionState);
            Object selectionSync = composer.rememberedValue();
            if (syncInvalid || selectionSync == empty) {
                selectionSync = new SuspendTask3(titledChats, onSelectionChanged, selectionState, selection, null, (byte) 10);
                composer.updateRememberedValue(selectionSync);
            }
            // kz1.m receives selectedLabel, the selection list and the titled chats, together with
            // SuspendTask3, which carries onSelectionChanged.
            kz1.m(selectedLabel, selectedValue, titledChats, (Function2) selectionSync, composer);
            String queryValue = (String) query.getValue();
            boolean titledChanged = composer.changed(titledChats);
            boolean chatFilterInvalid = composer.changed(queryValue) | titledChanged;
            Object rememberedFilteredChats = composer.rememberedValue();
            if (chatFilterInvalid || rememberedFilteredChats == empty) {
                // When the ws8.T0 form of the query has length 0, the whole titled list is kept;
                // otherwise only pairs whose title passes ws8.e0 against it.
                String trimmedQuery = ws8.T0((String) query.getValue()).toString();
                Iterable filtered = titledChats;
                if (trimmedQuery.length() != 0) {
                    ArrayList matches = new ArrayList<>();
                    for (Object item : titledChats) {
                        if (ws8.e0((String) ((Pair) item).getSecond(), trimmedQuery, true)) {
                            matches.add(item);
                        }
                    }
                    filtered = matches;
                }
                // The filtered chats are cached until either the query text or the titled list
                // changes.
                composer.updateRememberedValue(filtered);
                rememberedFilteredChats = filtered;
            }
            List filteredChats = (List) rememberedFilteredChats;
            StateFlow folderFlow = sender.recordingState;
            // eo9.r reads folderFlow with the flow's current value as the starting value, so
            // folderState already holds a map on the first pass.
            State folderState = eo9.r(folderFlow, folderFlow.getValue(), composer, 0, 0);
            // folderSummary is looked up under the ws8.T0 form of the label and serves only as a
            // key that invalidates the folder chips; with no label it is null.
            ChatFolderState folderSummary = accountLabel != null ? (ChatFolderState) ((Map) folderState.getValue()).get(ws8.T0(accountLabel).toString()) : null;
            String selectedAccountId = (String) selectionState.accountIdHex;
            AccountCounts folderCounts = accountManager.getAccountCounts();
            boolean folderKeysChanged = composer.changed(candidates) | composer.changed(strings) | composer.changed(accountLabel) | composer.changed(selectedAccountId);
            boolean foldersInvalid = composer.changed(folderSummary) | folderKeysChanged | composer.changed(revision) | composer.changed(folderCounts);
            Object rememberedFolders = composer.rememberedValue();
            if (foldersInvalid || rememberedFolders == empty) {
                String accountIdHex = (String) selectionState.accountIdHex;
                // Without an account label no folders are looked up, and the chip list is the
                // shared empty list.
                if (accountLabel == null) {
                    rememberedFolders = emptyList;
                } else {
                    // Candidate ids get the same ws8.T0 and Locale.ROOT lowercasing as folder
                    // member ids below, so the two sides compare equal.
                    ArrayList normalizedIds = new ArrayList<>(xk1.h0(candidates, 10));
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        String trimmedId = ws8.T0(((ChatListItem) iterator.next()).group.getGroupIdHex()).toString();
                        String lowerCase = trimmedId.toLowerCase(Locale.ROOT);
                        normalizedIds.add(lowerCase);
                    }
                    ArrayList nonEmptyIds = new ArrayList<>();
                    for (Object id : normalizedIds) {
                        // Ids that come out empty after this step are dropped before ordering.
                        if (((String) id).length() > 0) {
                            nonEmptyIds.add(id);
                        }
                    }
                    // orderedIds fixes the order in which every folder's chats are listed; each
                    // folder uses this candidate-derived order, not its own member order.
                    Iterable orderedIds = wk1.g1(wk1.j1(nonEmptyIds));
                    ArrayList mutedChats = new ArrayList<>();
                    Iterator chatIterator = candidates.iterator();
                    while (chatIterator.hasNext()) {
                        Object chat = chatIterator.next();
                        // Muted chats' ids are collected as given, without the normalization, and
                        // reach SharedHelpers through FilterLambda.
                        if (((ChatListItem) chat).isMuted()) {
                            mutedChats.add(chat);
                        }
                    }
                    HashSet mutedIds = new HashSet<>();
                    for (Object chat : mutedChats) {
                        mutedIds.add(((ChatListItem) chat).group.getGroupIdHex());
                    }
                    Iterable senders = sender.foldersFor(accountLabel);
                    ArrayList namedFolders = new ArrayList<>();
                    for (Object folder : senders) {
                        // Folders whose name ws8.t0 accepts are skipped and never become chips.
                        if (!ws8.t0(((SenderConfig) folder).name)) {
                            namedFolders.add(folder);
                        }
                    }
                    ArrayList folderMembers = new ArrayList<>(xk1.h0(namedFolders, 10));
                    for (Object item : namedFolders) {
                        SenderConfig folder = (SenderConfig) item;
                        // SharedHelpers.matchingGroupIds works out this folder's chats from its
                        // member ids, its folder record, the account id, the muted-id filter and a
                        // MemberLookup bound to accountManager, the label and strings.
                        Iterable memberIds = (Iterable) SharedHelpers.matchingGroupIds(candidates, sender.memberIdsFor(accountLabel, folder.id), sender.folderFor(accountLabel, folder.id), accountIdHex,
                                new FilterLambda(mutedIds, (byte) 22), new MemberLookup(accountManager, accountLabel, strings, (byte) 9));
                        HashSet normalizedMembers = new HashSet<>();
                        for (String memberId : (Iterable<String>) memberIds) {
                            String trimmedMember = ws8.T0(memberId).toString();
                            String lowerCase = trimmedMember.toLowerCase(Locale.ROOT);
                            normalizedMembers.add(lowerCase);
                        }
                        // Members are intersected with orderedIds, so ids outside the candidates
                        // never reach a chip. Example: members A, b and z with candidates a and b
                        // give chip chats a and b, because A lowercases to a and z matches no
                        // candidate.
                        ArrayList folderChatIds = new ArrayList<>();
                        for (Object id : orderedIds) {
                            if (normalizedMembers.contains((String) id)) {
                                folderChatIds.add(id);
                            }
                        }
                        folderMembers.add(new Pair(folder, folderChatIds));
                    }
                    ArrayList chipFolders = new ArrayList<>();
                    rememberedFolders = chipFolders;
                    for (Object item : folderMembers) {
                        // A folder chip is only offered when it covers at least two chats
                        if (((List) ((Pair) item).getSecond()).size() >= 2) {
                            chipFolders.add(item);
                        }
                    }
                }
                composer.updateRememberedValue(rememberedFolders);
            }
            Iterable folderChips = (List) rememberedFolders;
            String folderQueryValue = (String) query.getValue();
            boolean foldersChanged = composer.changed(folderChips);
            // Chips are filtered again when the query text or the chip list changes; a query that
            // ws8.t0 accepts keeps every chip.
            boolean folderFilterInvalid = composer.changed(folderQueryValue) | foldersChanged;
            Object rememberedFilteredFolders = composer.rememberedValue();
            if (folderFilterInvalid || rememberedFilteredFolders == empty) {
                String currentQuery = (String) query.getValue();
                Iterable filtered = folderChips;
                if (!ws8.t0(currentQuery)) {
                    ArrayList matches = new ArrayList<>();
                    for (Object item : folderChips) {
                        // A chip matches when its folder name passes ws8.e0 against the ws8.T0
                        // form of the query, the same test applied to chat titles above.
                        if (ws8.e0(((SenderConfig) ((Pair) item).getFirst()).name, ws8.T0(currentQuery).toString(), true)) {
                            matches.add(item);
                        }
                    }
                    filtered = matches;
                }
                composer.updateRememberedValue(filtered);
                rememberedFilteredFolders = filtered;
            }
            List filteredFolders = (List) rememberedFilteredFolders;
            // The forward_to string serves both as the header text in SignerRequest and as the
            // pane title semantics.
            String screenTitle = gj5.r0(R.string.forward_to, composer);
            Modifier screenModifier = kz1.b1(fi8.c, "forward_chat_picker_full_screen");
            boolean titleChanged = composer.changed(screenTitle);
            Object semantics = composer.rememberedValue();
            if (titleChanged || semantics == empty) {
                semantics = new PaneTitleSemantics(screenTitle, (byte) 15);
                composer.updateRememberedValue(semantics);
            }
            Modifier screenWithSemantics = z78.b(screenModifier, false, (Function1) semantics);
            long background = jj.b(composer);
            // tp0.d receives the semantics modifier; a SignerRequest with the title and onBack; an
            // EditorComposable with onBack, onSend, the selection, confirm flag, SelectionState
            // and source id; and ChatPickerContentLambda with counts, query, lists, loading,
            // error, targets and the sheet flag.
            tp0.d(screenWithSemantics, tp0.E(318399278, new SignerRequest(screenTitle, onBack, (byte) 4), composer),
                    tp0.E(376381551, new EditorComposable(onBack, onSend, selection, confirmState, selectionState, (AccountRepository) accountManager, sourceGroupIdHex), composer), null, null, 0, background, 0L, null,
                    tp0.E(1454963129,
                    new ChatPickerContentLambda(messageCount, attachmentCount, selectionState, query, confirmState, accountManager, candidates, filteredChats, filteredFolders, loading, error, targets, selection, accountSheetState), composer), composer,
                    805306800, 440);
            // The sheet is composed only while accountSheetState is true. The empty replace group
            // in the else branch keeps the two branches as separate groups, so the sheet's slots
            // are not reused after it closes.
            if ((Boolean) accountSheetState.getValue()) {
                composer.startReplaceGroup(588169011);
                ArrayList sheetAccounts = (ArrayList) selectionState.accounts;
                String sheetLabel = (String) selectionState.label;
                boolean pickInvalid = composer.changedInstance(selectionState) | composer.changed(accountLabelState) | composer.changed(selection) | composer.changed(accountSheetState);
                Object onPick = composer.rememberedValue();
                if (pickInvalid || onPick == empty) {
                    // StateMachineTask is built from selectionState, the label state, the
                    // selection and the sheet flag, and is rebuilt when any of them changes;
                    // ScrollLambda below holds only the sheet flag.
                    onPick = new StateMachineTask(selectionState, accountLabelState, selection, accountSheetState, (byte) 14);
                    composer.updateRememberedValue(onPick);
                }
                Function1 onAccountPicked = (Function1) onPick;
                boolean sheetChanged = composer.changed(accountSheetState);
                Object onDismiss = composer.rememberedValue();
                if (sheetChanged || onDismiss == empty) {
                    onDismiss = new ScrollLambda(accountSheetState, (byte) 17);
                    composer.updateRememberedValue(onDismiss);
                }
                // The sheet gets the SelectionState accounts and label and reuses rowFlags for its
                // accountManager slot.
                MediaAutoDownloadSectionsKt.showShareRecipientsSheet(accountManager, sheetAccounts, sheetLabel, onAccountPicked, (Function0) onDismiss, composer, rowFlags);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(588788856);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda re-enters with the original arguments and changed, so recomposing this
            // scope alone rebuilds everything from the same inputs.
            scope.updateScope(new ForwardChatPickerLambda(accountManager, messageCount, attachmentCount, sourceGroupIdHex, preferredAccountLabel, onBack, onSend, initialAccountLabel, initialSelection, onSelectionChanged, targetsCallback, targetsLoader, changed));
        }
    }

    /**
     * Shows the forward chat picker inside a bottom sheet. Dismissing the sheet goes through a
     * callback that also receives the focus manager and keyboard controller.
     */
    public static final void forwardSheet(AccountManager accountManager, int messageCount, int attachmentCount, String sourceGroupIdHex, String preferredAccountLabel, Function0 onBack, Function2 onSend, String initialAccountLabel, List initialSelection,
            Function3 onSelectionChanged, Function1 targetsCallback, Function3 targetsLoader, Composer composer, int changed) {
        composer.startRestartGroup(-669193208);
        int dirty;
        // A slot is worked out here only when the caller left it at zero; bits the caller already
        // supplied are kept as they are. For accountManager, bit 8 of changed selects
        // changedInstance instead of changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(accountManager) : composer.changedInstance(accountManager)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(messageCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(attachmentCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(sourceGroupIdHex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(preferredAccountLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSend) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(initialAccountLabel) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            // initialSelection follows the same rule: 0x8000000 in changed selects an identity
            // comparison.
            dirty |= ((0x8000000 & changed) == 0 ? composer.changed(initialSelection) : composer.changedInstance(initialSelection)) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelectionChanged) ? 536870912 : 268435456;
        }
        Function1 resolvedCallback;
        Function3 resolvedLoader;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            Object empty = iq1.a;
            Function3 loader;
            // When bit 0 of changed is set and defaults are still valid, the caller's callback and
            // loader are used. On every other pass they are replaced by an AppStartupTasks2 and a
            // ListEffectLambda(3, null), each created once and then reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedCallback = targetsCallback;
                loader = targetsLoader;
            } else {
                Object defaultCallback = composer.rememberedValue();
                if (defaultCallback == empty) {
                    defaultCallback = new AppStartupTasks2((byte) 5);
                    composer.updateRememberedValue(defaultCallback);
                }
                resolvedCallback = (Function1) defaultCallback;
                Object defaultLoader = composer.rememberedValue();
                if (defaultLoader == empty) {
                    defaultLoader = new ListEffectLambda(3, null, (byte) 0);
                    composer.updateRememberedValue(defaultLoader);
                }
                loader = (Function3) defaultLoader;
            }
            composer.endDefaults();
            // The focus manager and keyboard controller come from the composition locals zt1.i and
            // zt1.r; the dismiss lambda needs both.
            FocusManager focusManager = (FocusManager) composer.consume(zt1.i);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(zt1.r);
            // dismissing is remembered once without keys and only goes into ActionLambda here;
            // nothing in this method sets it back.
            Object rememberedDismissing = composer.rememberedValue();
            if (rememberedDismissing == empty) {
                rememberedDismissing = mca.a0(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDismissing);
            }
            MutableState dismissing = (MutableState) rememberedDismissing;
            // The dismiss lambda is rebuilt if the focus manager or keyboard controller changes,
            // or if onBack's slot reads 131072.
            boolean dismissInvalid = composer.changedInstance(focusManager) | composer.changed(keyboardController) | (dirty & 0x70000) == 131072;
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissInvalid || rememberedDismiss == empty) {
                rememberedDismiss = new ActionLambda(focusManager, keyboardController, onBack, dismissing);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismiss = (Function0) rememberedDismiss;
            // The picker inside gets dismiss in place of onBack, so its back action runs the same
            // ActionLambda that llb.a receives.
            llb.a(dismiss, new pz2(false, false, null, false, false, 231),
                    tp0.E(1154406097, new ForwardChatPickerLambda(accountManager, messageCount, attachmentCount, sourceGroupIdHex, preferredAccountLabel, dismiss, onSend, initialAccountLabel, initialSelection, onSelectionChanged, resolvedCallback, loader), composer), composer, 432,
                    0);
            resolvedLoader = loader;
        } else {
            composer.skipToGroupEnd();
            resolvedCallback = targetsCallback;
            resolvedLoader = targetsLoader;
        }
        // resolvedCallback and resolvedLoader hold what this pass used, and the lambda below
        // re-enters with those values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForwardSheetLambda(accountManager, messageCount, attachmentCount, sourceGroupIdHex, preferredAccountLabel, onBack, onSend, initialAccountLabel, initialSelection, onSelectionChanged, resolvedCallback, resolvedLoader, changed));
        }
    }

    /**
     * Header summary of what is being forwarded, e.g. "3 messages · 1 attachment".
     * The parts are joined with a direction-aware formatter for right-to-left layouts.
     */
    public static final void forwardSummary(int messageCount, int attachmentCount, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(259798847);
        // Slots: messageCount 0x0e, attachmentCount 0x70, modifier 0x380; the skip test needs all
        // three unchanged (0x93 masked to 146).
        int dirty = (composer.changed(messageCount) ? 4 : 2) | changed | (composer.changed(attachmentCount) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean rtl;
            // The layout direction from zt1.n picks an0.e for right-to-left and an0.d otherwise;
            // the choice stays cached until the direction flips.
            if (composer.consume(zt1.n) == LayoutDirection.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            boolean rtlChanged = composer.changed(rtl);
            Object rememberedFormatter = composer.rememberedValue();
            Object empty = iq1.a;
            if (rtlChanged || rememberedFormatter == empty) {
                rememberedFormatter = rtl ? an0.e : an0.d;
                composer.updateRememberedValue(rememberedFormatter);
            }
            an0 formatter = (an0) rememberedFormatter;
            composer.startReplaceGroup(558598236);
            List parts = qi7.w();
            // The message part is always added, even for zero messages; the plural resource takes
            // its form from messageCount.
            parts.add(gj5.c0(R.plurals.forward_message_count, messageCount, new Object[]{Integer.valueOf(messageCount)}, composer));
            // Attachments add a part only when there is at least one; the two replace groups keep
            // each branch's slots apart.
            if (attachmentCount > 0) {
                composer.startReplaceGroup(641635593);
                parts.add(gj5.c0(R.plurals.forward_attachment_count, attachmentCount, new Object[]{Integer.valueOf(attachmentCount)}, composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(641757640);
                composer.endReplaceGroup();
            }
            List builtParts = qi7.n(parts);
            composer.endReplaceGroup();
            boolean formatterChanged = composer.changedInstance(formatter);
            Object rememberedTransform = composer.rememberedValue();
            if (formatterChanged || rememberedTransform == empty) {
                rememberedTransform = new FilterLambda(formatter, (byte) 11);
                composer.updateRememberedValue(rememberedTransform);
            }
            // Parts are joined with " · " after each passes through the FilterLambda holding the
            // formatter. Example: 3 messages and 0 attachments give one part and no separator; 3
            // and 1 give two parts joined by the dot.
            String summary = wk1.G0(builtParts, " \u00b7 ", null, null, (Function1) rememberedTransform, 30);
            long containerColor = ((ThemeHolder) composer.consume(fj5.a)).a.r;
            // dirty >> 6 & 0xe moves the modifier slot from 0x380 down to 0x0e, matching
            // modifier's first position in yw8.a.
            yw8.a(modifier, by7.b(12.0F), containerColor, 0L, 0.0F, 0.0F, jj.d(1, composer), tp0.E(1536359940, new SettingsPreviewLambda(summary, (byte) 28), composer), composer,
                    dirty >> 6 & 0xe | 0xc00000, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForwardSummaryLambda(messageCount, attachmentCount, modifier, changed));
        }
    }

    /**
     * Scrollable list of the forward picker content, filling the available width with bottom
     * padding; the items are built from the given chats, folders and selection.
     */
    public static final void forwardSearchBar(AccountManager accountManager, List chats, List visibleChats, List folderChips, boolean loading, ErrorPresentation error, Function0 onRetry, String accountLabel,
            String accountIdHex, List selection, Function1 onToggle, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(170497672);
        // Twelve arguments: ten in dirty from accountManager (0x0e) to selection (0x70000000),
        // then onToggle and modifier in dirtyExtra.
        int dirty = changed | (composer.changedInstance(accountManager) ? 4 : 2) | (composer.changed(chats) ? 32 : 16) | (composer.changed(visibleChats) ? 256 : 128)
                | (composer.changed(folderChips) ? 2048 : 1024) | (composer.changed(loading) ? 16384 : 8192) | (composer.changedInstance(error) ? 131072 : 65536)
                | (composer.changedInstance(onRetry) ? 1048576 : 524288) | (composer.changed(accountLabel) ? 8388608 : 4194304) | (composer.changed(accountIdHex) ? 67108864 : 33554432)
                | (composer.changed(selection) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(onToggle) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18, dirty & 1)) {
            Modifier listModifier = fi8.f(modifier, 1.0F);
            PaddingValues contentPadding = xp2.f(0.0F, 0.0F, 0.0F, 16.0F, 7);
            // SearchBarLambda captures every argument except modifier, so it is rebuilt when any
            // of those eleven slots reads changed. error and accountManager are also compared by
            // instance when their slot does not already read changed.
            boolean contentInvalid = ((0xe000 & dirty) == 16384) | ((dirty & 0x70) == 32)
                    | ((0x70000 & dirty) == 131072 || composer.changedInstance(error)) | ((0x380000 & dirty) == 1048576)
                    | ((dirty & 0x380) == 256) | ((dirty & 0x1c00) == 2048)
                    | ((0x1c00000 & dirty) == 8388608) | ((0x70000000 & dirty) == 536870912)
                    | ((dirtyExtra & 0xe) == 4) | ((dirty & 0xe) == 4 || composer.changedInstance(accountManager))
                    | ((dirty & 0xe000000) == 67108864);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == iq1.a) {
                SearchBarLambda searchBarLambda = new SearchBarLambda(loading, chats, error, visibleChats, folderChips, onRetry, accountLabel, selection, onToggle, accountManager, accountIdHex);
                composer.updateRememberedValue(searchBarLambda);
                content = searchBarLambda;
            }
            tp0.b(listModifier, null, contentPadding, null, null, null, false, null, (Function1) content, composer, 0, 506);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForwardSearchBarLambda(accountManager, chats, visibleChats, folderChips, loading, error, onRetry, accountLabel, accountIdHex, selection, onToggle, modifier, changed));
        }
    }

    /**
     * A single group row in the forward chat picker with title, member names, avatar and a
     * selection indicator.
     *
     * @param selected whether the chat is currently selected for forwarding
     */
    public static final void forwardGroupRow(int changed, ChatListItem chat, Function1 onClick, Composer composer, AccountManager accountManager, String title, String accountLabel, String accountIdHex, boolean selected) {
        composer.startRestartGroup(1813874047);
        // Slots follow a different order from the parameter list: accountManager 0x0e, chat 0x70,
        // title 0x380, accountLabel 0x1c00, accountIdHex 0xe000, selected 0x70000, onClick
        // 0x380000.
        int dirty = changed | (composer.changedInstance(accountManager) ? 4 : 2) | (composer.changed(chat) ? 32 : 16) | (composer.changed(title) ? 256 : 128) | (composer.changed(accountLabel) ? 2048 : 1024)
                | (composer.changed(accountIdHex) ? 16384 : 8192) | (composer.changed(selected) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low bit of all seven slots; 599186 (0x92492) means every
        // slot is unchanged, and the body is skipped.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            String welcomerName = ChatSupport.resolveWelcomerName(chat);
            AppGroupRecordFfi group = chat.group;
            AccountCounts accountCounts = accountManager.getAccountCounts();
            int chatDirty = dirty & 0x70;
            // Member names are recomputed when the chat, accountLabel, accountIdHex or the account
            // counts change; title and selected do not affect them.
            boolean namesInvalid = chatDirty == 32 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composer.changed(accountCounts);
            Object rememberedNames = composer.rememberedValue();
            Object empty = iq1.a;
            if (namesInvalid || rememberedNames == empty) {
                // ChatSupport.resolveMemberNames gets accountIdHex and a VoiceRecordingCallback
                // holding accountManager and accountLabel.
                rememberedNames = ChatSupport.resolveMemberNames(chat, accountIdHex, new VoiceRecordingCallback(accountManager, accountLabel, (byte) 2));
                composer.updateRememberedValue(rememberedNames);
            }
            String memberNames = (String) rememberedNames;
            // Without a welcomer name the row falls back to the group's id hex.
            String fallbackName = welcomerName == null ? group.getGroupIdHex() : welcomerName;
            String avatarUrl = group.getAvatarUrl();
            // The avatar value prefers the group's own avatar url, then what getContactName
            // returns for the welcomer name, else null.
            if (avatarUrl == null) {
                if (welcomerName != null) {
                    avatarUrl = accountManager.getContactName(welcomerName);
                } else {
                    avatarUrl = null;
                }
            }
            // The flags pass accountManager's slot, bit 8, and accountLabel's slot moved from
            // 0x1c00 down to 0x380.
            ImageBitmap avatar = ChatAppUtils.rememberGroupImage((AccountRepository) accountManager, chat.group, accountLabel, composer, dirty & 0xe | 8 | dirty >> 3 & 0x380, 0);
            boolean selectedChanged = (0x70000 & dirty) == 131072;
            Object rememberedSemantics = composer.rememberedValue();
            if (selectedChanged || rememberedSemantics == empty) {
                // The semantics lambda depends only on selected and is rebuilt when its slot reads
                // 131072.
                rememberedSemantics = new SwitchLambda((byte) 5, selected);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semantics = (Function1) rememberedSemantics;
            Modifier rowModifier = z78.b(Modifier.Companion, false, semantics);
            // Rebuilt when onClick's slot reads 1048576 or chat's reads 32; AvatarLambda holds
            // onClick together with this row's chat.
            boolean clickInvalid = ((0x380000 & dirty) == 1048576) | (chatDirty == 32);
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new AvatarLambda(onClick, chat, (byte) 1);
                composer.updateRememberedValue(rememberedClick);
            }
            // dirty >> 6 & 0xe moves title's slot from 0x380 down to 0x0e, matching title's first
            // position in listItem.
            ChatRowComposables.listItem(title, memberNames, fallbackName, avatarUrl, avatar, false, null, rowModifier, false, (Function0) rememberedClick, null, null,
                    tp0.E(1415152127, new ActionIconLambda((byte) 10, selected), composer), composer, dirty >> 6 & 0xe, 384, 3424);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForwardGroupRowLambda(accountManager, chat, title, accountLabel, accountIdHex, selected, onClick, changed));
        }
    }

    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        // Passes straight through to the platform Typeface.create overload that takes a base
        // typeface, a weight and an italic flag, which exists from API level 28.
        return Typeface.create(typeface, i, z);
    }

    /**
     * Builds an Intent for the logical parent of the given activity, or returns {@code null}
     * if it has none. Uses the activity's own parent intent first, then the manifest entry.
     */
    public static Intent getParentActivityIntent(androidx.appcompat.app.AppCompatActivity activity) {
        // A parent intent supplied by the activity itself wins; the manifest is read only when
        // that returns null.
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityName;
        try {
            // Failing to find this activity's own entry is turned into IllegalArgumentException
            // rather than a null result.
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentActivityName == null) {
            return null;
        }
        // The parent name is resolved against the activity's own package.
        ComponentName componentName = new ComponentName(activity, parentActivityName);
        try {
            // If the parent has no parent of its own, Intent.makeMainActivity builds a main
            // launcher intent for it; otherwise a plain intent with just the component is
            // returned. A parent name the package manager cannot find is logged, and the method
            // returns null.
            return getParentActivityName(activity, componentName) == null
                ? Intent.makeMainActivity(componentName)
                : new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    /**
     * Builds an Intent for the parent of the given component, or returns {@code null} if it
     * has none.
     */
    public static Intent getParentActivityIntentFor(androidx.appcompat.app.AppCompatActivity activity, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        // Same steps as getParentActivityIntent, but lookup failures reach the caller as
        // NameNotFoundException.
        String name = getParentActivityName(activity, componentName);
        if (name == null) {
            return null;
        }
        // The parent component takes the package of componentName, not the package of the context.
        ComponentName newComponentName = new ComponentName(componentName.getPackageName(), name);
        return getParentActivityName(activity, newComponentName) == null
                ? Intent.makeMainActivity(newComponentName)
                : new Intent().setComponent(newComponentName);

    }

    /**
     * Obtain the name of the parent activity as specified in the AndroidManifest.xml.
     */
    public static String getParentActivityName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        // NameNotFoundException propagates when the component is unknown.
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 269222528);
        // The parentActivityName attribute takes precedence over the meta-data entry.
        if (activityInfo.parentActivityName != null) {
            return activityInfo.parentActivityName;
        }
        // Without meta-data, or without the android.support.PARENT_ACTIVITY key in it, there is no
        // parent and null is returned.
        if (activityInfo.metaData == null) {
            return null;
        }
        String parentActivity = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity == null) {
            return null;
        }
        // This might be a class name, relative to the package in which the activity is implemented
        if (parentActivity.charAt(0) == '.') {
            // Example: in a context whose package is p.q, the value ".Settings" becomes
            // "p.q.Settings"; names without a leading dot are returned unchanged.
            parentActivity = context.getPackageName() + parentActivity;
        }
        return parentActivity;
    }

    /**
     * Computes the members of a chat that can be picked, excluding the active account itself,
     * each with npub, display name, NIP-05 and contact data. Returns an empty list while the
     * chat is locked; a launched effect keyed on the member ids runs alongside.
     *
     * @return the member list and whether the chat is unlocked
     */
    public static final AccountSelection buildForwardMembers(ChatController chatController, AccountManager accountManager, boolean z, Composer composer, int changed) {
        boolean locked = chatController.isLocked();
        boolean unlocked = !locked;
        // The member id list is rebuilt whenever composer.changed sees a new getMembers result.
        boolean membersChanged = composer.changed(chatController.getMembers());
        Object rememberedIds = composer.rememberedValue();
        Object empty = iq1.a;
        if (membersChanged || rememberedIds == empty) {
            Iterable members = chatController.getMembers();
            int capacity = xk1.h0(members, 10);
            ArrayList ids = new ArrayList<>(capacity);
            rememberedIds = ids;
            for (AppGroupMemberRecordFfi member : (Iterable<AppGroupMemberRecordFfi>) members) {
                ids.add(member.getMemberIdHex());
            }
            composer.updateRememberedValue(rememberedIds);
        }
        List memberIds = (List) rememberedIds;
        Boolean unlockedKey = unlocked;
        Boolean flagKey = z;
        // The task is rebuilt when the lock state, z (slot 0x380), the member id list instance or
        // accountManager (slot 0x70) changes. The caller's bits decide those two slots when set,
        // and composer.changed is asked only otherwise. Example: slot 0 for z gives 0 ^ 0x180 =
        // 384 > 256, so changed(z) decides.
        boolean effectInvalid = composer.changed(unlocked) | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(z) || (changed & 0x180) == 256) | composer.changedInstance(memberIds)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(accountManager) || (changed & 0x30) == 32);
        Object rememberedEffect = composer.rememberedValue();
        if (effectInvalid || rememberedEffect == empty) {
            // MemberSyncTask holds the lock state, z, the member ids and accountManager; kz1.m
            // receives it with the same first three values.
            MemberSyncTask memberSyncTask = new MemberSyncTask(unlocked, z, memberIds, accountManager, null, (byte) 4);
            composer.updateRememberedValue(memberSyncTask);
            rememberedEffect = memberSyncTask;
        }
        kz1.m(unlockedKey, flagKey, memberIds, (Function2) rememberedEffect, composer);
        List result;
        // Rows are built only while unlocked; the locked branch returns oc3.X without reading
        // accountManager and has its own empty replace group.
        if (!locked) {
            composer.startReplaceGroup(-1321643996);
            AccountCounts accountCounts = accountManager.getAccountCounts();
            // The self id comes from findAccountByLabel; when that returns null, no member is
            // filtered out as self.
            AccountSummaryFfi activeAccount = accountManager.findAccountByLabel();
            String accountIdHex;
            if (activeAccount != null) {
                accountIdHex = activeAccount.getAccountIdHex();
            } else {
                accountIdHex = null;
            }
            boolean membersChanged2 = composer.changed(chatController.getMembers());
            // Rows are rebuilt when the account counts, the members or the self id change.
            boolean rowsInvalid = composer.changed(accountCounts) | membersChanged2 | composer.changed(accountIdHex);
            Object rememberedRows = composer.rememberedValue();
            if (rowsInvalid || rememberedRows == empty) {
                Iterable members = chatController.getMembers();
                ArrayList otherMembers = new ArrayList<>();
                for (Object item : members) {
                    AppGroupMemberRecordFfi member = (AppGroupMemberRecordFfi) item;
                    if (accountIdHex != null) {
                        String selfId;
                        // A self id that ws8.t0 accepts counts as absent, and then no member is
                        // skipped.
                        if (!ws8.t0(accountIdHex)) {
                            selfId = accountIdHex;
                        } else {
                            selfId = null;
                        }
                        if (selfId != null) {
                            // A member is skipped if its member id or its account value matches
                            // self under dt8.U. The account value falls back to the member id when
                            // it is null or ws8.t0 accepts it. Example: a member whose id differs
                            // from self but whose account equals self is skipped at the second
                            // test.
                            if (dt8.U(member.getMemberIdHex(), selfId)) {
                                continue;
                            }
                            String account = member.getAccount();
                            if (account != null) {
                                if (ws8.t0(account)) {
                                    account = null;
                                }
                                if (account == null) {
                                    account = member.getMemberIdHex();
                                }
                            } else {
                                account = member.getMemberIdHex();
                            }
                            if (dt8.U(account, selfId)) {
                                continue;
                            }
                        }
                    }
                    otherMembers.add(item);
                }
                ArrayList rows = new ArrayList<>();
                for (Object item : otherMembers) {
                    AppGroupMemberRecordFfi member = (AppGroupMemberRecordFfi) item;
                    // Members whose npub is null or accepted by ws8.t0 produce no row and are
                    // dropped.
                    String npub = accountManager.toNpub(member.getMemberIdHex());
                    if (ws8.t0(npub)) {
                        npub = null;
                    }
                    ValueHolder row;
                    if (npub == null) {
                        row = null;
                    } else {
                        String memberIdHex = member.getMemberIdHex();
                        String lookupId = member.getMemberIdHex();
                        // Display name order: what getNicknameFor returns for the active pubkey
                        // and this member, then getDisplayCacheName, then getDefaultDisplayName.
                        String displayName = accountManager.getNicknameFor(accountManager.getActivePubkeyHex(), lookupId);
                        if (displayName == null) {
                            displayName = accountManager.getDisplayCacheName(lookupId);
                        }
                        if (displayName == null) {
                            displayName = accountManager.getDefaultDisplayName(lookupId);
                        }
                        UserProfileMetadataFfi profile = accountManager.getUserProfile(member.getMemberIdHex());
                        // nip05 is null when getUserProfile returns null.
                        String nip05 = profile != null ? profile.getNip05() : null;
                        String contact = accountManager.getContactName(member.getMemberIdHex());
                        row = new ForwardMemberRow(memberIdHex, npub, displayName, nip05, contact);
                    }
                    if (row != null) {
                        rows.add(row);
                    }
                }
                composer.updateRememberedValue(rows);
                rememberedRows = rows;
            }
            result = (List) rememberedRows;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1320370361);
            composer.endReplaceGroup();
            result = oc3.X;
        }
        // The result pairs the rows, or oc3.X while locked, with the unlocked flag.
        return new AccountSelection(result, unlocked);
    }

    /**
     * Returns {@code str} if one of the accounts carries exactly that label, otherwise null.
     *
     * @param str label to look for, may be null
     * @param arrayList accounts to match against
     */
    public static final String findMatchingLabel(String str, ArrayList arrayList) {
        // A null label or an empty list returns null without scanning.
        if (str == null || arrayList.isEmpty()) {
            return null;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The first account whose label uo4.l matches ends the scan; the caller's own string
            // is returned rather than the account's label.
            if (uo4.l(((AccountSummaryFfi) it.next()).getLabel(), str)) {
                return str;
            }
        }
        return null;
    }
}
