/*
 * Exposes several unrelated zero-argument actions and queries behind one function-reference type,
 * chosen by the kind byte. Each constructor passes reflection metadata for one member to
 * FunctionReference and fixes or accepts a kind. b() switches on that kind, casts the bound
 * receiver (Y or this.receiver) to the type the branch expects, and either runs a side effect or
 * builds a value. The branches cover speech, media, chat, focus, memory, theme, app lock, audio
 * speed, crypto and photo-editor history. A receiver of the wrong type for the chosen kind fails
 * at the cast inside b().
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.TextUtils;

import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.SecretKey;
import androidx.biometric.BiometricPrompt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Result;
import kotlin.Unit;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.ui.focus.FocusStateImpl;
import unnamed.CacheStore.ChatItem;

/**
 * Each instance wraps one zero-argument member reference, and kind picks which branch of b() runs.
 * Most constructors fix kind together with the referenced member, while the general constructor
 * and the TtsController one take kind from the caller.
 */
public class ActionRefAdapter extends FunctionReference implements yx3 {
    /**
     * Selects the switch case in b(). Values 0 to 27 have their own branch, and any other value
     * falls to the default, which reads a TtsController queue.
     */
    public final byte kind;

    public ActionRefAdapter() {
        // Tagged 6, so b() computes the memory budget from Runtime directly and never casts the
        // bound FileStore.memoryBudget receiver.
        super(0, FileStore.memoryBudget, MemoryBudget.class, "defaultAvailablePlaintextAllocationBytes",
                "defaultAvailablePlaintextAllocationBytes()J", 0);
        kind = 6;
    }

    /**
     * Tagged 4, so b() builds a ComposerAcceptanceToken from this holder's field value and
     * version.
     */
    public ActionRefAdapter(TokenHolder tokenHolder) {
        super(0, tokenHolder, TokenHolder.class, "acceptanceToken",
                "acceptanceToken()Ldev/ipf/whitenoise/android/ui/conversation/composer/ComposerAcceptanceToken;", 0);
        kind = 4;
    }

    /**
     * Tagged 7, so b() delivers pending focus events for this manager and then empties its queues.
     */
    public ActionRefAdapter(FocusInvalidationManager focusInvalidation) {
        super(0, focusInvalidation, FocusInvalidationManager.class, "invalidateNodes", "invalidateNodes()V", 0);
        kind = 7;
    }

    /**
     * General form: the caller supplies the reference metadata and the kind, and must pair them so
     * the receiver matches what that kind's branch casts to.
     */
    public ActionRefAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Tagged 12, so b() only clears the tracker's pointerActivated flag.
     */
    public ActionRefAdapter(PointerTracker pointerTracker) {
        super(0, pointerTracker, PointerTracker.class, "endPointerActivation", "endPointerActivation()V", 0);
        kind = 12;
    }

    /**
     * Tagged 8, so b() reads the stored theme mode from this activity's preferences.
     */
    public ActionRefAdapter(MainActivity mainActivity) {
        super(0, mainActivity, MainActivity.class, "readPersistedThemeMode",
                "readPersistedThemeMode()Ldev/ipf/whitenoise/android/state/AppThemeMode;", 0);
        kind = 8;
    }

    /**
     * Only the pause member is recorded, but kind comes from the caller: 26 and 27 call pause,
     * while a value outside 0 to 27 returns the session queue instead.
     */
    public ActionRefAdapter(TtsController ttsController, byte kind) {
        super(0, ttsController, TtsController.class, "pause", "pause()V", 0);
        this.kind = kind;
    }

    /** Case 2's reading of a chat controller: any item of a kind the app does not show, loading, sending or uploading, a failure, and the items' ids. */
    record ChatActionState(boolean hasUnsupported, boolean loading, boolean busy, boolean hasError, List ids) {
    }

    @Override
    public final Object b() {
        // Action branches return tp9.a. Query branches return the value they compute, boxed where
        // primitive.
        switch (kind) {
            case 0: {
                // Only a failed session is reset to idle (dismissFailure); any other state is left as it is.
                SpeechController controller = (SpeechController) Y;
                if (controller.currentState() instanceof SessionFailed) {
                    controller.setState(IdleDictation.INSTANCE);
                }
                return tp9.a;
            }
            case 1: {
                // Recycling happens before the value is cleared. When no image is decoded, only
                // the clear runs.
                MediaSlotViewModel slot = (MediaSlotViewModel) Y;
                DecodedImageSlot value = (DecodedImageSlot) slot.getDecodedImage().getValue();
                if (value != null) {
                    value.bitmap.recycle();
                }
                slot.getDecodedImage().setValue(null);
                return tp9.a;
            }
            case 2: {
                ChatController controller = (ChatController) Y;
                List items = controller.getItems();
                boolean hasUnsupported = false;
                // The scan stops at the first item whose kind ItemKinds rejects, so an empty list
                // leaves hasUnsupported false.
                if (items == null || !items.isEmpty()) {
                    for (Object entry : items) {
                        if (!ItemKinds.isSupported(((ChatItem) entry).kind)) {
                            hasUnsupported = true;
                            break;
                        }
                    }
                }
                boolean loading = controller.isLoading();
                // Sending and uploading are merged into a single busy flag.
                boolean busy = controller.isSending() || controller.isUploading();
                boolean hasError = controller.getError() != null;
                // getItems is read a second time for the ids, which keep the list's order.
                Iterable source = controller.getItems();
                ArrayList ids = new ArrayList<>(xk1.h0(source, 10));
                for (ChatItem item : (Iterable<ChatItem>) source) {
                    ids.add(item.id);
                }
                return new ChatActionState(hasUnsupported, loading, busy, hasError, ids);
            }
            case 3: {
                GroupBinder binder = (GroupBinder) Y;
                SelectionTracker session = binder.tracker;
                MutableLongState counter = binder.counter;
                ConversationTtsFollowTarget target = session.selectedRange;
                // The session fields are reset only when a target exists. pendingRange keeps that
                // target only if the state is loaded; otherwise it becomes null.
                if (target != null) {
                    session.setEnabled(true);
                    session.setPending(false);
                    session.anchorRange = null;
                    session.lastRange = null;
                    session.hoverRange = null;
                    session.previewStart = null;
                    session.previewEnd = null;
                    ConversationTtsFollowTarget kept = null;
                    if (session.isLoadedState) {
                        kept = target;
                    }
                    session.pendingRange = kept;
                    session.lastDirection = session.direction;
                    session.shouldScroll = true;
                }
                // The counter is bumped on every call, whether or not a target existed, e.g. 4
                // becomes 5, so readers see each invocation.
                counter.setLongValue(counter.getLongValue() + 1L);
                return tp9.a;
            }
            case 4: {
                TokenHolder holder = (TokenHolder) Y;
                // The token snapshots the current composer text and version together with the
                // holder they came from.
                String text = ((TextFieldValue) holder.fieldValue.getValue()).getAnnotatedString().getText();
                long version = holder.version;
                return new ComposerAcceptanceToken(text, holder, version);
            }
            case 5:
                // Kind 5 forwards to the context-menu provider's data().
                return ((TextContextMenuDataProvider) this.receiver).data();
            case 6: {
                Runtime runtime = Runtime.getRuntime();
                long unallocated = runtime.maxMemory() - runtime.totalMemory();
                long available = runtime.freeMemory() + unallocated;
                long maxMemory = runtime.maxMemory();
                long floor = 0L;
                // A negative sum is clamped to zero before the reserve is taken off.
                if (available < 0L) {
                    available = 0L;
                }
                // Keeps a reserve of at most 32 MiB, an eighth of the heap or a quarter of what is free.
                long budget = available - Math.min(33554432L, Math.min((maxMemory < 0L ? 0L : maxMemory) / 8L, available / 4L));
                // With maxMemory 256 MiB, totalMemory 128 MiB and freeMemory 32 MiB, available is
                // 160 MiB, the reserve is min(32, min(32, 40)) = 32 MiB and the budget is 128 MiB.
                // A negative result is replaced by floor, which is 0.
                return budget >= 0L ? budget : floor;
            }
            case 7: {
                FocusStateImpl inactive = FocusStateImpl.Inactive;
                FocusInvalidationManager manager = (FocusInvalidationManager) this.receiver;
                // targets holds nodes whose focus must be invalidated, and eventNodes holds
                // listeners to notify. Listeners are removed from eventNodes as the ancestor climb
                // notifies them.
                MutableScatterSet targets = FocusInvalidationFields.targetNodes(manager);
                MutableScatterSet eventNodes = FocusInvalidationFields.eventNodes(manager);
                FocusOwner focusOwner = FocusInvalidationFields.owner(manager);
                FocusTargetNode activeTarget = focusOwner.getActiveFocusTargetNode();
                // With no active focus target, every listener in eventNodes is told it is
                // Inactive.
                if (activeTarget == null) {
                    // Walks the occupied slots of the scatter set.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for each group before the last and 7 for the last.
                                // group minus lastGroup is negative until the last group, where ~0
                                // >>> 31 gives 1.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // Only slots whose low metadata byte is below 128 hold an
                                    // element, and each shift brings the next slot's byte down.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    slots >>= 8;
                                }
                                // A short group, which only the last one can be, ends the walk.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.isAttached()) {
                    // The target is invalidated only when it was queued in targets. Its state is
                    // read afterwards, so ancestors receive the refreshed value.
                    if (targets.contains(activeTarget)) {
                        activeTarget.invalidateFocus$ui();
                    }
                    FocusStateImpl state = activeTarget.getFocusState();
                    if (!activeTarget.getNode().isAttached()) {
                        zk4.b("visitAncestors called on an unattached node");
                    }
                    Modifier.Node node = activeTarget.getNode();
                    LayoutNode layoutNode = gj5.k0(activeTarget);
                    int focusTargets = 0;
                    // Climbs from the target's layout node upward. The chain head's aggregate kind
                    // set lets a layout node with no node of interest be passed without visiting
                    // its nodes.
                    while (layoutNode != null) {
                        if ((((Modifier.Node) layoutNode.getNodes$ui().getHead$ui()).getAggregateChildKindSet$ui() & 0x1400) != 0) {
                            for (; node != null; node = node.getParent$ui()) {
                                int kindSet = node.getKindSet$ui();
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        // focusTargets counts nodes with the 0x400 bit met so far,
                                        // the current one included. While it is at most one, a
                                        // listener gets the target's own state; past that it gets
                                        // ActiveParent.
                                        focusTargets++;
                                    }
                                    if (node instanceof FocusEventModifierNode && eventNodes.contains(node)) {
                                        if (focusTargets <= 1) {
                                            ((FocusEventModifierNode) node).onFocusEvent(state);
                                        } else {
                                            ((FocusEventModifierNode) node).onFocusEvent(FocusStateImpl.ActiveParent);
                                        }
                                        // Removal keeps a notified listener out of the Inactive
                                        // sweep that follows, so no node is told twice.
                                        eventNodes.remove(node);
                                    }
                                }
                            }
                        }
                        // The climb resumes at the tail of the parent layout node's chain. With no
                        // chain, node stays null, so that layout node contributes nothing and the
                        // climb goes on.
                        layoutNode = layoutNode.getParent$ui();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.getNodes$ui();
                            if (chain != null) {
                                node = (Modifier.Node) chain.getTail$ui();
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Walks the occupied slots of the scatter set.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    // Every listener the climb did not reach is told it is Inactive.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Owner focus is dropped when nothing holds focus after the updates, or when the
                // root reports Inactive.
                if (focusOwner.getActiveFocusTargetNode() == null || focusOwner.getRootState() == inactive) {
                    focusOwner.clearOwnerFocus();
                }
                // Both sets are emptied and the scheduled flag reset on every path through this
                // case, so a later invalidation starts from empty sets.
                targets.clear();
                eventNodes.clear();
                FocusInvalidationFields.setScheduled(manager, false);
                return tp9.a;
            }
            case 8: {
                Context context = (MainActivity) Y;
                // A missing theme_mode entry passes null to a36.s, whose result is the theme mode
                // returned.
                String string = context.getSharedPreferences("whitenoise", 0).getString("theme_mode", null);
                return a36.s(string);
            }
            case 9: {
                Unit unit = Unit.INSTANCE;
                MainActivity activity = (MainActivity) Y;
                AccountRepository appState = activity.appState;
                // The prompt is shown only when app lock is enabled and no authentication is
                // running. authInProgress is set before anything else, so a repeat call does
                // nothing while it is true.
                if (appState != null && appState.isAppLockEnabled() && !activity.authInProgress) {
                    activity.authInProgress = true;
                    String title = activity.getString(R.string.app_lock_prompt_title);
                    String subtitle = activity.getString(R.string.app_lock_prompt_subtitle);
                    // An empty title ends the call after c.l with a null result and no prompt.
                    if (TextUtils.isEmpty(title)) {
                        c.l("Title must be set and non-empty.");
                        return null;
                    }
                    // The allowed authenticators (0x800f) include device credentials (0x8000).
                    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setAllowedAuthenticators(32783).build();
                    Executor mainExecutor = activity.getMainExecutor();
                    AppLockAuthCallback callback = new AppLockAuthCallback(activity);
                    Object outcome;
                    // outcome is Unit when construction and authenticate return normally, and a
                    // Result.Failure holding the throwable otherwise.
                    try {
                        new BiometricPrompt(activity, mainExecutor, callback).authenticate(promptInfo);
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = new Result.Failure(e);
                    }
                    // When gv7.a gives non-null for the outcome, authInProgress is cleared and the
                    // unavailable message is posted only if app lock is still enabled.
                    if (gv7.a(outcome) != null) {
                        activity.authInProgress = false;
                        AccountRepository state = activity.appState;
                        if (state == null) {
                            uo4.i0("appState");
                            throw null;
                        }
                        ErrorMessage message = new ErrorMessage(R.string.app_lock_auth_unavailable);
                        if (state.isAppLockEnabled()) {
                            state.lockMessage.setValue(message);
                        }
                    }
                }
                return unit;
            }
            case 10: {
                ChatSubscriptionMap map = (ChatSubscriptionMap) Y;
                boolean wasPending = false;
                // Test-and-clear: returns true once per time pending was set, and always leaves it
                // false.
                if (map.pending) {
                    map.pending = false;
                    wasPending = true;
                }
                return wasPending;
            }
            case 11: {
                float[] speeds = AudioPlayback.speeds;
                AudioPlayback.engine.ensureReady();
                int index = 0;
                // An unmatched current speed counts as index 0, so the next one becomes speeds[1].
                // From index 2 the step wraps to (2 + 1) % 3 = 0.
                for (int i = 0; i < 3; i++) {
                    if (speeds[i] == AudioPlayback.currentSpeed) {
                        index = i;
                        break;
                    }
                }
                AudioPlayback.currentSpeed = speeds[(index + 1) % 3];
                AudioPlayback.applySpeed();
                MutableStateFlow state = AudioPlayback.state;
                // The published state is a copy carrying the new speed, written after applySpeed
                // has run.
                state.setValue(AudioPlaybackState.copy((AudioPlaybackState) state.getValue(), null, false, 0, 0, AudioPlayback.currentSpeed, 15));
                return tp9.a;
            }
            case 12:
                ((PointerTracker) Y).pointerActivated = false;
                return tp9.a;
            case 13:
                ((BroadcastReceiver.PendingResult) Y).finish();
                return tp9.a;
            // Kinds 14 and 15 both return the AtomicLong's current value boxed as a Long.
            case 14:
                return ((AtomicLong) Y).get();
            case 15:
                return ((AtomicLong) Y).get();
            case 16: {
                // Lazily creates the shared v04 holding the key from KeyProvider. v04.g0 is
                // re-read inside the v04.f0 lock, so a caller that waited on the lock reuses an
                // instance created meanwhile and fetches no key.
                v04 instance = v04.g0;
                if (instance == null) {
                    synchronized (v04.f0) {
                        instance = v04.g0;
                        if (instance == null) {
                            SecretKey key = KeyProvider.getOrCreateKey();
                            instance = new v04(key, (byte) 2);
                            v04.g0 = instance;
                        }
                    }
                }
                return instance;
            }
            case 17: {
                AccountRepository appState = (AccountRepository) this.receiver;
                // combine receives the key state and the key store's current value as read at call
                // time.
                return CryptoWrapper.combine(appState.keyState, appState.keyStore.current());
            }
            case 18: {
                EditorActions editor = (EditorActions) this.receiver;
                // Ignored while the editor is processing.
                if (!editor.getState().processing) {
                    EditHistory history = editor.getState().history;
                    PhotoEditRecipe current = history.current;
                    // Adds one clockwise quarter turn modulo 4, e.g. 3 becomes 0, and records it
                    // through history.apply. The editor then switches to Crop mode with a free
                    // ratio.
                    EditHistory rotated = history.apply(PhotoEditRecipe.copy(current, null, (current.quarterTurnsClockwise + 1) % 4, null, 5));
                    editor.setState(DragState.copy$default(editor.getState(), rotated, editor.qualityFor(rotated.current, editor.getState().viewport),
                            EditorMode.Crop, CropRatio.Free, 0, null, false, null, null, ToolKind.Rotated, 368));
                }
                return tp9.a;
            }
            case 19: {
                EditorActions editor = (EditorActions) this.receiver;
                DragState state = editor.getState();
                // Runs only with a non-empty undo stack and nothing processing.
                if (!state.history.undoStack.isEmpty() && !state.processing) {
                    EditHistory history = editor.getState().history;
                    List undoStack = history.undoStack;
                    PhotoEditRecipe previous = (PhotoEditRecipe) wk1.I0(undoStack);
                    // When I0 yields null the history is kept, but the state is still rewritten
                    // with ToolKind.Undo and a recomputed quality.
                    if (previous != null) {
                        List remaining = wk1.w0(1, undoStack);
                        // wk1.Q0 joins the redo stack with the current recipe. If that gives 51
                        // entries, wk1.c1 cuts it back to 50.
                        ArrayList redo = wk1.Q0(history.redoStack, history.current);
                        List redoList = redo;
                        // The redo stack keeps at most 50 steps.
                        history = EditHistory.copy(history, previous, remaining, redo.size() > 50 ? wk1.c1(50, redoList) : redoList);
                    }
                    editor.setState(DragState.copy$default(editor.getState(), history, editor.qualityFor(history.current, editor.getState().viewport),
                            null, CropRatio.Free, 0, null, false, null, null, ToolKind.Undo, 500));
                }
                return tp9.a;
            }
            case 20: {
                EditorActions editor = (EditorActions) this.receiver;
                DragState state = editor.getState();
                if (!state.history.redoStack.isEmpty() && !state.processing) {
                    EditHistory history = editor.getState().history;
                    List redoStack = history.redoStack;
                    // Mirrors undo: the next recipe comes from the redo stack, the current one
                    // goes to the undo side through limitUndo, and wk1.w0(1, redoStack) becomes
                    // the new redo stack.
                    PhotoEditRecipe next = (PhotoEditRecipe) wk1.I0(redoStack);
                    EditHistory updated = next != null
                            ? EditHistory.copy(history, next, history.limitUndo(wk1.Q0(history.undoStack, history.current)), wk1.w0(1, redoStack))
                            : history;
                    editor.setState(DragState.copy$default(editor.getState(), updated, editor.qualityFor(updated.current, editor.getState().viewport),
                            null, CropRatio.Free, 0, null, false, null, null, ToolKind.Redo, 500));
                }
                return tp9.a;
            }
            case 21: {
                EditorActions editor = (EditorActions) this.receiver;
                if (!editor.getState().processing) {
                    EditHistory history = editor.getState().history;
                    // The original recipe is applied through history.apply like any other edit,
                    // and the crop ratio returns to Original.
                    EditHistory reset = history.apply(history.original);
                    editor.setState(DragState.copy$default(editor.getState(), reset, editor.qualityFor(reset.current, editor.getState().viewport),
                            null, CropRatio.Original, 0, null, false, null, null, ToolKind.Reset, 116));
                }
                return tp9.a;
            }
            case 22:
                ((ChatRepository) Y).refresh();
                return tp9.a;
            case 23: {
                ChatRepository repository = ((AccountRepository) this.receiver).currentAccount;
                // currentAccount may be null, in which case nothing is refreshed. Kind 22 calls
                // refresh with no such check.
                if (repository != null) {
                    repository.refresh();
                }
                return tp9.a;
            }
            // Kinds 24 and 25 both hide the share sheet.
            case 24:
                ((ShareState) Y).sheet.hide();
                return tp9.a;
            case 25:
                ((ShareState) Y).sheet.hide();
                return tp9.a;
            case 26:
                ((TtsController) Y).pause();
                return tp9.a;
            case 27:
                ((TtsController) Y).pause();
                return tp9.a;
            default: {
                // Only the read of the queue reference happens under the controller's monitor. The
                // list itself is returned after the lock is released.
                TtsController controller = (TtsController) Y;
                List queue;
                synchronized (controller) {
                    queue = controller.session.queue;
                }
                return queue;
            }
        }
    }
}
