/*
 * Keeps the main shell's selection and share state across process restarts by mirroring the chosen
 * account ref, group id and pending share request id into the SavedStateHandle. Construction seeds
 * the account repository's expansion tracker from a saved bundle, registers a
 * ComposerExpansionSaver listener on it, and exposes the chat, connection, sync, loading and
 * message-cache states owned by ChatSubscriptionMap. resolveSession swaps the ChatSession for a
 * profile slot and account, carrying cached data over when it can; restoreSelection and
 * findMatchingGroupId read chats from that session. onCleared closes the listener handle.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.SavedStateHandle;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class MainShellViewModel extends ViewModel {

    /**
     * Backing store for the keys main_shell_selected_account_ref, main_shell_selected_group_id and
     * main_shell_pending_share_request_id; every setter below writes memory and storage together.
     */
    public final SavedStateHandle storage;
    /**
     * Owner of the chat, connection, sync, loading and message-cache states exposed here, and of
     * claiming and the per-slot session cache.
     */
    public final ChatSubscriptionMap sharedState;
    public final ExpansionListenerHandle executor;
    /**
     * A share the user picked; it takes precedence over pendingShare in getCurrentShare.
     */
    public final MutableState selectedShare;
    /**
     * A share held after acceptShare or a matching onShareUpdated; selectShare with a different id
     * drops it.
     */
    public final MutableState pendingShare;
    public final MutableState selectedAccountGroup;
    public final MutableState connectionStatus;
    public final MutableState syncStatus;
    public final MutableState loadingFlag;
    public final SnapshotStateMap sessionMap;
    public String selectedAccountRef;
    public String selectedGroupId;
    /**
     * True while a restored group id still has to be applied by restoreSelection; set false once
     * it has run to the end.
     */
    public boolean hasSelectedGroup;
    public String pendingShareRequestId;

    /**
     * Builds its own ChatSubscriptionMap over the same repository.
     */
    public MainShellViewModel(AccountRepository accountRepository, SavedStateHandle storageP) {
        this(accountRepository, storageP, new ChatSubscriptionMap(accountRepository));
    }

    public MainShellViewModel(AccountRepository accountRepository, SavedStateHandle storageP, ChatSubscriptionMap sharedStateP) {
        this.storage = storageP;
        this.sharedState = sharedStateP;

        ResourceTracker resourceTracker = accountRepository.expansionTracker;

        // An absent or inconsistent bundle yields oc3.X rather than null, so the loop below needs
        // no null check.
        Iterable defaultExpansionState = MainShellViewModel.decodeExpansionStates((Bundle) storageP.get("main_shell_composer_expansion"));

        ArrayDeque order = (ArrayDeque) resourceTracker.currentEntry;
        MessageCache entries = (MessageCache) resourceTracker.lock;
        // Seed the tracker from the saved state only when it holds nothing yet
        if (entries.isEmpty()) {
            ArrayList<Pair> validStates = new ArrayList<>();
            for (SavedComposerExpansion item : (Iterable<SavedComposerExpansion>) defaultExpansionState) {
                ValueSetting value = new ValueSetting(item.mode, item.manualHeightDp);
                // Pairs are skipped when ws8.t0 holds for either id or ResourceTracker.isValid
                // rejects the value.
                if (ws8.t0(item.accountRef) || ws8.t0(item.groupIdHex) || !ResourceTracker.isValid(value)) {
                    continue;
                }
                validStates.add(new Pair(item, value));
            }
            for (Pair pair : (List<Pair>) wk1.c1(32, validStates)) {
                SavedComposerExpansion item = (SavedComposerExpansion) pair.getFirst();
                ValueSetting value = (ValueSetting) pair.getSecond();
                // Each stored entry takes a fresh generation in list order: with generation 5
                // before the loop, three entries get 6, 7 and 8.
                resourceTracker.generation += 1L;
                GroupKey2 key = new GroupKey2(item.accountRef, item.groupIdHex);
                entries.put(key, new GroupEntry(value, 0L, resourceTracker.generation, null));
                // Removing first keeps each key once in the order deque; a repeated key moves to
                // the end and its map entry is overwritten.
                order.remove(key);
                order.addLast(key);
            }
        }

        // The saver is added to the listeners, then invoked once with the tracker's current
        // snapshot before any change arrives; the handle keeps both so onCleared can close them
        // together.
        ComposerExpansionSaver unregister = new ComposerExpansionSaver(this);
        ((LinkedHashSet) resourceTracker.listeners).add(unregister);
        unregister.invoke(resourceTracker.snapshot());
        this.executor = new ExpansionListenerHandle(resourceTracker, unregister);

        // Neither share object comes from storage; only the pending request id is read back, at
        // the end of the constructor.
        this.selectedShare = mca.a0(null);
        this.pendingShare = mca.a0(null);
        ChatSubscriptionMap state = this.sharedState;
        // These are the very state objects held by sharedState, not copies, so a write through
        // either side is seen by both.
        this.selectedAccountGroup = state.groupState;
        this.connectionStatus = state.connectionState;
        this.syncStatus = state.syncState;
        this.loadingFlag = state.loadingState;
        this.sessionMap = state.messageCache;
        this.selectedAccountRef = (String) this.storage.get("main_shell_selected_account_ref");
        this.selectedGroupId = (String) this.storage.get("main_shell_selected_group_id");
        // A saved group id alone marks a restore as pending, even when no account ref was saved;
        // restoreSelection then clears it.
        this.hasSelectedGroup = this.selectedGroupId != null;
        this.pendingShareRequestId = (String) this.storage.get("main_shell_pending_share_request_id");
    }

    public final MutableState getSelectedShare() {
        return this.selectedShare;
    }

    public final MutableState getPendingShare() {
        return this.pendingShare;
    }

    public final String getPendingShareRequestId() {
        return this.pendingShareRequestId;
    }

    public final MutableState getSelectedAccountGroup() {
        return this.selectedAccountGroup;
    }

    public final MutableState getSyncStatus() {
        return this.syncStatus;
    }

    public final MutableState getConnectionStatus() {
        return this.connectionStatus;
    }

    public final MutableState getLoadingFlag() {
        return this.loadingFlag;
    }

    public final SnapshotStateMap getSessionMap() {
        return this.sessionMap;
    }

    public final ShareItem getCurrentShare() {
        // The selected share wins; the pending one is the fallback, so null comes back only when
        // both are null.
        ShareItem shareItem = (ShareItem) this.selectedShare.getValue();
        if (shareItem == null) {
            return (ShareItem) this.pendingShare.getValue();
        }
        return shareItem;
    }

    public final boolean hasSelection() {
        return this.selectedAccountRef != null && this.selectedGroupId != null;
    }

    public final boolean hasAnyShare() {
        // True also when only a request id is pending, before any share object has arrived.
        return this.selectedShare.getValue() != null || this.pendingShare.getValue() != null || this.pendingShareRequestId != null;
    }

    @Override
    public final void onCleared() {
        this.executor.close();
    }

    public final boolean canClaim(int profileSlot, String accountRef) {
        return this.sharedState.tryClaim(profileSlot, accountRef);
    }

    public final boolean handleAction(
        AppStartState action, String reason,
        int profileSlot,
        boolean clear
    ) {
        ClaimAction claim = ClaimAction.INSTANCE;
        // The reason argument is what resolveSession and tryClaim receive as the account ref.
        boolean isClaim = action.equals(claim);
        ChatSubscriptionMap state = this.sharedState;

        // Example: ClaimAction with clear false and slot 2 resolves the session for slot 2, then
        // returns tryClaim(2, reason); with clear true nothing is resolved or claimed and the
        // result is true.
        if (isClaim && !clear) {
            this.resolveSession(profileSlot, reason);
        } else if (action.equals(OnboardingState.INSTANCE) || action instanceof FailedResult) {
            state.resetConnection();
        }

        // With clear set, every action returns true; CancelAction only returns false when clear is
        // false.
        if (!clear) {
            if (action.equals(CancelAction.INSTANCE)) {
                return false;
            }

            if (action.equals(claim)) {
                return state.tryClaim(profileSlot, reason);
            }
        }

        return true;
    }

    /** The saved state that the selection is kept in, as ResumableLambda 11 names it. */
    public final SavedStateHandle getSavedState() {
        return this.storage;
    }

    /** The chat shown (selectedAccountGroup), as ResumableLambda 11 names it. */
    public final MutableState getSelectedChat() {
        return this.selectedAccountGroup;
    }

    /** Whether a restored selection has still to be applied (hasSelectedGroup). */
    public final boolean getRestorePending() {
        return this.hasSelectedGroup;
    }

    public final void setRestorePending(boolean restorePending) {
        this.hasSelectedGroup = restorePending;
    }

    /**
     * The pending share request id and both share slots are left as they are.
     */
    public final void clearSelection() {
        this.selectedAccountRef = null;
        this.selectedGroupId = null;
        this.hasSelectedGroup = false;
        SavedStateHandle storage = this.storage;
        storage.remove("main_shell_selected_account_ref");
        storage.remove("main_shell_selected_group_id");
    }

    public final boolean acceptShare(ShareItem share, boolean selectAfterAccept) {
        String accountRef = share.id;
        MutableState selectedShare = this.selectedShare;
        ShareItem shareItem = (ShareItem) selectedShare.getValue();
        // Accepted only when uo4.l holds for the selected share's id (null if none) and the
        // incoming id.
        if (!uo4.l(shareItem != null ? shareItem.id : null, accountRef)) return false;

        this.pendingShare.setValue(share);
        selectedShare.setValue(null);
        // The share moves from selected to pending; its id becomes the stored request id only when
        // selectAfterAccept is true, otherwise any stored id is removed.
        this.setPendingShareRequestId(selectAfterAccept ? accountRef : null);
        return true;
    }

    public final boolean confirmAccountRef(String accountRef) {
        ShareItem shareItem = (ShareItem) selectedShare.getValue();
        if (!uo4.l(shareItem != null ? shareItem.id : null, accountRef)) return false;

        this.setPendingShareRequestId(accountRef);
        return true;
    }

    public final void selectShare(ShareItem share) {
        MutableState selectedShare = this.selectedShare;

        // Null only clears the selection; a pending share and request id survive.
        if (share == null) {
            selectedShare.setValue(null);
            return;
        }

        ShareItem current = getCurrentShare();
        // Computed before selectedShare is overwritten, since getCurrentShare would otherwise
        // return the new share itself and always match.
        boolean sameRequest = uo4.l(current != null ? current.id : null, share.id);

        selectedShare.setValue(share);
        if (!sameRequest) {
            this.pendingShare.setValue(null);
            this.setPendingShareRequestId(null);
        }
    }

    public final void onShareUpdated(String accountRef, ShareItem share) {
        // Updates are used only while nothing is selected or pending and the update is for the
        // stored request id.
        if (this.selectedShare.getValue() != null) {
            return;
        }
        MutableState pendingShare = this.pendingShare;
        if (pendingShare.getValue() != null || !uo4.l(this.pendingShareRequestId, accountRef)) {
            return;
        }

        // A share with the awaited id becomes pending; null or any other id abandons the request.
        if (share != null && share.id.equals(accountRef)) {
            pendingShare.setValue(share);
            return;
        }

        this.setPendingShareRequestId(null);
    }

    public final void setPendingShareRequestId(String pendingShareRequestId) {
        this.pendingShareRequestId = pendingShareRequestId;
        SavedStateHandle storage = this.storage;
        // Null removes the key instead of storing a null value.
        if (pendingShareRequestId == null) {
            storage.remove("main_shell_pending_share_request_id");
            return;
        }
        storage.set("main_shell_pending_share_request_id", pendingShareRequestId);
    }

    public final void restoreSelection(ChatSession accountSession, String activePubkeyHex) {
        String selectedGroupId = this.selectedGroupId;
        // Nothing happens without a saved group id and a pending restore.
        if (selectedGroupId == null || !this.hasSelectedGroup) {
            return;
        }

        MutableState selectedAccountGroup = this.selectedAccountGroup;

        // It also waits while a chat is already shown or the session is not loaded for
        // activePubkeyHex; such calls return early and leave the restore pending for a later call.
        if (selectedAccountGroup.getValue() != null
            || activePubkeyHex == null
            || !uo4.l(accountSession.getAccountRef(), activePubkeyHex)
            || !accountSession.isLoaded()
        ) {
            return;
        }

        String restoredValue = this.selectedAccountRef;
        // A saved selection for a different account is discarded, not applied.
        if (restoredValue == null || !restoredValue.equals(activePubkeyHex)) {
            this.clearSelection();
            return;
        }

        ArrayList list = wk1.P0(accountSession.getActiveChats(), accountSession.getArchivedChats());

        Object selected = null;
        int size = list.size();
        // Searches the list wk1.P0 builds from active and archived chats; the first item whose
        // group id satisfies dt8.U wins.
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            if (dt8.U(((ChatListItem) item).group.getGroupIdHex(), selectedGroupId)) {
                selected = item;
                break;
            }
        }

        // Set even when nothing matched, in which case the saved ids are cleared below.
        selectedAccountGroup.setValue(selected);
        this.connectionStatus.setValue(new ConnectionState(null, 0L, null, 0L, null, null, null, 127));
        Boolean cleared = Boolean.FALSE;
        this.syncStatus.setValue(cleared);
        this.loadingFlag.setValue(cleared);
        // Cleared whether or not a chat matched, so a failed restore is not retried.
        this.hasSelectedGroup = false;

        if (selectedAccountGroup.getValue() == null) {
            this.clearSelection();
        }
    }

    public final ChatController getOrCreateCachedValue(
        String groupId,
        String chatGroup,
        int itemType,
        int identityType,
        yx3 factory
    ) {
        ChatSubscriptionMap state = this.sharedState;
        // Both types and both ids form the key, so the same group under another item or identity
        // type gets its own controller.
        CacheKey key = new CacheKey(itemType, identityType, groupId, chatGroup);
        LinkedHashMap cachedValues = state.cachedValues;
        Object value = cachedValues.get(key);
        // A null from the factory is stored but still reads as a miss, so the factory runs again
        // next time.
        if (value == null) {
            value = factory.b();
            cachedValues.put(key, value);
        }
        return (ChatController) value;
    }

    public final ChatSession resolveSession(int profileSlot, String activePubkeyHex) {
        ChatSubscriptionMap itView = this.sharedState;
        AccountRepository accountRepository = itView.accountRepository;
        MutableState groupState = itView.groupState;
        MutableState connectionState = itView.connectionState;
        MutableState sessionState = itView.sessionState;

        // The session cached for the last slot and account asked for.
        SessionCacheEntry sessionCacheEntry = (SessionCacheEntry) sessionState.getValue();

        // Example: with a cached entry for account A at slot 1, resolveSession(1, A) returns it
        // unchanged, while resolveSession(1, B) or resolveSession(2, A) builds a new session.
        if (sessionCacheEntry != null && uo4.l(sessionCacheEntry.key, activePubkeyHex) && sessionCacheEntry.position == profileSlot) {
            return sessionCacheEntry.session;
        }

        ConnectionState connection = (ConnectionState) connectionState.getValue();
        SessionSnapshot snapshot = null;
        // True only when moving to a different non-null account on the same slot as the cached
        // entry.
        boolean switchingKey = activePubkeyHex != null
            && !uo4.l(sessionCacheEntry != null ? sessionCacheEntry.key : null, activePubkeyHex)
            && sessionCacheEntry != null
            && sessionCacheEntry.position == profileSlot;

        ChatListItem groupValue = (ChatListItem) groupState.getValue();
        // Keep the current chat and connection only when switching to another account on the same slot
        ChatBinding preserved = null;
        if (groupValue != null
            && uo4.l(connection.accountRef, activePubkeyHex)
            && connection.pendingSession != null
            && switchingKey) {
            preserved = new ChatBinding(groupValue, connection);
        }

        itView.releaseClaim();
        itView.clearPending();
        // Written back after releaseClaim and clearPending, so whatever those calls change in the
        // chat and connection states is overridden here.
        if (preserved != null) {
            groupState.setValue(preserved.chat);
            connectionState.setValue(preserved.connection);
        }

        ChatSession nextAccountSession = new ChatSession(accountRepository,
                new MergedMethodReference(0, itView, ChatSubscriptionMap.class, "claimInitialConnectionPresentation",
                        "claimInitialConnectionPresentation()Z", 0, (byte) 10));
        AccountClient client = accountRepository.client;
        sessionState.setValue(new SessionCacheEntry(activePubkeyHex, profileSlot, nextAccountSession));
        // With no earlier session there is nothing to snapshot or close.
        if (sessionCacheEntry == null) {
            accountRepository.currentAccount = nextAccountSession;
            client.onChange = new RepositoryCallback(accountRepository, (byte) 14);
            return nextAccountSession;
        }

        ChatSession candidate = sessionCacheEntry.session;
        // The old session's data is snapshotted only while it is still the repository's current
        // account.
        ChatRepository active = accountRepository.currentAccount == candidate ? candidate : null;

        if (active != null) {
            LinkedHashMap entries = active.entries;
            String activeRef = active.accountRef;
            // An old session with no account ref or no entries yields no snapshot, so the new
            // session starts without carried-over data.
            if (activeRef != null && !entries.isEmpty()) {
                // Chat and group maps are copied shallowly into new LinkedHashMaps; each entry
                // value goes through SessionValue.copy().
                LinkedHashMap chats = new LinkedHashMap<>(active.chatsByKey);
                LinkedHashMap groups = new LinkedHashMap<>(active.groupsByKey);
                LinkedHashMap copiedEntries = new LinkedHashMap<>(mf5.P(entries.size()));
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    copiedEntries.put(entry.getKey(), ((SessionValue) entry.getValue()).copy());
                }
                snapshot = new SessionSnapshot(activeRef, chats, groups, copiedEntries, active.lastActivity);
            }
        }

        accountRepository.currentAccount = nextAccountSession;
        if (snapshot != null) {
            String activeKey = accountRepository.getActivePubkeyHex();
            // Carry the previous session's cached state over when it belongs to the same account
            if (!nextAccountSession.closed
                && activeKey != null
                && uo4.l(snapshot.accountRef, activeKey)
                && (nextAccountSession.getAccountRef() == null
                    || uo4.l(nextAccountSession.getAccountRef(), activeKey))) {
                nextAccountSession.accountRef = activeKey;
                nextAccountSession.accountRefState.setValue(activeKey);
                LinkedHashMap chatsByKey = nextAccountSession.chatsByKey;
                chatsByKey.clear();
                chatsByKey.putAll(snapshot.chats);
                LinkedHashMap groupsByKey = nextAccountSession.groupsByKey;
                groupsByKey.clear();
                groupsByKey.putAll(snapshot.groups);
                LinkedHashMap sessionEntries = nextAccountSession.entries;
                sessionEntries.clear();
                LinkedHashMap savedEntries = snapshot.entries;
                // Entries pass through copy() again on the way in, so the session gets different
                // instances from those in the snapshot.
                Map restoredEntries = new LinkedHashMap<>(mf5.P(savedEntries.size()));
                for (Map.Entry entry : (Set<Map.Entry>) savedEntries.entrySet()) {
                    restoredEntries.put(entry.getKey(), ((SessionValue) entry.getValue()).copy());
                }
                sessionEntries.putAll(restoredEntries);
                nextAccountSession.lastActivity = snapshot.lastActivity;
                // Each restored entry is applied after lastActivity is set, in the map's insertion
                // order.
                for (Map.Entry entry : (Set<Map.Entry>) sessionEntries.entrySet()) {
                    nextAccountSession.applyEntry((String) entry.getKey(), (SessionValue) entry.getValue());
                }
                // The session is then marked ready and neither syncing nor active.
                nextAccountSession.readyState.setValue(Boolean.TRUE);
                nextAccountSession.setSyncing(false);
                nextAccountSession.setActive(false);
            }
        }

        // The change callback is reinstalled on this path too; the old session is closed last,
        // after its data has been snapshotted and the new session installed.
        client.onChange = new RepositoryCallback(accountRepository, (byte) 14);
        candidate.close();
        return nextAccountSession;
    }

    private static Iterable decodeExpansionStates(Bundle bundle) {
        // Any missing bundle or array yields oc3.X, as do arrays whose four lengths differ.
        if (bundle == null) {
            return oc3.X;
        }

        ArrayList<String> accountRefs = bundle.getStringArrayList("account_refs");
        if (accountRefs == null) {
            return oc3.X;
        }

        ArrayList<String> groupIds = bundle.getStringArrayList("group_ids");
        if (groupIds == null) {
            return oc3.X;
        }

        ArrayList<String> modeNames = bundle.getStringArrayList("modes");
        if (modeNames == null) {
            return oc3.X;
        }

        float[] manualHeights = bundle.getFloatArray("manual_heights_dp");
        if (manualHeights == null) return oc3.X;
        if (!(accountRefs.size() == groupIds.size()) ||
            !(accountRefs.size() == modeNames.size()) ||
            !(accountRefs.size() == manualHeights.length)
        ) {
            return oc3.X;
        }

        // Example: when the range qi7.y gives covers three indices and the second mode name is not
        // an ExpansionMode constant, entries for the first and third come back.
        IntRange indices = qi7.y(accountRefs);
        ArrayList<SavedComposerExpansion> result = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (((IntIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();

            ExpansionMode expansionMode;
            try {
                expansionMode = ExpansionMode.valueOf(modeNames.get(index));
            } catch (Throwable e) {
                expansionMode = null;
            }
            if (expansionMode == null) {
                continue;
            }

            float height = manualHeights[index];
            Float manualHeight = height;
            // NaN marks an entry saved without a manual height.
            if (Float.isNaN(height)) {
                manualHeight = null;
            }

            SavedComposerExpansion blockState = new SavedComposerExpansion(
                    accountRefs.get(index),
                    groupIds.get(index), expansionMode, manualHeight);
            result.add(blockState);
        }
        return result;
    }

    /**
     * Returns the available group id whose ChatEditPolicy.chatIdFor with the account ref equals
     * the current share's group id, or null when there is no usable share, account ref, loaded
     * session or match.
     */
    public final String findMatchingGroupId(int profileSlot, String actualAccountRef) {
        ShareItem currentShare = getCurrentShare();

        if (currentShare == null) {
            return null;
        }

        String targetChatId = currentShare.groupId;

        if (targetChatId == null || ws8.t0(targetChatId) || actualAccountRef == null) {
            return null;
        }

        // This can replace the cached session for the slot as a side effect.
        ChatSession chatSession = this.resolveSession(profileSlot, actualAccountRef);

        if (!(uo4.l(chatSession.getAccountRef(), actualAccountRef) && chatSession.isLoaded())) return null;

        ArrayList list = wk1.P0(chatSession.getActiveChats(), chatSession.getArchivedChats());
        // The set drops duplicate group ids while keeping first-seen order, active chats before
        // archived ones.
        LinkedHashSet<String> availableGroups = new LinkedHashSet<>();
        int size = list.size();
        for (int index = 0; index < size; index++) {
            availableGroups.add(((ChatListItem) list.get(index)).group.getGroupIdHex());
        }

        if (ws8.t0(actualAccountRef) || availableGroups.isEmpty()) {
            return null;
        }

        // The first group in that order whose derived chat id matches wins.
        for (String groupId : availableGroups) {
            if (uo4.l(ChatEditPolicy.chatIdFor(actualAccountRef, groupId), targetChatId)) {
                return groupId;
            }
        }

        return null;
    }
}
