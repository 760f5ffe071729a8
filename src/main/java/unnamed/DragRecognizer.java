/*
 * Packs one of many UI click or callback actions into a no-argument Function0. Each constructor
 * fixes caseId and spreads its six arguments over the untyped slots first to sixth, and invoke
 * switches on caseId, casts the slots back and runs that action. Most actions read and write the
 * Compose MutableState objects, snapshot collections and repositories they were given, and several
 * hand work to a coroutine through xp2.V or AccountRepository.launchAccountJob instead of doing it
 * inline. Each constructor uses its own slot order, so a case's casts in invoke must match the
 * constructor that set its id. Most cases return Unit, but case 7 returns a list of message ids,
 * case 15 returns TRUE and case 17 returns whatever arrange yields.
 */
package unnamed;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.core.content.ContextCompat;

import android.content.Context;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class DragRecognizer implements Function0 {
    /**
     * Selects the branch of invoke and is set once in the constructor; id 13 has no case of its
     * own, so 13, any id above 17 and any negative byte run the default branch.
     */
    public final byte caseId;

    /**
     * Meaning depends on caseId; for example case 4 keeps the SyncStateController in first, but
     * case 5 keeps it in second.
     */
    public final Object first, second, third, fourth, fifth, sixth;

    /**
     * Case 5: scope in first, sync controller in second, list state in third, chat controller in
     * fourth.
     */
    public DragRecognizer(CoroutineScope coroutineScope2, SyncStateController syncStateController, MutableState mutableState2, ChatController chatController, LazyListState listState, MutableState mutableState22) {
        this.caseId = (byte) 5;
        this.first = coroutineScope2;
        this.second = syncStateController;
        this.fifth = mutableState2;
        this.fourth = chatController;
        this.third = listState;
        this.sixth = mutableState22;
    }
    /**
     * Case 0: the account repository lands in third, which invoke reads back through the local
     * obj.
     */
    public DragRecognizer(CoroutineScope coroutineScope2, MutableState mutableState2, MutableState mutableState22, AccountRepository accountManager, MutableState mutableState23, MutableState mutableState24) {
        this.caseId = (byte) 0;
        this.first = coroutineScope2;
        this.fifth = mutableState2;
        this.sixth = mutableState22;
        this.third = accountManager;
        this.second = mutableState23;
        this.fourth = mutableState24;
    }
    /**
     * Case 4: the message list goes to third and the conversation UI state to sixth.
     */
    public DragRecognizer(SyncStateController syncStateController, ConversationUiState conversationUiState, MutableState mutableState2, ChatController chatController, LazyListState listState, List list) {
        this.caseId = (byte) 4;
        this.first = syncStateController;
        this.sixth = conversationUiState;
        this.fifth = mutableState2;
        this.second = chatController;
        this.fourth = listState;
        this.third = list;
    }
    /**
     * Case 14: sixth holds the preview list that the index in first points into, and third holds
     * the list whose size shifts pending-media indices.
     */
    public DragRecognizer(MutableIntState counter2, List list, Function1 callback, Function1 callback2, List list2, MutableState mutableState2) {
        this.caseId = (byte) 14;
        this.first = counter2;
        this.sixth = list;
        this.second = callback;
        this.fourth = callback2;
        this.third = list2;
        this.fifth = mutableState2;
    }
    /**
     * Case 12: shareRequest may be null, since invoke then falls back to the view model's pending
     * share id.
     */
    public DragRecognizer(ShareRequest shareRequest, MainShellViewModel mainShellViewModel, ShareRequest shareRequest2, Function1 callback, MutableState mutableState2, AccountRepository accountManager) {
        this.caseId = (byte) 12;
        this.first = shareRequest;
        this.sixth = mainShellViewModel;
        this.second = shareRequest2;
        this.fourth = callback;
        this.fifth = mutableState2;
        this.third = accountManager;
    }
    /**
     * Case 6: sixth is the selected-profile list that invoke empties.
     */
    public DragRecognizer(SnapshotStateList listenerList, MutableState mutableState2, AccountRepository accountManager, ChatController chatController, CoroutineScope coroutineScope2, SyncStateController syncStateController) {
        this.caseId = (byte) 6;
        this.sixth = listenerList;
        this.fifth = mutableState2;
        this.third = accountManager;
        this.second = chatController;
        this.first = coroutineScope2;
        this.fourth = syncStateController;
    }
    /**
     * Case 10: the keyboard controller may be null, since invoke checks it before releasing.
     */
    public DragRecognizer(SoftwareKeyboardController closeableHandle, CoroutineScope coroutineScope2, MutableState mutableState2, MutableIntState counter2, LazyGridState coroutineScope, List list) {
        this.caseId = (byte) 10;
        this.sixth = closeableHandle;
        this.first = coroutineScope2;
        this.fifth = mutableState2;
        this.second = counter2;
        this.fourth = coroutineScope;
        this.third = list;
    }
    /**
     * Case 1: the selection set in first is cleared before deletion starts.
     */
    public DragRecognizer(AccountRepository accountManager, MutableState mutableState2, SnapshotStateSet selection, List list, Context context, ChatRepository chatRepository) {
        this.caseId = (byte) 1;
        this.third = accountManager;
        this.fifth = mutableState2;
        this.first = selection;
        this.sixth = list;
        this.second = context;
        this.fourth = chatRepository;
    }
    /**
     * Case 8: second is the launcher for the permission request, fourth the one passed on to
     * capture-file creation.
     */
    public DragRecognizer(Context context, ManagedActivityResultLauncher launcherDelegate, AccountRepository accountManager, ManagedActivityResultLauncher launcherDelegate2, MutableState mutableState2, MutableState mutableState22) {
        this.caseId = (byte) 8;
        this.first = context;
        this.second = launcherDelegate;
        this.third = accountManager;
        this.fourth = launcherDelegate2;
        this.fifth = mutableState2;
        this.sixth = mutableState22;
    }
    /**
     * Takes caseId from the caller. Cases 3, 11, 16 and 17, and the default branch, are only
     * reachable through this constructor or the next one, since no fixed-case constructor uses
     * those ids.
     */
    public DragRecognizer(Object obj, Object obj2, Object obj3, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, byte b) {
        // Compared with the next constructor, obj2 goes to fourth and the three states go to
        // fifth, sixth and second.
        this.caseId = b;
        this.first = obj;
        this.fourth = obj2;
        this.third = obj3;
        this.fifth = mutableState2;
        this.sixth = mutableState22;
        this.second = mutableState23;
    }
    /**
     * Same parameter count as the constructor above but a different slot order: obj2 to fifth,
     * obj5 to fourth and obj6 to third, so a caller must pick the one whose order matches its
     * case's casts.
     */
    public DragRecognizer(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.caseId = b;
        this.first = obj;
        this.fifth = obj2;
        this.sixth = obj3;
        this.second = obj4;
        this.fourth = obj5;
        this.third = obj6;
    }
    /**
     * Case 7: str may be null, which invoke treats as nothing to collect.
     */
    public DragRecognizer(String str, ChatController chatController, MutableState chatState2, MutableState mutableState2, ReceiptState receiptState, AccountRepository accountManager) {
        this.caseId = (byte) 7;
        this.first = str;
        this.sixth = chatController;
        this.second = chatState2;
        this.fifth = mutableState2;
        this.fourth = receiptState;
        this.third = accountManager;
    }
    /**
     * Case 2: chatAction decides whether the launched job archives.
     */
    public DragRecognizer(List list, SelectionArchiveState chatAction, AccountManager accountManager, SnapshotStateSet selection, ChatRepository chatRepository, Context context) {
        this.caseId = (byte) 2;
        this.first = list;
        this.fifth = chatAction;
        this.third = accountManager;
        this.sixth = selection;
        this.second = chatRepository;
        this.fourth = context;
    }
    /**
     * Case 15: options must hold at least one entry, since invoke reads options[0].
     */
    public DragRecognizer(ModeOption[] options, Function1 callback, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24) {
        this.caseId = (byte) 15;
        this.first = options;
        this.third = callback;
        this.fifth = mutableState2;
        this.sixth = mutableState22;
        this.second = mutableState23;
        this.fourth = mutableState24;
    }
    /**
     * Case 9: fifth is the busy flag that keeps the action from starting twice.
     */
    public DragRecognizer(CoroutineScope coroutineScope2, MutableState mutableState2, AccountRepository accountManager, String str, MutableState mutableState22, String str2) {
        this.caseId = (byte) 9;
        this.first = coroutineScope2;
        this.fifth = mutableState2;
        this.third = accountManager;
        this.second = str;
        this.sixth = mutableState22;
        this.fourth = str2;
    }

    /**
     * Reads all six slots into locals once, then runs the action for caseId; branches that break
     * return Unit at the end, others return their own value, and case 14 and the default branch
     * return null right after calling UnreachableHandler.fail.
     */
    @Override
    public final Object invoke() {
        // oc3.X is what case 7 returns when it collects nothing and what cases 3 and 16 hand on or
        // store; case 7 may reassign this local.
        List list = oc3.X;
        Unit unit = Unit.INSTANCE;
        Object obj = this.third;
        Object obj23 = this.fourth;
        Object obj21 = this.second;
        Object obj18 = this.sixth;
        Object obj9 = this.fifth;
        Object container = this.first;
        switch (this.caseId) {
            case 0:
                CoroutineScope coroutineScope2 = (CoroutineScope) container;
                MutableState mutableState2 = (MutableState) obj9;
                MutableState mutableState22 = (MutableState) obj18;
                AccountRepository accountManager = (AccountRepository) obj;
                MutableState mutableState23 = (MutableState) obj21;
                MutableState mutableState24 = (MutableState) obj23;
                // The text is read before the busy flag is raised, and that value goes to the
                // coroutine along with all the states.
                String str = (String) mutableState2.getValue();
                // mutableState22 turns TRUE here and is also handed to the coroutine; this branch
                // never sets it back.
                mutableState22.setValue(Boolean.TRUE);
                xp2.V(coroutineScope2, null, null, new BackgroundTaskCoroutine2(accountManager, str, mutableState2, mutableState23, mutableState24, mutableState22, null), 3);
                break;
            case 1:
                AccountRepository accountManager2 = (AccountRepository) obj;
                MutableState mutableState25 = (MutableState) obj9;
                SnapshotStateSet snapshotStateSet = (SnapshotStateSet) container;
                List list2 = (List) obj18;
                Context context = (Context) obj21;
                ChatRepository chatRepository = (ChatRepository) obj23;
                // The state and the selection are reset before the job is queued, so the UI drops
                // the selection at once while list2, a separate object, still goes to the deletion
                // job.
                mutableState25.setValue(null);
                snapshotStateSet.clear();
                accountManager2.launchAccountJob(new ChatsDeletionCoroutine(list2, accountManager2, context, chatRepository, null));
                break;
            case 2:
                List list3 = (List) container;
                SelectionArchiveState chatAction = (SelectionArchiveState) obj9;
                AccountRepository accountManager3 = (AccountRepository) obj;
                SnapshotStateSet snapshotStateSet2 = (SnapshotStateSet) obj18;
                ChatRepository chatRepository2 = (ChatRepository) obj21;
                Context context2 = (Context) obj23;
                // An empty list skips the whole action and leaves the selection untouched.
                if (!list3.isEmpty()) {
                    // Only SelectionArchiveState.Archive yields true; every other value passes
                    // false to the job.
                    boolean z = chatAction == SelectionArchiveState.Archive;
                    if (!list3.isEmpty()) {
                        // The selection is cleared before the job launches; list3 is the list
                        // handed to the job.
                        snapshotStateSet2.clear();
                        accountManager3.launchAccountJob(new ChatActionCoroutine(chatRepository2, list3, z, accountManager3, context2, null, (byte) 0));
                        break;
                    }
                }
                break;
            case 3:
                MediaSlotViewModel mediaSlotViewModel = (MediaSlotViewModel) container;
                Function1 function1 = (Function1) obj9;
                Function1 function12 = (Function1) obj18;
                Function1 function13 = (Function1) obj21;
                MediaDefaults mediaDefaults = (MediaDefaults) obj23;
                Function1 function14 = (Function1) obj;
                // Clears each key from the media map together with the failure map's keys, joined
                // by SetOperations.plusAll, so a slot known only by a failure is cleared too.
                Iterator it = SetOperations.plusAll(mediaSlotViewModel.getMediaBySlot().keySet(), (Iterable) mediaSlotViewModel.getFailuresBySlot().keySet()).iterator();
                while (it.hasNext()) {
                    mediaSlotViewModel.clearSlot((String) it.next());
                }
                // After clearing, the first two callbacks get oc3.X, the third gets the
                // MediaDefaults from fourth and the last gets TRUE.
                function1.invoke(list);
                function12.invoke(list);
                function13.invoke(mediaDefaults);
                function14.invoke(Boolean.TRUE);
                break;
            case 4:
                SyncStateController syncStateController = (SyncStateController) container;
                ConversationUiState conversationUiState = (ConversationUiState) obj18;
                MutableState mutableState26 = (MutableState) obj9;
                ChatController chatController = (ChatController) obj21;
                LazyListState listState = (LazyListState) obj23;
                List list4 = (List) obj;
                // The flag goes FALSE first; the bookmark is then built from the current scroll
                // position of the chat controller and list state.
                mutableState26.setValue(Boolean.FALSE);
                ScrollBookmark buildRequest = syncStateController.buildRequest(ConversationTimelineKt.scrollPositionOf(chatController, listState));
                String str2 = buildRequest.target.messageIdHex;
                MessageEntry2 b = null;
                // With no target id the lookup is skipped and searchMatch stays null; otherwise
                // the first entry whose id equals the target wins.
                if (str2 != null) {
                    Iterator it5 = list4.iterator();
                    while (it5.hasNext()) {
                        MessageEntry2 candidate = (MessageEntry2) it5.next();
                        if (UiUtils.equalsNullSafe(candidate.record.getMessageIdHex(), str2)) {
                            b = candidate;
                            break;
                        }
                    }
                }
                ConversationSearchMatch searchMatch = null;
                if (b != null) {
                    AppMessageRecordFfi record = b.record;
                    TimelineMessageRecordFfi timelineRecord = b.timelineRecord;
                    // The match time uses the timeline record's timestamp and falls back to the
                    // record's own recorded time only when timelineRecord is null.
                    searchMatch = new ConversationSearchMatch(record.getMessageIdHex(), timelineRecord != null ? timelineRecord.getTimelineAt_s_VKNKU() : record.getRecordedAt_s_VKNKU());
                }
                // The anchor always carries the bookmark, with a null match when no entry was
                // found, and is written before scrollPending turns TRUE.
                conversationUiState.scrollAnchor.setValue(new ConversationSearchScrollAnchor(buildRequest, searchMatch));
                conversationUiState.scrollPending.setValue(Boolean.TRUE);
                break;
            case 5:
                CoroutineScope coroutineScope22 = (CoroutineScope) container;
                SyncStateController syncStateController2 = (SyncStateController) obj21;
                MutableState mutableState27 = (MutableState) obj9;
                ChatController chatController2 = (ChatController) obj23;
                LazyListState listState2 = (LazyListState) obj;
                MutableState mutableState28 = (MutableState) obj18;
                // Nothing runs inline; the five captured values go to a ChatActionContinuation
                // launched on the scope.
                xp2.V(coroutineScope22, null, null, new ChatActionContinuation(syncStateController2, mutableState27, chatController2, listState2, mutableState28, null, (byte) 12), 3);
                break;
            case 6:
                SnapshotStateList listenerList = (SnapshotStateList) obj18;
                MutableState mutableState29 = (MutableState) obj9;
                AccountRepository accountManager4 = (AccountRepository) obj;
                ChatController chatController3 = (ChatController) obj21;
                CoroutineScope coroutineScope23 = (CoroutineScope) container;
                SyncStateController syncStateController3 = (SyncStateController) obj23;
                // Read the items before the list is cleared
                SnapshotItems snapshotItems = ComposeUtils4.readSnapshotState(listenerList).items;
                // The flag drops to FALSE and the list is emptied before any job starts, so the
                // jobs work only from the items already read.
                mutableState29.setValue(Boolean.FALSE);
                listenerList.clear();
                Iterator listIterator = snapshotItems.listIterator(0);
                while (listIterator.hasNext()) {
                    // Each selected profile's hex key becomes an npub; profiles whose npub fails
                    // the ws8.t0 check are skipped, and each remaining one gets its own account
                    // job.
                    String npub = accountManager4.toNpub(((SelectedProfile) listIterator.next()).pubkeyHex);
                    if (!ws8.t0(npub)) {
                        // For example an npub value of npub1xyz becomes nostr:npub1xyz.
                        String str3 = "nostr:".concat(npub);
                        accountManager4.launchAccountJob(new BackgroundWorkCoroutine2(chatController3, str3, coroutineScope23, syncStateController3, null, (byte) 6));
                    }
                }
                break;
            case 7:
                String str4 = (String) container;
                ChatController chatController4 = (ChatController) obj18;
                MutableState chatState2 = (MutableState) obj21;
                MutableState mutableState210 = (MutableState) obj9;
                ReceiptState receiptState = (ReceiptState) obj23;
                AccountRepository accountManager5 = (AccountRepository) obj;
                // Collection needs chatState2 TRUE, a non-null str4 that passes ws8.t0, and a
                // non-null value in mutableState210; otherwise oc3.X is returned.
                if (((Boolean) chatState2.getValue()).booleanValue() && str4 != null && !ws8.t0(str4) && ((String) mutableState210.getValue()) != null) {
                    List messages = chatController4.getMessages();
                    String str5 = (String) mutableState210.getValue();
                    // The filter is built from the receipt state, str4 and the account repository,
                    // and its result decides which received messages are kept.
                    DispatchFunction dispatchFunction = new DispatchFunction(receiptState, str4, accountManager5, (byte) 19);
                    if (!messages.isEmpty()) {
                        // i becomes the index of the first message whose id equals str5, or stays
                        // -1 when none does, in which case nothing is collected.
                        int i = -1;
                        if (str5 != null) {
                            int i2 = 0;
                            Iterator it2 = messages.iterator();
                            while (it2.hasNext()) {
                                if (UiUtils.equalsNullSafe(((MessageEntry2) it2.next()).record.getMessageIdHex(), str5)) {
                                    i = i2;
                                    break;
                                }
                                i2++;
                            }
                        }
                        if (str5 == null || i >= 0) {
                            // wk1.v0 is given i + 1, one past the matched index; with the match at
                            // index 2 it gets 3.
                            Iterable remaining = wk1.v0(messages, i + 1);
                            ArrayList arrayList = new ArrayList();
                            Iterator it3 = remaining.iterator();
                            while (it3.hasNext()) {
                                Object next = it3.next();
                                MessageEntry2 messageEntry2 = (MessageEntry2) next;
                                // Kept entries must have the direction string received, kind 9,
                                // and pass the filter.
                                if (UiUtils.equalsNullSafe(messageEntry2.record.getDirection(), "received") && messageEntry2.record.getKind_s_VKNKU() == 9 && ((Boolean) dispatchFunction.invoke(messageEntry2)).booleanValue()) {
                                    arrayList.add(next);
                                }
                            }
                            ArrayList messageIds = new ArrayList();
                            // list now points at the new ArrayList, so the branch returns it even
                            // if it ends up empty.
                            list = messageIds;
                            Iterator it4 = arrayList.iterator();
                            while (it4.hasNext()) {
                                String str6 = ((MessageEntry2) it4.next()).record.getMessageIdHex();
                                // Ids that fail the ws8.t0 check become null and are left out.
                                if (ws8.t0(str6)) {
                                    str6 = null;
                                }
                                if (str6 != null) {
                                    messageIds.add(str6);
                                }
                            }
                        }
                    }
                }
                return list;
            case 8:
                Context context3 = (Context) container;
                ManagedActivityResultLauncher launcherDelegate = (ManagedActivityResultLauncher) obj21;
                AccountRepository accountManager6 = (AccountRepository) obj;
                ManagedActivityResultLauncher launcherDelegate2 = (ManagedActivityResultLauncher) obj23;
                MutableState mutableState211 = (MutableState) obj9;
                MutableState mutableState212 = (MutableState) obj18;
                // A result of 0 goes straight to creating the capture file with the second
                // launcher; any other value asks for the camera permission through the first
                // launcher, and this branch does nothing further afterwards.
                if (ChatAppUtils.checkPermissionGranted(context3, "android.permission.CAMERA") == 0) {
                    ConversationTimelineKt.createCameraCaptureFile(context3, accountManager6, launcherDelegate2, mutableState211, mutableState212);
                    break;
                } else {
                    launcherDelegate.launch("android.permission.CAMERA");
                    break;
                }
            case 9:
                CoroutineScope coroutineScope24 = (CoroutineScope) container;
                MutableState mutableState213 = (MutableState) obj9;
                AccountRepository accountManager7 = (AccountRepository) obj;
                String str7 = (String) obj21;
                MutableState mutableState214 = (MutableState) obj18;
                String str8 = (String) obj23;
                // Runs only while the flag is FALSE; setting it TRUE before launching makes a
                // second invoke in the meantime do nothing, and the coroutine receives the flag
                // too.
                if (!((Boolean) mutableState213.getValue()).booleanValue()) {
                    mutableState213.setValue(Boolean.TRUE);
                    xp2.V(coroutineScope24, null, null, new SyncTaskCoroutine(accountManager7, mutableState213, str7, mutableState214, str8, null), 3);
                    break;
                }
                break;
            case 10:
                androidx.compose.ui.platform.SoftwareKeyboardController closeableHandle = (androidx.compose.ui.platform.SoftwareKeyboardController) obj18;
                CoroutineScope coroutineScope25 = (CoroutineScope) container;
                MutableState mutableState215 = (MutableState) obj9;
                MutableIntState counter2 = (MutableIntState) obj21;
                LazyGridState cy = (LazyGridState) obj23;
                List list5 = (List) obj;
                // Flag off, keyboard handle released when present, index reset to -1, and then the
                // grid work goes to a coroutine.
                mutableState215.setValue(Boolean.FALSE);
                // The handle is cast to ReleasableHandle, so any non-null object passed in must
                // implement it.
                if (closeableHandle != null) {
                    ((ReleasableHandle) closeableHandle).release();
                }
                counter2.setIntValue(-1);
                xp2.V(coroutineScope25, null, null, new SuspendBlock(cy, list5, null, (byte) 13), 3);
                break;
            case 11:
                ChatController chatController5 = (ChatController) container;
                FlowHandler flowHandler = (FlowHandler) obj23;
                AccountRepository accountManager8 = (AccountRepository) obj;
                MutableState mutableState216 = (MutableState) obj9;
                MutableState mutableState217 = (MutableState) obj18;
                MutableState mutableState218 = (MutableState) obj21;
                // The text is resolved while the selection is still set; the selection is cleared
                // before the job is queued with that text.
                String str9 = chatController5.resolveText(flowHandler);
                chatController5.setSelection(null);
                accountManager8.launchAccountJob(new GroupActionCoroutine(chatController5, str9, mutableState216, mutableState217, mutableState218, null, (byte) 0));
                break;
            case 12:
                ShareRequest shareRequest = (ShareRequest) container;
                MainShellViewModel mainShellViewModel = (MainShellViewModel) obj18;
                ShareRequest shareRequest2 = (ShareRequest) obj21;
                Function1 function15 = (Function1) obj23;
                MutableState mutableState219 = (MutableState) obj9;
                AccountRepository accountManager9 = (AccountRepository) obj;
                // The id comes from shareRequest when given, else from the view model's pending
                // id, and may still be null.
                String str10 = shareRequest != null ? shareRequest.id : mainShellViewModel.pendingShareRequestId;
                MutableState mutableState220 = mainShellViewModel.pendingShare;
                MutableState mutableState221 = mainShellViewModel.selectedShare;
                // Each of the three places is cleared only if it currently holds this id, so a
                // share with another id stays.
                if (str10 != null) {
                    ShareRequest shareRequest3 = (ShareRequest) mutableState221.getValue();
                    if (UiUtils.equalsNullSafe(shareRequest3 != null ? shareRequest3.id : null, str10)) {
                        mutableState221.setValue(null);
                    }
                    ShareRequest shareRequest4 = (ShareRequest) mutableState220.getValue();
                    if (UiUtils.equalsNullSafe(shareRequest4 != null ? shareRequest4.id : null, str10)) {
                        mutableState220.setValue(null);
                    }
                    if (UiUtils.equalsNullSafe(mainShellViewModel.pendingShareRequestId, str10)) {
                        mainShellViewModel.setPendingShareRequestId(null);
                    }
                }
                // The callback runs only when shareRequest2 has the same id as the non-null
                // shareRequest.
                if (shareRequest != null && UiUtils.equalsNullSafe(shareRequest2 != null ? shareRequest2.id : null, shareRequest.id)) {
                    function15.invoke(shareRequest);
                }
                // A job is queued only when there is an id and the runner state holds a non-null
                // runner.
                if (str10 != null) {
                    MutexGuardedRunner mutexGuardedRunner = (MutexGuardedRunner) mutableState219.getValue();
                    if (mutexGuardedRunner != null) {
                        accountManager9.launchAccountJob(new Action(mutexGuardedRunner, str10, null, (byte) 12));
                        break;
                    }
                }
                break;
            case 14:
                MutableIntState counter22 = (MutableIntState) container;
                List list6 = (List) obj18;
                Function1 function16 = (Function1) obj21;
                Function1 function17 = (Function1) obj23;
                List list7 = (List) obj;
                MutableState mutableState223 = (MutableState) obj9;
                int g = counter22.getIntValue();
                // Acts only when the preview flag is false and the index lies within list6.
                if (!MediaPreviewContent.toBoolean(mutableState223) && g >= 0 && g < list6.size()) {
                    PreviewItem mediaEntry = (PreviewItem) list6.get(g);
                    int g2 = counter22.getIntValue();
                    int size = list6.size() - 1;
                    int i3 = 0;
                    // With one item size is 0 and the index becomes 0; otherwise it is clamped to
                    // 0 through size - 1, so four items (size 3) with index 3 give clampInt(3, 0,
                    // 2) = 2.
                    if (size > 0) {
                        i3 = g < g2 ? ComposeUtils4.clampInt(g2 - 1, 0, size - 1) : ComposeUtils4.clampInt(g2, 0, size - 1);
                    }
                    counter22.setIntValue(i3);
                    // MediaSlot entries are reported by their list index and PendingMedia entries
                    // by index minus list7's size, so index 5 with three entries in list7 gives 2;
                    // any other type calls UnreachableHandler.fail and returns null.
                    if (mediaEntry instanceof MediaSlot) {
                        function16.invoke(g);
                    } else {
                        if (!(mediaEntry instanceof PendingMedia)) {
                            UnreachableHandler.fail();
                            return null;
                        }
                        function17.invoke(g - list7.size());
                    }
                }
                return unit;
            case 15:
                ModeOption[] options = (ModeOption[]) container;
                Function1 function18 = (Function1) obj;
                MutableState mutableState224 = (MutableState) obj9;
                MutableState mutableState225 = (MutableState) obj18;
                MutableState mutableState226 = (MutableState) obj21;
                MutableState mutableState227 = (MutableState) obj23;
                // Three states reset to null and the fourth is set to the first option; an empty
                // options array throws ArrayIndexOutOfBoundsException there.
                mutableState224.setValue(null);
                mutableState225.setValue(null);
                mutableState226.setValue(null);
                mutableState227.setValue(options[0]);
                Boolean bool = Boolean.TRUE;
                // The callback and the return value both get TRUE.
                function18.invoke(bool);
                return bool;
            case 16:
                Function1 function19 = (Function1) container;
                ArrayList arrayList2 = (ArrayList) obj23;
                Function1 function110 = (Function1) obj;
                MutableState mutableState228 = (MutableState) obj9;
                MutableState mutableState229 = (MutableState) obj18;
                MutableState mutableState230 = (MutableState) obj21;
                // The crop is passed on only when one is set, and the list only when it is
                // non-empty, both before the states are reset.
                NormalizedCropRect normalizedCropRect = (NormalizedCropRect) mutableState228.getValue();
                if (normalizedCropRect != null) {
                    function19.invoke(normalizedCropRect);
                }
                if (!arrayList2.isEmpty()) {
                    function110.invoke(arrayList2);
                }
                mutableState229.setValue(null);
                mutableState228.setValue(null);
                // mutableState230 is set to oc3.X, and arrayList2 is emptied only after
                // function110 has run with it.
                mutableState230.setValue(list);
                arrayList2.clear();
                break;
            case 17:
                offsetSize offsetSize = (offsetSize) container;
                // Returns arrange's result directly, with the other five slots as its arguments.
                return offsetSize.arrange((SnapListItemInfo) obj9, (ArrayList) obj18, (LinkedHashMap) obj21, (List) obj23, (ArrayList) obj);
            default:
                TtsWindowController chatState3 = (TtsWindowController) container;
                MessageKey messageKey = (MessageKey) obj9;
                ResolveOutcome outcome = (ResolveOutcome) obj18;
                MessageBundle messageBundle = (MessageBundle) obj21;
                ResultListener messageOrder = (ResultListener) obj23;
                ResolveContext resolveContext = (ResolveContext) obj;
                CounterState counterState = chatState3.completion;
                TtsController ttsController = chatState3.ttsController;
                // Outcomes for a key other than the controller's current messageKey are dropped,
                // so a late result does not touch a different message.
                if (UiUtils.equalsNullSafe(chatState3.messageKey, messageKey)) {
                    if (outcome instanceof ResolveMatched) {
                        if (messageBundle != null) {
                            try {
                                // Applies the match against atLatest; a non-null result moves the
                                // cursor and, when it names one, the current message id.
                                MessageMatch resolveMessageMatch = new MultiAdapter(ttsController).resolveMessageMatch(messageBundle, messageOrder, resolveContext, ((ResolveMatched) outcome).value, chatState3.atLatest);
                                if (resolveMessageMatch != null) {
                                    chatState3.atLatest = resolveMessageMatch.cursor;
                                    String str11 = resolveMessageMatch.messageId;
                                    if (str11 != null) {
                                        chatState3.currentMessageId = str11;
                                    }
                                }
                            } catch (Throwable th) {
                                // On any throw the page type is still set to Resolved and
                                // counterState completed before the error is rethrown, so both
                                // paths finish the completion.
                                ttsController.applySettings(PageType.Resolved);
                                counterState.complete(null);
                                throw th;
                            }
                        }
                        // Reached after a normal match attempt or when messageBundle is null.
                        ttsController.applySettings(PageType.Resolved);
                        counterState.complete(null);
                    } else if (UiUtils.equalsNullSafe(outcome, ResolveReset.INSTANCE)) {
                        counterState.complete(null);
                        // Ordinal 0 restarts the window, 1 completes the session, and any other
                        // ordinal calls UnreachableHandler.fail; here completion happens before
                        // the page type is set.
                        int ordinal = messageOrder.ordinal();
                        if (ordinal == 0) {
                            ttsController.applySettings(PageType.RestartedWindow);
                        } else if (ordinal != 1) {
                            UnreachableHandler.fail();
                            return null;
                        } else {
                            ttsController.applySettings(PageType.CompletedSession);
                        }
                    } else if (UiUtils.equalsNullSafe(outcome, ResolveRetained.INSTANCE)) {
                        // Retained completes with an ErrorState built from messageOrder instead of
                        // a plain result.
                        ttsController.applySettings(PageType.Retained);
                        ErrorState errorState = new ErrorState(messageOrder);
                        counterState.getClass();
                        counterState.completeWithError(null, errorState);
                    } else if (UiUtils.equalsNullSafe(outcome, ResolveSettled.INSTANCE)) {
                        ttsController.applySettings(PageType.Resolved);
                        counterState.complete(null);
                    } else if (!UiUtils.equalsNullSafe(outcome, ResolveIgnored.INSTANCE)) {
                        UnreachableHandler.fail();
                        return null;
                    }
                }
                return unit;
        }
        // Every case that breaks ends here and returns Unit.
        return unit;
    }
}
