/*
 * Packs up to five captured values and a variant byte into one callback whose b() runs the action
 * chosen by the variant. The actions include resetting form states, publishing a cached attachment
 * file, sharing an image, sending items and archiving chats. Others toggle window insets, restore
 * a timeline position, format a time label, unlock developer mode, check a timeout, start chats,
 * rebuild styles or handle a speech engine request. The constructors differ only in which
 * parameter goes into which slot, so each case casts the slots in the layout its constructor
 * wrote. Most cases return tp9.a.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Trace;
import android.view.WindowInsetsController;
import android.widget.Toast;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.material3.SnackbarHostState;

public final class MultiActionTask implements yx3 {
    // Selects which of the captured actions b() runs.
    public final byte variant;
    /**
     * Generic slots; their type and meaning depend on the variant, and a mismatch with the
     * constructor used throws ClassCastException in b().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes variant 6. The toggle state goes to third, the factory to fourth and the action holder
     * to fifth.
     */
    public MultiActionTask(ReentrancyGuard reentrancyGuard, MutableState mutableState2, WindowInsetsControllerFactory windowInsetsControllerFactory, ActionHolder actionHolder, MutableState mutableState2_2) {
        this.variant = 6;
        this.first = reentrancyGuard;
        this.second = mutableState2;
        this.fourth = windowInsetsControllerFactory;
        this.fifth = actionHolder;
        this.third = mutableState2_2;
    }

    /**
     * Fixes variant 12. The completion callback goes to first, the error and result states to
     * second and third, and the controller and account manager to fourth and fifth.
     */
    public MultiActionTask(Function0 function0, ChatController chatController, AccountManager accountManager, MutableState mutableState2, MutableState mutableState2_2) {
        this.variant = 12;
        this.first = function0;
        this.fourth = chatController;
        this.fifth = accountManager;
        this.second = mutableState2;
        this.third = mutableState2_2;
    }

    /**
     * Caller picks the variant; second and third must be MutableState, as cases 0 and 7 expect.
     */
    public MultiActionTask(MutableState mutableState2, Object obj, Object obj2, Object obj3, MutableState mutableState2_2, byte b) {
        this.variant = b;
        this.second = mutableState2;
        this.first = obj;
        this.fourth = obj2;
        this.fifth = obj3;
        this.third = mutableState2_2;
    }

    public MultiActionTask(ScreenPresenter screenPresenter, Function0 function0, ScreenFlags screenFlags, String str, LayoutDirection layoutDirection) {
        this.variant = 1;
        this.second = screenPresenter;
        this.first = function0;
        this.third = screenFlags;
        this.fourth = str;
        this.fifth = layoutDirection;
    }

    public MultiActionTask(Object obj, AccountManager accountManager, MutableState mutableState2, MutableState mutableState2_2, Function2 callback, byte b) {
        this.variant = b;
        this.first = obj;
        this.fourth = accountManager;
        this.second = mutableState2;
        this.third = mutableState2_2;
        this.fifth = callback;
    }

    public MultiActionTask(Object obj, Object obj2, MutableState mutableState2, MutableState mutableState2_2, MutableState mutableState2_3, byte b) {
        this.variant = b;
        this.first = obj;
        this.fifth = obj2;
        this.second = mutableState2;
        this.third = mutableState2_2;
        this.fourth = mutableState2_3;
    }

    public MultiActionTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Fixes variant 9. The parser goes to third, which is not the order of the parameters.
     */
    public MultiActionTask(TimeLabelFormatter timeLabelFormatter, Parser parser, Config config, Locale locale, MutableState mutableState2) {
        this.variant = 9;
        this.first = timeLabelFormatter;
        this.third = parser;
        this.fourth = config;
        this.fifth = locale;
        this.second = mutableState2;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                Function0 onCleared = (Function0) this.first;
                MutableState firstInput = (MutableState) this.second;
                MutableState secondInput = (MutableState) this.third;
                MutableState selectionState = (MutableState) this.fourth;
                MutableState flagState = (MutableState) this.fifth;
                // Both inputs are emptied, the selection set to null and the flag set to false
                // before the callback runs, so the callback sees the reset state.
                firstInput.setValue("");
                secondInput.setValue("");
                selectionState.setValue(null);
                flagState.setValue(Boolean.FALSE);
                onCleared.invoke();
                return tp9.a;
            case 1:
                Object presenter = this.second;
                Object callback = this.first;
                Object flags = this.third;
                Object label = this.fourth;
                Object direction = this.fifth;
                ((ScreenPresenter) presenter).present((Function0) callback, (ScreenFlags) flags, (String) label, (LayoutDirection) direction);
                return tp9.a;
            case 2:
                CacheBucket objectPool = (CacheBucket) this.first;
                CacheEntryInfo publishTarget = (CacheEntryInfo) this.second;
                File file = (File) this.third;
                File target = (File) this.fourth;
                Ref.BooleanRef booleanHolder = (Ref.BooleanRef) this.fifth;
                AttachmentCache attachmentCache = AttachmentCache.instance;
                // Publishes the temporary file under the target name only while the cache entry
                // stays valid. If the entry is already invalid, the temporary file is deleted and
                // nothing is published.
                if (!AttachmentCache.isEntryValid(objectPool, publishTarget)) {
                    try { file.delete(); } catch (Throwable unused) {}
                } else {
                    boolean renameTo;
                    try {
                        renameTo = file.renameTo(target);
                    } catch (Throwable th) {
                        try { file.delete(); } catch (Throwable unused2) {}
                        // If renameTo throws, the temporary file is removed and an IOException
                        // naming the target is thrown out of b() unchecked, with the original as
                        // its cause.
                        throw sneakyThrow(new IOException(GeneralUtils.concat("failed to publish attachment cache ", target.getName()), th));
                    }
                    if (!renameTo) {
                        try { file.delete(); } catch (Throwable unused3) {}
                        // If the rename returned false, the temporary file is gone either way.
                        // When the entry is still valid, the failure is reported and b() returns
                        // null instead of tp9.a.
                        if (AttachmentCache.isEntryValid(objectPool, publishTarget)) {
                            Logger2.report(GeneralUtils.concat("failed to publish attachment cache ", target.getName()));
                            return null;
                        }
                    } else {
                        // The entry is checked again after a successful rename. If it became
                        // invalid meanwhile, the published target is deleted through
                        // deleteCorrupt.
                        if (!AttachmentCache.isEntryValid(objectPool, publishTarget)) {
                            AttachmentCache.deleteCorrupt(target);
                        } else {
                            // The flag is set only when the rename succeeded and the entry was
                            // valid both before and after it.
                            booleanHolder.element = true;
                        }
                    }
                }
                return tp9.a;
            case 3:
                RemoteImage remoteImage = (RemoteImage) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                SnackbarHostState imageState = (SnackbarHostState) this.third;
                Context context = (Context) this.fourth;
                String name = (String) this.fifth;
                // A null image does nothing. Otherwise its bytes, the snackbar state, the context
                // and the name go into a MultiTaskCoroutine that is passed to xp2.V with the
                // scope.
                if (remoteImage != null) {
                    byte[] bytes = remoteImage.bytes;
                    xp2.V(coroutineScope, null, null, new MultiTaskCoroutine(imageState, context, bytes, name, null, (byte) 0), 3);
                }
                return tp9.a;
            case 4:
                ToggleableState syncMode = (ToggleableState) this.first;
                String key = (String) this.second;
                Iterable<String> items = (List) this.third;
                MessageSender3 messageSender = (MessageSender3) this.fourth;
                SenderConfig senderConfig = (SenderConfig) this.fifth;
                boolean enabled = true;
                // The flag is false only when the toggle state is SyncMode.On; any other value,
                // including null, sends with true.
                if (syncMode == SyncMode.On) {
                    enabled = false;
                }
                // A null key sends nothing. Otherwise each item is sent once with the same key,
                // sender id and flag, and an empty list sends nothing.
                if (key != null) {
                    for (String item : items) {
                        messageSender.send(key, senderConfig.id, item, enabled);
                    }
                }
                return tp9.a;
            case 5:
                ChatListItem chatListItem = (ChatListItem) this.first;
                AccountManager accountManager = (AccountManager) this.second;
                SnapshotStateSet selection = (SnapshotStateSet) this.third;
                ChatRepository chatRepository = (ChatRepository) this.fourth;
                Context context2 = (Context) this.fifth;
                List targets = ArithmeticGuard.collectTargets(chatListItem);
                // The flag is the opposite of the group's current archived state. For example, an
                // archived group yields false and a non-archived one yields true.
                boolean archive = !chatListItem.group.getArchived();
                // With no targets the selection is left untouched and no job starts; otherwise the
                // selection is cleared before the job launches.
                if (!targets.isEmpty()) {
                    selection.clear();
                    accountManager.launchAccountJob(new ChatActionCoroutine(chatRepository, targets, archive, accountManager, context2, null, (byte) 0));
                }
                return tp9.a;
            case 6:
                ReentrancyGuard reentrancyGuard = (ReentrancyGuard) this.first;
                MutableState visibleState = (MutableState) this.second;
                WindowInsetsControllerFactory windowInsetsControllerFactory = (WindowInsetsControllerFactory) this.fourth;
                ActionHolder actionHolder = (ActionHolder) this.fifth;
                MutableState toggleState = (MutableState) this.third;
                // Visibility is read once here, and both branches below use that same value.
                boolean booleanValue = ((Boolean) visibleState.getValue()).booleanValue();
                MultiTask multiTask = new MultiTask(actionHolder, (byte) 28);
                StateToggleAction stateToggleAction = new StateToggleAction(toggleState, (byte) 1);
                reentrancyGuard.getClass();
                // Nothing happens while the guard is running. Otherwise the store is refreshed and
                // insets are hidden in both branches.
                if (!reentrancyGuard.running) {
                    boolean active = reentrancyGuard.active;
                    ConnectionGate connectionGate = windowInsetsControllerFactory.controller;
                    // Active and visible leaves the guard active. Active and hidden clears active
                    // and runs the task. Inactive and visible sets active. Inactive and hidden
                    // runs the task.
                    if (active) {
                        ((PreferencesStore) connectionGate.store).refresh();
                        ((WindowInsetsController) connectionGate.insetsController).hide(0);
                        if (!booleanValue) {
                            reentrancyGuard.active = false;
                            reentrancyGuard.runNonReentrant(multiTask, stateToggleAction);
                        }
                    } else {
                        ((PreferencesStore) connectionGate.store).refresh();
                        ((WindowInsetsController) connectionGate.insetsController).hide(0);
                        if (booleanValue) {
                            reentrancyGuard.active = true;
                        } else {
                            reentrancyGuard.runNonReentrant(multiTask, stateToggleAction);
                        }
                    }
                }
                return tp9.a;
            case 7:
                ConversationUiState conversationUiState = (ConversationUiState) this.first;
                List list = (List) this.second;
                MutableState clearedState = (MutableState) this.third;
                MutableState openedState = (MutableState) this.fourth;
                MutableState confirmedState = (MutableState) this.fifth;
                // The cleared and opened flags are always reset.
                clearedState.setValue(Boolean.FALSE);
                openedState.setValue(Boolean.TRUE);
                MutableState autoSelect = conversationUiState.autoSelect;
                // Auto-selection runs at most once per true value: the flag is turned off first,
                // and later calls skip this block. The selection becomes the key of the entry that
                // ListUtils.pickOrNull returns, or null when it returns null.
                if (((Boolean) autoSelect.getValue()).booleanValue()) {
                    autoSelect.setValue(Boolean.FALSE);
                    MessageEntry2 messageEntry = (MessageEntry2) ListUtils.pickOrNull(list);
                    conversationUiState.selection.setValue(messageEntry != null ? messageEntry.key : null);
                    confirmedState.setValue(Boolean.TRUE);
                }
                return tp9.a;
            case 8:
                GroupBinder groupBinder = (GroupBinder) this.first;
                AccountManager accountManager2 = (AccountManager) this.second;
                ChatController chatController = (ChatController) this.third;
                SyncStateController syncStateController = (SyncStateController) this.fourth;
                LazyListState listState = (LazyListState) this.fifth;
                // The binder gets the current group state and whether the account's stored value
                // matches this group's hex id.
                groupBinder.bind((GroupState) accountManager2.cryptoProvider.store.current.getValue(), accountManager2.matchesStoredValue(chatController.getGroup().getGroupIdHex()));
                GroupResult session = ConversationTimelineKt.buildSession(chatController, listState);
                // The old state is reset and its job cancelled before the new session is recorded.
                // After that the state moves to RestoringPosition at the session's anchor id and
                // offset.
                syncStateController.reset();
                syncStateController.cancelJob();
                syncStateController.resumed = true;
                syncStateController.lastSession = session;
                syncStateController.setState(new RestoringPosition(session.anchorId, session.anchorOffset), true);
                return tp9.a;
            case 9:
                TimeLabelFormatter timeLabelFormatter = (TimeLabelFormatter) this.first;
                Parser parser = (Parser) this.third;
                Config config = (Config) this.fourth;
                Locale locale = (Locale) this.fifth;
                MutableState textState = (MutableState) this.second;
                // Empty text skips parsing and passes "" to mca.a0. Otherwise the text is parsed
                // with config.pattern and the locale, then formatted in that locale.
                return mca.a0(((TextFieldValue) textState.getValue()).getAnnotatedString().getText().length() > 0
                        ? timeLabelFormatter.formatTimeLabel(parser.parse(((TextFieldValue) textState.getValue()).getAnnotatedString().getText(), config.pattern, locale), locale) : "");
            case 10:
                // The fourth FlowHolder argument is always 0 for this variant.
                return new FlowHolder((Long) this.first, (Long) this.second, (EmptyIntRange) this.third, 0, (TimestampFilter) this.fourth, (Locale) this.fifth);
            case 12:
                Function0 onDone = (Function0) this.first;
                ChatController chatController2 = (ChatController) this.fourth;
                AccountManager accountManager4 = (AccountManager) this.fifth;
                MutableState errorState = (MutableState) this.second;
                MutableState resultState = (MutableState) this.third;
                Action2 action2 = new Action2(chatController2, null, (byte) 8);
                // Deletes the group; no member id is passed, and onDone is handed over as the
                // completion callback.
                GroupDetailsKt.startGroupAction(chatController2, accountManager4, errorState, resultState, GroupOperation.Delete, action2, null, onDone, 64);
                return tp9.a;
            case 13:
                AccountManager accountManager5 = (AccountManager) this.first;
                Context context4 = (Context) this.second;
                String busyMessage = (String) this.third;
                String enabledMessage = (String) this.fourth;
                MutableIntState tapCounter = (MutableIntState) this.fifth;
                // While accountActivationState is already true, every tap only shows busyMessage
                // and the counter stays unchanged.
                if (accountManager5.accountActivationState.getValue()) {
                    Toast.makeText(context4, busyMessage, 0).show();
                } else {
                    tapCounter.setIntValue(tapCounter.getIntValue() + 1);
                    // The seventh counted tap unlocks developer mode. For example, a counter of 6
                    // becomes 7, is reset to 0, the state is set true, and developer_mode is
                    // stored through apply(), which writes asynchronously.
                    if (tapCounter.getIntValue() >= 7) {
                        tapCounter.setIntValue(0);
                        accountManager5.accountActivationState.setValue(Boolean.TRUE);
                        accountManager5.prefs.edit().putBoolean("developer_mode", true).apply();
                        Toast.makeText(context4, enabledMessage, 0).show();
                    }
                }
                return tp9.a;
            case 14:
                CoroutineScope launchScope = (CoroutineScope) this.first;
                Function2 handler = (Function2) this.fifth;
                MutableState firstState = (MutableState) this.second;
                MutableState secondState = (MutableState) this.third;
                MutableState thirdState = (MutableState) this.fourth;
                // The handler and the three states are wrapped in an Action3 and given to xp2.V
                // with the scope.
                xp2.V(launchScope, null, null, new Action3(handler, firstState, secondState, thirdState, null, (byte) 29), 3);
                return tp9.a;
            case 15:
                Status2 status = (Status2) ((MutableState) this.second).getValue();
                long longValue = ((Number) ((Function0) this.first).invoke()).longValue();
                // The callback runs unless the status is a TimeoutStatus whose deadline is at or
                // before the value from the first slot. For example, a deadline of 100 against 100
                // sets the third state true and the fourth to TimeStatus.TIME. The callback
                // receives a fresh read of the state, not the status read above.
                if (!(status instanceof TimeoutStatus) || ((TimeoutStatus) status).deadline > longValue) {
                    ((Function1) this.fifth).invoke((Status2) ((MutableState) this.second).getValue());
                } else {
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                    ((MutableState) this.fourth).setValue(TimeStatus.TIME);
                }
                return tp9.a;
            case 16:
                ParamHolder paramHolder = (ParamHolder) this.first;
                // The chat is started from the ParamHolder's npub, key, display name and detail.
                NewChatScreens.startChatFromInvite((AccountManager) this.fourth, (MutableState) this.second, (MutableState) this.third, (Function2) this.fifth, paramHolder.npub, paramHolder.key, paramHolder.displayName, paramHolder.detail, null, 256);
                return tp9.a;
            case 17:
                String identifier = (String) this.first;
                AccountManager accountManager6 = (AccountManager) this.fourth;
                // The identifier is both the key and the source of the npub and display name that
                // the account manager resolves; no detail is passed.
                NewChatScreens.startChatFromInvite(accountManager6, (MutableState) this.second, (MutableState) this.third, (Function2) this.fifth, accountManager6.resolveNpubCached(identifier), identifier, accountManager6.resolveDisplayName3(identifier), null, null, 128);
                return tp9.a;
            case 18:
                MutableState confirmDialogState = (MutableState) this.second;
                ChatController chatController3 = (ChatController) this.first;
                AppGroupMemberRecordFfi memberRecord = (AppGroupMemberRecordFfi) this.fourth;
                AccountManager accountManager7 = (AccountManager) this.fifth;
                // The confirmation dialog is closed before the removal action is applied.
                confirmDialogState.setValue(Boolean.FALSE);
                RemoveMemberAction author = new RemoveMemberAction(chatController3, memberRecord, null, (byte) 2);
                ProfileComposables2.applyMemberAction(chatController3, accountManager7, (MutableState) this.third, AdminAction.RemoveMember, author);
                return tp9.a;
            case 19:
                StyleNode styleNode = (StyleNode) this.first;
                Density densityDelegateSource = (Density) this.second;
                Style style = (Style) this.third;
                Style style2 = (Style) this.fourth;
                StyleBuildResult styleResult = (StyleBuildResult) this.fifth;
                StyleState styleState = styleNode.state;
                StyleApplier reusableStyle = styleNode.applier;
                styleState.getClass();
                // endSection sits in finally, so the trace section closes even if applyTo throws.
                // The apply calls after it run outside the section.
                Trace.beginSection("Compose:Styles:build");
                try {
                    styleState.node = styleNode;
                    styleState.density = densityDelegateSource.getDensity();
                    // Two Style buffers alternate. If current is A and previous is B, B is reset
                    // and becomes current, and A becomes previous. With no previous, a new Style
                    // is used.
                    Style currentStyle = styleState.current;
                    Style recycled = styleState.previous;
                    if (recycled != null) {
                        StyleCache.pool.reset(recycled);
                    } else {
                        recycled = new Style();
                    }
                    styleState.current = recycled;
                    styleState.previous = currentStyle;
                    styleState.pending = null;
                    reusableStyle.applyTo(styleState);
                    styleState.finish();
                } finally {
                    Trace.endSection();
                }
                // The result is written to styleResult only after the rebuild and after the
                // applied and fallback styles are recorded on the node.
                styleState.apply(0, style);
                styleNode.appliedStyle = style;
                styleNode.fallbackStyle = style2;
                styleResult.value = styleState.result();
                return tp9.a;
            default:
                Request2 request = (Request2) this.first;
                AccountManager accountManager8 = (AccountManager) this.fifth;
                MutableState requestDialogState = (MutableState) this.second;
                MutableState pendingPackage = (MutableState) this.third;
                MutableState confirmState = (MutableState) this.fourth;
                // The request dialog is closed before any decision.
                requestDialogState.setValue(Boolean.FALSE);
                String packageName = request.packageName;
                Info info = accountManager8.getAccountState2();
                TtsEngineHandle ttsEngineHandle = info != null ? info.engine : null;
                String activeEngine = accountManager8.accountIndex.current();
                StorageLocation storageLocation = StorageLocation.Unknown;
                // The storage location comes from the account's engine only when that engine's
                // package and the active engine both equal the requested package; otherwise it
                // stays Unknown.
                if (ttsEngineHandle != null && ttsEngineHandle.packageName.equals(packageName) && UiUtils.equalsNullSafe(activeEngine, packageName)) {
                    storageLocation = ttsEngineHandle.location;
                }
                PreferencesStore preferencesStore = accountManager8.clock2;
                preferencesStore.getClass();
                // Confirmation is considered only for an Unknown location and when ws8.t0 returns
                // false for the package name.
                if (storageLocation == StorageLocation.Unknown && !ws8.t0(packageName)) {
                    boolean acknowledged = false;
                    String trimmed = ws8.T0(packageName).toString();
                    if (trimmed.length() != 0) {
                        SharedPreferences preferences = (SharedPreferences) preferencesStore.preferences;
                        Set emptySet = EmptySets.EMPTY;
                        // A missing "acknowledgedEnginePackages" set is treated as empty, so the
                        // package counts as not acknowledged.
                        Set<String> stringSet = preferences.getStringSet("acknowledgedEnginePackages", emptySet);
                        acknowledged = (stringSet != null ? stringSet : emptySet).contains(trimmed);
                    }
                    // An unacknowledged package is stored and the confirm state set true, and b()
                    // returns without launching the job.
                    if (!acknowledged) {
                        pendingPackage.setValue(packageName);
                        confirmState.setValue(Boolean.TRUE);
                        return tp9.a;
                    }
                }
                // Every other path launches ClearAccountShortcuts for the package on the account's
                // background scope.
                xp2.V(accountManager8.backgroundScope, null, null, new ClearAccountShortcuts(accountManager8, packageName, null, (byte) 2), 3);
                return tp9.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw in front.
        throw (T) thrown;
    }
}
