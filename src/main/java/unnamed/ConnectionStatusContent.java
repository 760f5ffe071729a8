/*
 * Composes the connection indicator and the content below it. It reads network flags, the active
 * pubkey and the retry counter from the AccountManager and checks them against the
 * ChatRepository's readiness state to pick a ConnectionAttempt. It then moves a remembered
 * IndicatorModel to match that attempt and writes the result back through a remembered task and an
 * effect. Inside one layout node it shows either the account action bar, wired to many remembered
 * callbacks, or the conversation content. Each callback sits in a composer slot and is rebuilt
 * only when its keys change, so the remember calls must run in the same order on every
 * composition.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.runtime.State;

/**
 * Composable body that shows the connection status indicator and then either the
 * account panel or the conversation content.
 */
public final class ConnectionStatusContent implements oy3 {

    public final AccountManager viewModel;
    /**
     * Source of the readiness state and of revalidateConnectionReadiness, and a remember key for
     * most callbacks below.
     */
    public final ChatRepository connectionState;
    /**
     * Fixed when the instance is built: true composes AccountActions, false composes
     * ConversationContent.
     */
    public final boolean showAccounts;
    /**
     * Live set read for the account count and the allSelected check, and handed to most
     * account-bar callbacks.
     */
    public final SnapshotStateSet accounts;
    public final SelectionArchiveState layoutMode;
    public final Set selectedIds;
    /**
     * The selected chat; null turns off the read-state, archive and active flags and hasSelection.
     */
    public final ChatListItem selectedAccount;
    public final boolean allowRetry;
    /**
     * Position of the selection in items; null counts as 0 for hasPrevious and makes hasNext
     * false.
     */
    public final Integer selectedIndex;
    public final List items;
    public final List relays;
    public final Context context;
    public final ChatActionState callbacks;
    public final boolean showArchived;
    public final List filters;
    public final LazyListState sortOrder;
    public final long timeoutMillis;
    public final MutableState onSelect;
    public final boolean isEnabled;
    public final String pubkeyHex;
    public final FocusRequester navigator;
    /**
     * Used only in the conversation branch, as the single input of three callbacks compared with
     * composer.changed.
     */
    public final ay3 onRetry;
    /**
     * Passed with the AccountManager into the launch ActionTask.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher accountRepository;
    public final yx3 onClick;
    public final ay3 onDismiss;
    /**
     * Captured by MemberFilter together with relays.
     */
    public final MutableState onToggle;
    /**
     * Used only by ConnectionBinder.
     */
    public final MutableLongState scope;

    /**
     * Only stores the captured values; all reading and composing happens in m.
     */
    public ConnectionStatusContent(
            AccountManager viewModel,
            ChatRepository connectionState,
            boolean showAccounts,
            SnapshotStateSet accounts,
            SelectionArchiveState layoutMode,
            Set selectedIds,
            ChatListItem selectedAccount,
            boolean allowRetry,
            Integer selectedIndex,
            List items,
            List relays,
            Context context,
            ChatActionState callbacks,
            boolean showArchived,
            List filters,
            LazyListState sortOrder,
            long timeoutMillis,
            MutableState onSelect,
            boolean isEnabled,
            String pubkeyHex,
            FocusRequester navigator,
            ay3 onRetry,
            androidx.activity.compose.ManagedActivityResultLauncher accountRepository,
            yx3 onClick,
            ay3 onDismiss,
            MutableState onToggle,
            MutableLongState scope) {
        this.viewModel = viewModel;
        this.connectionState = connectionState;
        this.showAccounts = showAccounts;
        this.accounts = accounts;
        this.layoutMode = layoutMode;
        this.selectedIds = selectedIds;
        this.selectedAccount = selectedAccount;
        this.allowRetry = allowRetry;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.relays = relays;
        this.context = context;
        this.callbacks = callbacks;
        this.showArchived = showArchived;
        this.filters = filters;
        this.sortOrder = sortOrder;
        this.timeoutMillis = timeoutMillis;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
        this.pubkeyHex = pubkeyHex;
        this.navigator = navigator;
        this.onRetry = onRetry;
        this.accountRepository = accountRepository;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.scope = scope;
    }

    /**
     * Composable body called with the Composer and the changed flags. It either composes
     * everything or skips the group, and returns tp9.a in both cases.
     */
    @Override
    public final Object m(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changedFlags = (Integer) o2;
        // When the low two bits of the flags are 2, the composer may skip this body and keep the
        // previous output, which sends control to skipToGroupEnd.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            AccountManager accountManager = this.viewModel;
            // The flow's value is cast to UiFlags, so blockedChatsFlow must emit UiFlags;
            // networkAvailable from it decides online.
            State networkState = eo9.s(accountManager.blockedChatsFlow, composer);
            String pubkey = accountManager.getActivePubkeyHex();
            int retryCount = accountManager.retryCounter.g();
            boolean online = ((UiFlags) networkState.getValue()).networkAvailable;

            // Derive the connection attempt from the network and the readiness state
            ChatRepository connStateOwner = this.connectionState;
            ChatListConnectionState state = connStateOwner.stateHolder.current();
            ConnectionAttempt currentPhase = ConnectionAttempt.NoAttempt;
            // With no pubkey the result stays NoAttempt even when offline. With a pubkey and the
            // device online, the state must belong to that pubkey (uo4.l) and carry a
            // runtimeGeneration equal to retryCount. Then Attempting maps to Connecting and Ready
            // to Connected. Validating, any other phase, a different account or a stale generation
            // all leave NoAttempt.
            if (pubkey != null) {
                if (!online) {
                    currentPhase = ConnectionAttempt.Offline;
                } else if (uo4.l(state.accountRef, pubkey) && state.runtimeGeneration == retryCount) {
                    SyncPhase phase = state.phase;
                    if (phase != ReadinessPhase.Validating) {
                        if (phase == ReadinessPhase.Attempting) {
                            currentPhase = ConnectionAttempt.Connecting;
                        } else if (phase == ReadinessPhase.Ready) {
                            currentPhase = ConnectionAttempt.Connected;
                        }
                    }
                }
            }

            // Indicator model, remembered per repository, account and retry count
            boolean keysChanged = composer.changed(connStateOwner) | composer.changed(pubkey) | composer.changed(retryCount);
            Object object = composer.rememberedValue();
            IndicatorState offline = IndicatorState.Offline;
            IndicatorState hidden = IndicatorState.Hidden;
            IndicatorState connecting = IndicatorState.Connecting;
            Object empty = iq1.a;
            // A new repository, pubkey or retry count discards the old model and seeds a fresh one
            // from the current phase. For example, if the key change happens while connected, the
            // new model takes the ordinal 3 seed, Hidden, not JustConnected.
            if (keysChanged || object == empty) {
                // Initial indicator from current phase
                IndicatorModel initial;
                // Seeding by ordinal: 0 gives an Offline model with the flag set, 1 and 3 a Hidden
                // model without it, 2 a Connecting model with it.
                switch (currentPhase.ordinal()) {
                    case 0:
                        initial = new IndicatorModel(offline, true, currentPhase);
                        break;
                    case 1:
                    case 3:
                        initial = new IndicatorModel(hidden, false, currentPhase);
                        break;
                    case 2:
                        initial = new IndicatorModel(connecting, true, currentPhase);
                        break;
                    default:
                        // Reached only for an ordinal outside 0..3; the body returns null without
                        // emitting anything more.
                        UnreachableHandler.handle();
                        return null;
                }
                object = mca.a0(initial);
                composer.updateRememberedValue(object);
            }
            State indicatorState = (MutableState) object;
            IndicatorModel value;
            // Models are compared by attempt alone, so the remembered model is reused until the
            // phase changes.
            if (((IndicatorModel) indicatorState.getValue()).attempt == currentPhase) {
                // Phase unchanged, reuse the current model
                value = (IndicatorModel) indicatorState.getValue();
            } else {
                // Phase changed, move the indicator to match
                IndicatorModel current = (IndicatorModel) indicatorState.getValue();
                // On a phase change, ordinal 1 derives the new model from the current one through
                // IndicatorModel.copy. Ordinal 3 gives JustConnected only if the current model is
                // visible, and Hidden if it is not. Ordinals 0 and 2 build the same models as the
                // seed.
                switch (currentPhase.ordinal()) {
                    case 0:
                        value = new IndicatorModel(offline, true, currentPhase);
                        break;
                    case 1:
                        value = IndicatorModel.copy(current, currentPhase, 2);
                        break;
                    case 2:
                        value = new IndicatorModel(connecting, true, currentPhase);
                        break;
                    case 3:
                        if (current.visible) {
                            value = new IndicatorModel(IndicatorState.JustConnected, false, currentPhase);
                        } else {
                            value = new IndicatorModel(hidden, false, currentPhase);
                        }
                        break;
                    default:
                        UnreachableHandler.handle();
                        return null;
                }
            }

            // Store the new model after composition
            boolean modelChanged = composer.changed(indicatorState) | composer.changed(value);
            Object commit = composer.rememberedValue();
            // Rebuilt whenever the target state or the new model differs, so the task given to
            // kz1.o carries the model computed in this pass.
            if (modelChanged || commit == empty) {
                commit = new ActionTask(value, indicatorState, (byte) 14);
                composer.updateRememberedValue(commit);
            }
            kz1.o((Function0) commit, composer);

            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(u75.a);
            Object counterSlot = composer.rememberedValue();
            // The counter starts at 0, and its current value is passed to both showStatusRow and
            // showLabels.
            MutableIntState count = (MutableIntState) (counterSlot == empty ? StringFormatter.rememberCounter(0, composer) : counterSlot);
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object lifecycleEffect = composer.rememberedValue();
            if (ownerChanged || lifecycleEffect == empty) {
                // Rebuilt only for a different LifecycleOwner instance; it receives the counter
                // state that it can change.
                lifecycleEffect = new LifecycleEffect(lifecycleOwner, count, (byte) 0);
                composer.updateRememberedValue(lifecycleEffect);
            }
            kz1.g(lifecycleOwner, (Function1) lifecycleEffect, composer);
            int counterValue = count.getIntValue();
            // The status row gets the resolved indicator and the counter; the title gets the
            // pubkey and retry count instead.
            GroupComposables.showStatusRow(accountManager, connStateOwner, value.indicator, counterValue, composer, 0x48);
            GroupComposables.showTitle(accountManager, connStateOwner, pubkey, retryCount, composer, 0x48);

            boolean networkAvailable = ((UiFlags) networkState.getValue()).networkAvailable;
            boolean networkValidated = ((UiFlags) networkState.getValue()).networkValidated;
            boolean ownerStateChanged = composer.changedInstance(connStateOwner);
            Object rememberedCallback = composer.rememberedValue();
            if (ownerStateChanged || rememberedCallback == empty) {
                // Bound reference to revalidateConnectionReadiness on this repository, recreated
                // only for a new repository instance; showLabels receives it as revalidate.
                rememberedCallback = new ClientSupplier(0, connStateOwner, ChatRepository.class, "revalidateConnectionReadiness", "revalidateConnectionReadiness()V", 0, (byte) 1);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function0 revalidate = (Function0) rememberedCallback;
            // Keys for the effect passed to kz1.n: repository, pubkey, retry count and the chosen
            // model. The last two slots are filled after showLabels and before the array is used.
            Object[] keys = new Object[4];
            keys[0] = connStateOwner;
            keys[1] = pubkey;
            GroupComposables.showLabels(connStateOwner, pubkey, retryCount, networkAvailable, networkValidated, counterValue, revalidate, composer, 0x8);
            keys[2] = retryCount;
            keys[3] = value;
            boolean effectChanged = composer.changed(value) | composer.changed(indicatorState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                // Cached by model and target state; kz1.n receives it together with the four-key
                // array.
                effect = new ChatSnapshotRequest(value, indicatorState, null, (byte) 24);
                composer.updateRememberedValue(effect);
            }
            kz1.n(keys, (Function2) effect, composer);

            // Read here so the conversation branch can place its items by the indicator chosen
            // above.
            IndicatorState itemPlacement = value.indicator;

            MeasurePolicy policy = vl1.a(n56.c_2, nj1.m0, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = uo4.Y(composer, Modifier.Companion);

            // Emits one reusable layout node: created with jw4.R0 when inserting and reused
            // otherwise. It then gets the measure policy, the composition locals, the composite
            // key hash and the modifier, and endNode closes it after either branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, policy);
            lc9.e(o56.d0, composer, compositionLocals);
            Integer keyHash = compositeKey;
            lc9.e(o56.f0, composer, keyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, modifier);

            // Each branch has its own replace-group key, so flipping showAccounts replaces the
            // content instead of reusing its slots.
            if (showAccounts) {
                composer.startReplaceGroup(717312515);
                SnapshotStateSet accounts = this.accounts;
                int accountCount = accounts.size();
                boolean hasAccounts = !accounts.isEmpty();
                Set selectedIds = this.selectedIds;
                // Needs a non-empty selectedIds that accounts fully contains. For example,
                // accounts {a, b} with selectedIds {a, b} gives true, with {a, c} false, and an
                // empty selection is always false.
                boolean allSelected = !selectedIds.isEmpty() && accounts.containsAll((Collection) selectedIds);
                ChatListItem chatListModel = this.selectedAccount;
                boolean isAdmin;
                // The header's Mark as read (isAdmin) and Mark as unread (isOutsider) follow the
                // selected chat's read state; with no selection neither is offered.
                if (chatListModel != null) {
                    AccountSummaryFfi summary = accountManager.findAccountByLabel();
                    isAdmin = chatListModel.hasUnread();
                } else {
                    isAdmin = false;
                }
                // Mark as unread: a selected chat without unread messages.
                boolean isOutsider;
                // isOutsider is true only for a selected chat without unread messages, so the two
                // flags are never both true.
                if (chatListModel != null) {
                    AccountSummaryFfi summary = accountManager.findAccountByLabel();
                    if (!chatListModel.hasUnread()) {
                        AccountSummaryFfi activeSummary = accountManager.findAccountByLabel();
                        isOutsider = true;
                    } else {
                        isOutsider = false;
                    }
                } else {
                    isOutsider = false;
                }
                boolean hasSelection = chatListModel != null;
                AppGroupRecordFfi record;
                // False when nothing is selected, when the chat has no record, or when its record
                // is archived.
                boolean isUnarchived = chatListModel != null && (record = chatListModel.record) != null && !record.getArchived();
                boolean isActive = chatListModel != null && chatListModel.isActive();
                Integer selectedIndex = this.selectedIndex;
                int indexValue = 0;
                if (selectedIndex != null) {
                    indexValue = selectedIndex.intValue();
                }
                // For example, index 3 gives true; index 0 or a null selectedIndex gives false.
                boolean hasPrevious = indexValue > 0;
                List items = this.items;
                // Compares the index with qi7.z(items); a null index always gives false.
                boolean hasNext = selectedIndex != null && selectedIndex.intValue() < qi7.z(items);

                Object accountsSlot = composer.rememberedValue();
                // Has no change keys: it is built once for this slot and keeps the accounts set it
                // was first given.
                if (accountsSlot == empty) {
                    accountsSlot = new AccountsSnapshot(accounts);
                    composer.updateRememberedValue(accountsSlot);
                }
                Function0 onAccounts = (Function0) accountsSlot;

                List relays = this.relays;
                boolean relaysChanged = composer.changedInstance(relays);
                SelectionArchiveState layoutMode = this.layoutMode;
                // Keys are the relays instance, the layoutMode ordinal, the AccountManager and the
                // repository, plus context just below; accounts is not a key.
                boolean dragKeysChanged = relaysChanged | composer.changed(layoutMode.ordinal()) | composer.changedInstance(accountManager) | composer.changedInstance(connStateOwner);
                Context context = this.context;
                boolean dragChanged = dragKeysChanged | composer.changedInstance(context);
                Object dragSlot = composer.rememberedValue();
                if (dragChanged || dragSlot == empty) {
                    dragSlot = new DragRecognizer(relays, layoutMode, accountManager, accounts, connStateOwner, context);
                    composer.updateRememberedValue(dragSlot);
                }
                Function0 onDrag = (Function0) dragSlot;

                boolean filterChanged = composer.changedInstance(relays);
                Object filterSlot = composer.rememberedValue();
                // Keyed only on the relays instance.
                if (filterChanged || filterSlot == empty) {
                    filterSlot = new MemberFilter(relays, onToggle, (byte) 0);
                    composer.updateRememberedValue(filterSlot);
                }
                Function0 onRelayFilter = (Function0) filterSlot;

                ChatActionState callbacks = this.callbacks;
                // Rebuilt when either the callbacks holder or the relays list is a new instance.
                boolean relayActionChanged = composer.changedInstance(callbacks) | composer.changedInstance(relays);
                Object relayActionSlot = composer.rememberedValue();
                if (relayActionChanged || relayActionSlot == empty) {
                    relayActionSlot = new ActionTask(relays, callbacks, (byte) 9);
                    composer.updateRememberedValue(relayActionSlot);
                }
                Function0 onRelayAction = (Function0) relayActionSlot;

                boolean selectionChanged = composer.changedInstance(chatListModel) | composer.changedInstance(accountManager) | composer.changedInstance(connStateOwner);
                Object selectionSlot = composer.rememberedValue();
                // Has the same inputs and keys as the next handler; only the trailing variant byte
                // (2 against 3) differs, and each has its own slot.
                if (selectionChanged || selectionSlot == empty) {
                    selectionSlot = new SelectionHandler(chatListModel, accountManager, accounts, connStateOwner, (byte) 2);
                    composer.updateRememberedValue(selectionSlot);
                }
                Function0 onSelectionAction = (Function0) selectionSlot;

                boolean alternateChanged = composer.changedInstance(chatListModel) | composer.changedInstance(accountManager) | composer.changedInstance(connStateOwner);
                Object alternateSlot = composer.rememberedValue();
                if (alternateChanged || alternateSlot == empty) {
                    alternateSlot = new SelectionHandler(chatListModel, accountManager, accounts, connStateOwner, (byte) 3);
                    composer.updateRememberedValue(alternateSlot);
                }
                Function0 onSelectionAlternate = (Function0) alternateSlot;

                boolean modeKeysChanged = composer.changedInstance(chatListModel) | composer.changedInstance(accountManager);
                boolean allowRetry = this.allowRetry;
                // allowRetry is compared by value, the chat and the AccountManager by instance.
                boolean modeChanged = modeKeysChanged | composer.changed(allowRetry);
                Object modeSlot = composer.rememberedValue();
                if (modeChanged || modeSlot == empty) {
                    modeSlot = new ModeSwitcher(chatListModel, allowRetry, accountManager, accounts, (byte) 1);
                    composer.updateRememberedValue(modeSlot);
                }
                Function0 onModeSwitch = (Function0) modeSlot;

                boolean accountChanged = composer.changedInstance(chatListModel);
                boolean showArchived = this.showArchived;
                boolean archivedChanged = accountChanged | composer.changed(showArchived);
                List filters = this.filters;
                boolean filtersChanged = archivedChanged | composer.changedInstance(filters);
                LazyListState sortOrder = this.sortOrder;
                boolean sortChanged = filtersChanged | composer.changed(sortOrder) | composer.changedInstance(selectedIds);
                long timeoutMillis = this.timeoutMillis;
                boolean timeoutChanged = sortChanged | composer.changed(timeoutMillis);
                MutableState onSelect = this.onSelect;
                // Keys cover the selection, showArchived, filters, sortOrder, selectedIds,
                // timeout, onSelect, the AccountManager and the repository; scope and accounts are
                // captured but are not keys.
                boolean bindChanged = composer.changed(onSelect) | timeoutChanged | composer.changedInstance(accountManager) | composer.changedInstance(connStateOwner);
                Object bindSlot = composer.rememberedValue();
                if (bindChanged || bindSlot == empty) {
                    bindSlot = new ConnectionBinder(chatListModel, showArchived, filters, sortOrder, selectedIds, timeoutMillis, accountManager, scope, onSelect, accounts, connStateOwner, (byte) 1);
                    composer.updateRememberedValue(bindSlot);
                }
                Function0 onBind = (Function0) bindSlot;

                boolean replyChanged = composer.changedInstance(chatListModel) | composer.changedInstance(items) | composer.changedInstance(accountManager) | composer.changedInstance(connStateOwner);
                Object replySlot = composer.rememberedValue();
                if (replyChanged || replySlot == empty) {
                    // Unlike its neighbours this callback is a Function1, so AccountActions calls
                    // it with one argument.
                    ReplyHandler replyHandler = new ReplyHandler(chatListModel, items, accountManager, accounts, connStateOwner, (byte) 1);
                    composer.updateRememberedValue(replyHandler);
                    replySlot = replyHandler;
                }
                Function1 onReply = (Function1) replySlot;

                boolean selectedIdsChanged = composer.changedInstance(selectedIds);
                Object syncSlot = composer.rememberedValue();
                if (selectedIdsChanged || syncSlot == empty) {
                    // Rebuilt only when selectedIds is a new instance.
                    syncSlot = new ActionTask(accounts, selectedIds, (byte) 10);
                    composer.updateRememberedValue(syncSlot);
                }
                Function0 onSelectionSync = (Function0) syncSlot;

                Object tasksSlot = composer.rememberedValue();
                if (tasksSlot == empty) {
                    // Also built once per slot with no keys, like AccountsSnapshot.
                    tasksSlot = new MultiTask(accounts, (byte) 21);
                    composer.updateRememberedValue(tasksSlot);
                }
                // The order is fixed by AccountActions' parameters: the count and mode, ten flags,
                // then eleven callbacks. Swapping two booleans here would compile but wire the
                // wrong buttons.
                ConnectionPanels.AccountActions(
                    accountCount,
                    layoutMode,
                    hasAccounts,
                    allSelected,
                    isAdmin,
                    isOutsider,
                    hasSelection,
                    allowRetry,
                    isUnarchived,
                    isActive,
                    hasPrevious,
                    hasNext,
                    onAccounts,
                    onDrag,
                    onRelayFilter,
                    onRelayAction,
                    onSelectionAction,
                    onSelectionAlternate,
                    onModeSwitch,
                    onBind,
                    onReply,
                    onSelectionSync,
                    (Function0) tasksSlot,
                    composer,
                    0
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(720803270);
                ay3 onRetry = this.onRetry;
                // All three callbacks below depend only on onRetry and are compared with
                // composer.changed, so an equal onRetry keeps them.
                boolean retryChanged = composer.changed(onRetry);
                Object itemActionSlot = composer.rememberedValue();
                if (retryChanged || itemActionSlot == empty) {
                    itemActionSlot = new ChatListItemAction(onRetry, (byte) 2);
                    composer.updateRememberedValue(itemActionSlot);
                }
                Function1 onItemAction = (Function1) itemActionSlot;
                boolean retryActionChanged = composer.changed(onRetry);
                Object retryActionSlot = composer.rememberedValue();
                if (retryActionChanged || retryActionSlot == empty) {
                    retryActionSlot = new ValueEmitter(onRetry, (byte) 6);
                    composer.updateRememberedValue(retryActionSlot);
                }
                Function0 onRetryAction = (Function0) retryActionSlot;
                boolean retryAlternateChanged = composer.changed(onRetry);
                Object retryAlternateSlot = composer.rememberedValue();
                if (retryAlternateChanged || retryAlternateSlot == empty) {
                    // Same input as the previous emitter; the variant byte 7 instead of 6 gives a
                    // separate callback.
                    retryAlternateSlot = new ValueEmitter(onRetry, (byte) 7);
                    composer.updateRememberedValue(retryAlternateSlot);
                }
                Function0 onRetryAlternate = (Function0) retryAlternateSlot;
                androidx.activity.compose.ManagedActivityResultLauncher accountRepository = this.accountRepository;
                boolean launchChanged = composer.changedInstance(accountRepository) | composer.changedInstance(accountManager);
                Object launchSlot = composer.rememberedValue();
                if (launchChanged || launchSlot == empty) {
                    // Rebuilt when the launcher or the AccountManager is a new instance.
                    launchSlot = new ActionTask(accountRepository, accountManager, (byte) 8);
                    composer.updateRememberedValue(launchSlot);
                }
                Function0 onLaunch = (Function0) launchSlot;
                // isEnabled, pubkeyHex, navigator, onClick and onDismiss pass through
                // unremembered; only the four callbacks built above are cached.
                ComposeMath.ConversationContent(accountManager, this.isEnabled, this.pubkeyHex, this.navigator, onItemAction, onRetryAction, onRetryAlternate, onLaunch, this.onClick, this.onDismiss, itemPlacement, composer, 0xc08);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // With unchanged inputs nothing is read and no callback is rebuilt; the earlier output
            // of the whole group stays in place.
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }
}
