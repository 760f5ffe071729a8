/*
 * Runs one of several controller actions when invoke is called, chosen by the $r8$classId byte.
 * Codes 0 and 1 return a read count for the peer, code 2 cancels that peer's attachment transfer,
 * and every other code hides a message. All input comes from the three fields set at construction.
 * The cancel path works in a fixed order: it marks the key in the account stores and cancels the
 * download work, then updates the camera controller's job tracker, then the transfer log, and last
 * the transfer queue.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AttachmentWorker implements ValueSupplier {
    /**
     * Selects the branch invoke runs; 3 through 6 and any value outside 0 to 6 all take the hide
     * path.
     */
    public final byte $r8$classId;
    public final ChatController controller;
    public final String peerKey;
    public final int localCount;

    /**
     * Both constructors set the same four fields and differ only in parameter order; peerKey and
     * localCount go to every controller call invoke makes.
     */
    public AttachmentWorker(String peerKey, int localCount, ChatController controller, byte classId) {
        this.$r8$classId = classId;
        this.peerKey = peerKey;
        this.localCount = localCount;
        this.controller = controller;
    }

    public AttachmentWorker(ChatController controller, String peerKey, int localCount, byte classId) {
        this.$r8$classId = classId;
        this.controller = controller;
        this.peerKey = peerKey;
        this.localCount = localCount;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                String peerKey = this.peerKey;
                int localCount = this.localCount;
                // readCount may return null, and then the stored localCount is the result: null
                // with localCount 5 yields 5, while a returned 8 wins over 5.
                Integer count = ConversationTimelineKt.readCount(this.controller, peerKey);
                return count != null ? count.intValue() : localCount;
            }
            case 1: {
                String peerKey = this.peerKey;
                int localCount = this.localCount;
                Integer count = ConversationTimelineKt.readCount(this.controller, peerKey);
                return count != null ? count.intValue() : localCount;
            }
            case 2: {
                ChatController chatController = this.controller;
                String peerKey = this.peerKey;
                int localCount = this.localCount;
                // The summary and record are looked up before any state is changed, so the later
                // log and queue steps use values from before the cancel; either may be null, and
                // then its step is skipped.
                CacheEntry2 summary = chatController.entryFor(localCount, peerKey);
                GroupId record = ChatFormatters.createRecord(chatController, peerKey, localCount);
                String str = chatController.accountKey;
                // Without an account, the background work cancel and the sessionFlow increment are
                // skipped; job, summary and queue cleanup still run.
                if (str != null) {
                    AccountManager accountManager = chatController.accountManager;
                    // The key combines the account key, the group hex, localCount and peerKey, and
                    // the same key is marked in two stores with state false before the work is
                    // cancelled.
                    GroupId groupId = new GroupId(str, chatController.groupIdHex, localCount, peerKey);
                    PreferenceStore2 persistentStore = accountManager.clock;
                    persistentStore.remember(groupId);
                    persistentStore.setState(groupId, false);
                    Context context = accountManager.appContext;
                    Context applicationContext = context.getApplicationContext();
                    // A second store, built from the application context, gets the same remember
                    // call and false state as the clock store.
                    PreferenceStore2 lifecycle = AttachmentKeysKt.createHandoffStore(applicationContext);
                    lifecycle.remember(groupId);
                    lifecycle.setState(groupId, false);
                    Object outcome;
                    // Any Throwable from getting the host or cancelling the work is captured as a
                    // failure value rather than thrown, so a failed cancel only logs a warning and
                    // the rest of the cancel still runs.
                    try {
                        DownloadHost manager = DownloadHost.get(applicationContext);
                        String workerTag = AttachmentKeysKt.attachmentDownloadKey(groupId);
                        outcome = manager.workManager.cancelUniqueWork(workerTag);
                    } catch (Throwable th) {
                        outcome = ResultKt.createFailure(th);
                    }
                    if (Outcomes.exceptionOrNull(outcome) != null) {
                        Log.w("DMAttachmentWorker", "attachment_download_cancel_failed");
                    }
                    // The sessionFlow counter rises by one whether or not the cancel succeeded, so
                    // 3 becomes 4.
                    int cancelCount = accountManager.sessionFlow.getIntValue() + 1;
                    accountManager.sessionFlow.setIntValue(cancelCount);
                }
                CameraController tracker = chatController.cameraController;
                String transferKey = ChatSelectionUtils.buildKey(chatController, peerKey, localCount);
                Deferred activeJob;
                synchronized (tracker.lock) {
                    activeJob = (Deferred) ((LinkedHashMap) tracker.jobs).get(transferKey);
                    // A job that has already completed counts as absent, so the state-cell path
                    // runs instead.
                    if (activeJob != null && activeJob.isCompleted()) {
                        activeJob = null;
                    }
                    if (activeJob == null) {
                        // No running job: mark a waiting or active transfer as cancelled instead.
                        MutableStateFlow stateCell = (MutableStateFlow) ((LinkedHashMap) tracker.states).get(transferKey);
                        if (stateCell != null) {
                            DownloadStatus state = (DownloadStatus) stateCell.getValue();
                            boolean cancellable;
                            // Only ordinals 0 and 2 switch to Cancelled; 1 and 3 through 6 keep
                            // their state, and any other ordinal throws UnexpectedStateException
                            // while the lock is still held.
                            switch (state.ordinal()) {
                                case 0:
                                case 2:
                                    cancellable = true;
                                    break;
                                case 1:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    cancellable = false;
                                    break;
                                default:
                                    throw new UnexpectedStateException();
                            }
                            if (cancellable) {
                                tracker.setState(transferKey, stateCell, DownloadStatus.Cancelled);
                            }
                        }
                    }
                }
                // A running job is cancelled outside the lock.
                if (activeJob != null) {
                    // The job is cancelled with a cause that carries a fixed user-cancel message.
                    TransferCancelledException cause = new TransferCancelledException("attachment transfer cancelled by user");
                    activeJob.cancel(cause);
                }
                if (summary != null) {
                    TransferLog transferLog = chatController.accountManager.transferLog;
                    TransferOutcome defaultOutcome = TransferOutcomes.DEFAULT;
                    TransferOutcomes.withReason(summary, "cancelled_by_user");
                    // The current time from the log's time source is passed with the summary to an
                    // update task launched on the log's scope with variant 1.
                    long now = transferLog.timeSource.current.get();
                    Launcher.launch(transferLog.scope, null, null, new TransferUpdateTask(transferLog, summary, now, null, (byte) 1), 3);
                }
                if (record != null) {
                    TransferQueue transferQueue = chatController.accountManager.transferQueue;
                    // now is read before the queue changes and is handed to the update task
                    // launched after them.
                    long now = transferQueue.clock.now();
                    transferQueue.lastCancelled = record;
                    QueuedTransfer current = transferQueue.current;
                    // The current and pending slots are each cleared only when their keys match
                    // the record; a non-matching slot is left in place.
                    if (UiUtils.equalsNullSafe(current != null ? current.keys : null, record)) {
                        transferQueue.current = null;
                    }
                    QueuedTransfer pending = transferQueue.pending;
                    if (UiUtils.equalsNullSafe(pending != null ? pending.keys : null, record)) {
                        transferQueue.pending = null;
                    }
                    // Matching queued entries are removed too, and the version grows by one, say 7
                    // to 8, on every cancel that has a record.
                    CollectionHelpers.removeMatching(transferQueue.queue, new KeyMatcher(record, (byte) 13));
                    transferQueue.setVersion(transferQueue.version.get() + 1);
                    Launcher.launch(transferQueue.scope, null, null, new TransferUpdateTask(transferQueue, record, now, null, (byte) 0), 3);
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                ChatController chatController = this.controller;
                // Codes 3 through 6 and the default all hide the message identified by localCount
                // and peerKey and return the unit result.
                chatController.hideMessage(this.localCount, this.peerKey);
                return UnitResult.INSTANCE;
            }
            case 4: {
                ChatController chatController = this.controller;
                chatController.hideMessage(this.localCount, this.peerKey);
                return UnitResult.INSTANCE;
            }
            case 5: {
                ChatController chatController = this.controller;
                chatController.hideMessage(this.localCount, this.peerKey);
                return UnitResult.INSTANCE;
            }
            case 6: {
                ChatController chatController = this.controller;
                chatController.hideMessage(this.localCount, this.peerKey);
                return UnitResult.INSTANCE;
            }
            default: {
                ChatController chatController = this.controller;
                chatController.hideMessage(this.localCount, this.peerKey);
                return UnitResult.INSTANCE;
            }
        }
    }
}
