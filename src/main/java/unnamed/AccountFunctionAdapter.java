/*
 * Lets one Function1 class stand in for many single-argument function references, each instance
 * bound to a receiver and tagged with a kind byte fixed at construction. invoke switches on that
 * kind and casts both the bound receiver and the argument to the types that branch expects. Some
 * branches only forward to one receiver method. Others do real work: reordering and pruning a
 * queue of requests in place, updating an account-selection state, resolving text selection and
 * gestures, reacting to audio-focus changes for voice playback, and persisting an enabled flag. A
 * caller must pass the argument type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.KeyEvent;

import dev.ipf.marmotkit.AccountSummaryFfi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class AccountFunctionAdapter extends FunctionReference implements Function1 {
    /**
     * Chooses the branch that invoke runs; each constructor sets it once and nothing changes it
     * afterwards.
     */
    public final byte kind;

    /**
     * Binds kind 16, the audio-focus handler. Its branch reads and writes
     * VoicePlaybackController's static fields rather than going through the bound receiver.
     */
    public AccountFunctionAdapter(VoicePlaybackController controller) {
        super(1, controller, VoicePlaybackController.class, "handleAudioFocusChange", "handleAudioFocusChange(I)V", 0);
        this.kind = 16;
    }

    /**
     * Binds kind 21. The parameter is typed Object, but the branch casts the receiver to
     * FileStore, so any other object fails only when invoke is called.
     */
    public AccountFunctionAdapter(Object obj) {
        super(1, obj, FileStore.class, "containsAfterHydration", "containsAfterHydration(Ljava/lang/String;)Z", 0);
        this.kind = 21;
    }

    /**
     * The caller supplies every piece of reference metadata together with the kind, and nothing
     * checks that they describe the same member.
     */
    public AccountFunctionAdapter(int arity, Object owner, Class kDeclarationContainer, String name, String signature, int flags, byte b) {
        super(arity, owner, kDeclarationContainer, name, signature, flags);
        this.kind = b;
    }

    /**
     * The name and signature only fill in FunctionReference's metadata for this reference; the
     * code that runs is picked by kind inside invoke.
     */
    public AccountFunctionAdapter(AccountRepository repository, byte b) {
        super(1, repository, AccountRepository.class, referenceName(b), referenceSignature(b), 0);
        this.kind = b;
    }

    // Name of the repository member that the given kind refers to.
    private static String referenceName(byte b) {
        // Several kinds share one name (19, 24 and 27; 23 and 25; 28 and 29), and any kind not
        // listed gets refreshAccountSnapshot.
        switch (b) {
            case 19:
            case 24:
            case 27:
                return "shortNpub";
            case 20:
                return "ensureNotificationRuntimeStarted";
            case 22:
                return "ensureNotificationReceiverForNetworkReconnect";
            case 23:
            case 25:
                return "ownsNativePushFallback";
            case 28:
            case 29:
                return "cachedShortNpubOrUnknown";
            default:
                return "refreshAccountSnapshot";
        }
    }

    // JVM signature of the repository member that the given kind refers to.
    private static String referenceSignature(byte b) {
        switch (b) {
            case 19:
            case 24:
            case 27:
                return "shortNpub(Ljava/lang/String;)Ljava/lang/String;";
            case 20:
                return "ensureNotificationRuntimeStarted(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 22:
                return "ensureNotificationReceiverForNetworkReconnect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 23:
            case 25:
                return "ownsNativePushFallback(Ldev/ipf/whitenoise/android/state/NativePushFallbackOwner;)Z";
            case 28:
            case 29:
                return "cachedShortNpubOrUnknown(Ljava/lang/String;)Ljava/lang/String;";
            default:
                return "refreshAccountSnapshot(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        }
    }

    /** Runs this reference on a function it is handed (DispatchFunction2 kind 8: a consumer node's filter, added to the collector). */
    public final void dispatch(Function1 function) {
        // Whatever invoke returns is dropped here, so only branches with side effects do anything.
        // The function itself becomes invoke's argument, so the kind must be one that accepts a
        // Function1, such as 12.
        invoke(function);
    }

    @Override
    public final Object invoke(Object argument) {
        byte flags = this.kind;
        Unit unit = Unit.INSTANCE;
        // The receiver bound through the FunctionReference constructor; each branch casts it to
        // the type it needs.
        Object target = this.receiver;
        switch (flags) {
            case 0: {
                String key = (String) argument;
                return ((AccountRepository) target).lookup(key);
            }
            case 1: {
                String text = (String) argument;
                return StringTransformer.transform(text);
            }
            case 2: {
                // The queue is rewritten in place, so the caller's list must be mutable; this
                // branch returns Unit rather than a new list.
                List list = (List) argument;
                // Move priority requests to the front, keeping their order.
                ArrayList moved = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof PriorityRequest) {
                        moved.add(item);
                    }
                }
                // removeAll drops every element equal to a collected one. Inserting the collected
                // items at index 0 in reverse order then rebuilds their original order at the
                // front, e.g. [A, P1, B, P2] becomes [A, B], then [P2, A, B], then [P1, P2, A, B].
                list.removeAll(moved);
                for (QueuedRequest request : (List<QueuedRequest>) ListUtils.reversed(moved)) {
                    list.add(0, request);
                }
                // Everything queued before the last barrier is dropped and chained to it.
                int barrierIndex = -1;
                // Scans from the end. After previous() returns the barrier, nextIndex() is that
                // barrier's own index, so the last barrier in the list is the one found.
                ListIterator backwards = list.listIterator(list.size());
                while (backwards.hasPrevious()) {
                    if (backwards.previous() instanceof BarrierRequest) {
                        barrierIndex = backwards.nextIndex();
                        break;
                    }
                }
                // A barrier at index 0, or no barrier at all, leaves the queue unchanged here.
                if (barrierIndex > 0) {
                    BarrierRequest barrier = (BarrierRequest) list.get(barrierIndex);
                    // Each pass removes index 0 because the front shifts left after every removal,
                    // so once barrierIndex items are gone the barrier sits at index 0. For [K1,
                    // B1, K2, B2, K3], barrierIndex is 3, and K1, B1 and K2 are removed with B2
                    // left first.
                    for (int index = 0; index < barrierIndex; index++) {
                        QueuedRequest request = (QueuedRequest) list.remove(0);
                        PendingResult result;
                        if (request instanceof KeyedRequest) {
                            result = ((KeyedRequest) request).result;
                        } else if (request instanceof BarrierRequest) {
                            result = ((BarrierRequest) request).result;
                        } else {
                            result = null;
                        }
                        if (result != null) {
                            // Any result held by a dropped request is hooked to the surviving
                            // barrier's result, so it is settled when that barrier finishes.
                            barrier.result.whenDone(new PruneCallback(result, (byte) 7));
                        }
                        // Dropped grouped requests have their session completed with null, so they
                        // do not stay open.
                        if (request instanceof GroupedRequest) {
                            ((GroupedRequest) request).session.complete(null);
                        }
                    }
                }
                // Collect the positions of requests superseded by a later one.
                Set pruned = new LinkedHashSet<>();
                // position tracks the index of the request being examined, and next is where the
                // search for a later entry that replaces it begins.
                Iterator remaining = list.iterator();
                int position = 0;
                while (remaining.hasNext()) {
                    int next = position + 1;
                    QueuedRequest request = (QueuedRequest) remaining.next();
                    Integer prunerIndex;
                    search: {
                        if (request instanceof GroupedRequest) {
                            GroupedRequest grouped = (GroupedRequest) request;
                            String id = grouped.session.id;
                            // A grouped request's ids set is its members plus its own session id.
                            Set ids = ListUtils.toSet(ListUtils.plus(grouped.members, new RequestId(id)));
                            int size = list.size();
                            for (int later = next; later < size; later++) {
                                QueuedRequest candidate = (QueuedRequest) list.get(later);
                                boolean supersedes;
                                // A later keyed request counts as the replacement when its key,
                                // wrapped as a RequestId, is in this group's ids set.
                                if (candidate instanceof KeyedRequest) {
                                    String candidateKey = ((KeyedRequest) candidate).key;
                                    supersedes = ids.contains(new RequestId(candidateKey));
                                } else if (candidate instanceof GroupedRequest) {
                                    GroupedRequest candidateGroup = (GroupedRequest) candidate;
                                    String candidateId = candidateGroup.session.id;
                                    Set candidateIds = ListUtils.toSet(ListUtils.plus(candidateGroup.members, new RequestId(candidateId)));
                                    if (ObjectUtils.areEqual(id, candidateId) || !ids.equals(candidateIds)) {
                                        supersedes = true;
                                    } else {
                                        supersedes = false;
                                    }
                                } else {
                                    supersedes = false;
                                }
                                if (supersedes) {
                                    prunerIndex = later;
                                    break search;
                                }
                            }
                        } else if (request instanceof KeyedRequest) {
                            // A keyed request is replaced by the nearest later keyed request with
                            // an equal key; requests of any other type are never pruned.
                            int size = list.size();
                            for (int later = next; later < size; later++) {
                                QueuedRequest candidate = (QueuedRequest) list.get(later);
                                if (candidate instanceof KeyedRequest && ObjectUtils.areEqual(((KeyedRequest) candidate).key, ((KeyedRequest) request).key)) {
                                    prunerIndex = later;
                                    break search;
                                }
                            }
                        }
                        // Reached only when no break search happened, meaning no later entry
                        // replaces this request.
                        prunerIndex = null;
                    }
                    // Only positions are collected here; nothing is removed until the scan ends,
                    // so indexes into list stay valid during the search.
                    if (prunerIndex != null) {
                        QueuedRequest pruner = (QueuedRequest) list.get(prunerIndex);
                        Log.d("CXCP", request + " is pruned by " + pruner);
                        pruned.add(position);
                        // When both the request and its replacement are keyed, the pruned
                        // request's outcome is attached to the replacement's result instead of
                        // being lost.
                        if (request instanceof KeyedRequest && pruner instanceof KeyedRequest) {
                            ((KeyedRequest) pruner).result.whenDone(new PruneCallback((KeyedRequest) request, (byte) 8));
                        }
                    }
                    position = next;
                }
                ArrayList removed = new ArrayList<>();
                // Positions are removed in ascending order, each shifted down by the number
                // already removed. For pruned {1, 3}, index 1 is removed first and then index 3 -
                // 1 = 2.
                for (Number index : (List<Number>) ListUtils.sorted(pruned)) {
                    removed.add(list.remove(index.intValue() - removed.size()));
                }
                int removedCount = removed.size();
                int index = 0;
                // Grouped requests removed by pruning get their sessions completed with null, just
                // like those dropped before a barrier.
                while (index < removedCount) {
                    Object item = removed.get(index);
                    index++;
                    QueuedRequest request = (QueuedRequest) item;
                    if (request instanceof GroupedRequest) {
                        ((GroupedRequest) request).session.complete(null);
                    }
                }
                return unit;
            }
            case 3: {
                String key = (String) argument;
                return ((KeyLookup) target).get(key);
            }
            case 4: {
                String label = (String) argument;
                AccountSelectionModel model = (AccountSelectionModel) target;
                // Reselecting the current label does nothing, and so does a label that matches no
                // account. A real switch clears the chosen ids and resets the confirming flag.
                if (!label.equals(model.currentLabel)) {
                    ArrayList accounts = model.accounts;
                    int size = accounts.size();
                    for (int index = 0; index < size; index++) {
                        if (ObjectUtils.areEqual(((AccountSummaryFfi) accounts.get(index)).getLabel(), label)) {
                            model.selectedLabel.setValue(label);
                            model.selectedIds.setValue(new ArrayList<>());
                            model.confirming.setValue(Boolean.FALSE);
                            break;
                        }
                    }
                }
                return unit;
            }
            case 5: {
                String id = (String) argument;
                AccountSelectionModel model = (AccountSelectionModel) target;
                MutableState selection = model.selectedIds;
                // Toggles the id in a fresh copy and stores that copy, rather than changing the
                // list the state already holds. Adding an id twice is prevented because a present
                // id is removed instead.
                ArrayList ids = new ArrayList<>(model.currentSelectedIds());
                if (ids.contains(id)) {
                    ids.remove(id);
                } else {
                    ids.add(id);
                }
                selection.setValue(ids);
                return unit;
            }
            case 6: {
                String text = (String) argument;
                // Quotes the text so it matches literally when used as a regular expression.
                return Pattern.quote(text);
            }
            case 7: {
                String key = (String) argument;
                return ((AccountRepository) target).resolve(key);
            }
            case 8: {
                String key = (String) argument;
                ((AccountRepository) target).select(key);
                return unit;
            }
            case 9: {
                String text = (String) argument;
                TextSelectionState state = (TextSelectionState) target;
                // If a selection exists and its items join (one per line) to non-empty text, that
                // text replaces the argument; otherwise the argument comes back unchanged.
                if (state.hasSelection()) {
                    String joined = ListUtils.joinToString(state.items.snapshot(), "\n", null, null, SelectionItemText.INSTANCE, 30);
                    if (joined.length() != 0) {
                        text = joined;
                    }
                }
                return text;
            }
            case 10: {
                long packed = ((PackedPosition) argument).packed;
                return ((TextSelectionState) target).selectAt(packed);
            }
            case 11: {
                long packed = ((PackedPosition) argument).packed;
                GestureNode node = (GestureNode) target;
                // If no ancestor node carries GestureTargetKey.KEY, the gesture at the packed
                // position is ignored.
                TextContextMenuProvider gestureTarget = (TextContextMenuProvider) NodeTree.findAncestor(node, GestureTargetKey.KEY);
                if (gestureTarget != null) {
                    GestureEvent event = new GestureEvent(node, packed);
                    // The dispatch runs as a coroutine on the node's own scope, so invoke returns
                    // before the gesture is handled.
                    CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new GestureDispatchTask(node, packed, gestureTarget, event, null), 3);
                }
                return unit;
            }
            case 12: {
                Function1 callback = (Function1) argument;
                ((ListenerHost) target).listeners.add(callback);
                return unit;
            }
            case 14: {
                boolean enabled = (Boolean) argument;
                AccountRepository repository = (AccountRepository) target;
                EnabledPreference preference = repository.enabledPreference;
                ObservableValue state = preference.state;
                // Acts only on a real change: the observable state is updated first, then the flag
                // is saved with apply(), which writes asynchronously.
                if (((EnabledState) state.getValue()).enabled != enabled) {
                    state.updateState(null, EnabledState.copy((EnabledState) state.getValue(), enabled, null, 2));
                    preference.preferences.edit().putBoolean("enabled", enabled).apply();
                }
                return unit;
            }
            case 15: {
                Float value = (Float) argument;
                ((AccountRepository) target).applyFloatValue(value);
                return unit;
            }
            case 16: {
                int focusChange = ((Number) argument).intValue();
                // The values match Android AudioManager's focus codes. -3 is a transient loss that
                // allows ducking, -2 a transient loss, -1 a permanent loss and 1 a gain. Any other
                // value is ignored.
                if (focusChange != -3) {
                    if (focusChange != -2) {
                        if (focusChange != -1) {
                            if (focusChange == 1) {
                                MutableStateFlow playbackState = VoicePlaybackController.state;
                                MediaPlayer player = VoicePlaybackController.player;
                                // On gain, full volume is restored first if it was ducked. With no
                                // player, the ducked flag is cleared without calling setVolume.
                                if (VoicePlaybackController.volumeDucked) {
                                    Throwable error;
                                    if (player != null) {
                                        Object result;
                                        try {
                                            player.setVolume(1.0F, 1.0F);
                                            result = unit;
                                        } catch (Throwable t) {
                                            result = new Result.Failure(t);
                                        }
                                        error = ResultUtils.exceptionOrNull(result);
                                    } else {
                                        error = null;
                                    }
                                    // A failed volume restore reports an error and skips resuming,
                                    // and the ducked flag stays set.
                                    if (error != null) {
                                        VoicePlaybackController.onPlayerError("MediaPlayer volume restore failed");
                                        return unit;
                                    }
                                    VoicePlaybackController.volumeDucked = false;
                                }
                                if (VoicePlaybackController.resumeOnFocusGain) {
                                    // The resume flag is cleared before start() is tried, so a
                                    // failed start is not retried on the next gain.
                                    VoicePlaybackController.resumeOnFocusGain = false;
                                    if (player != null) {
                                        Object result;
                                        try {
                                            player.start();
                                            result = unit;
                                        } catch (Throwable t) {
                                            result = new Result.Failure(t);
                                        }
                                        // If start() throws, the player is released and the state
                                        // is reset to a fresh VoicePlaybackState.
                                        if (ResultUtils.exceptionOrNull(result) != null) {
                                            Log.w("VoicePlaybackController", "MediaPlayer resume failed");
                                            VoicePlaybackController.releasePlayer();
                                            MutableStateFlow resetState = VoicePlaybackController.state;
                                            VoicePlaybackState idle = new VoicePlaybackState();
                                            resetState.setValue(idle);
                                        }
                                        // On a successful start, the state is copied with its
                                        // second field set to true and its duration refreshed, and
                                        // progress updates begin.
                                        if (!(result instanceof Result.Failure)) {
                                            VoicePlaybackState currentState = (VoicePlaybackState) playbackState.getValue();
                                            Object duration;
                                            try {
                                                duration = player.getDuration();
                                            } catch (Throwable t) {
                                                duration = new Result.Failure(t);
                                            }
                                            // If getDuration() throws, the previously stored
                                            // durationMs is kept instead.
                                            Integer previousDuration = ((VoicePlaybackState) playbackState.getValue()).durationMs;
                                            playbackState.setValue(
                                                    currentState.copy(currentState.messageId, true, currentState.positionMs,
                                                    ((Number) (duration instanceof Result.Failure ? previousDuration : duration)).intValue(), currentState.speed));
                                            VoicePlaybackController.startProgressUpdates();
                                        }
                                    }
                                }
                            }
                        } else {
                            VoicePlaybackController.handleFocusLoss();
                        }
                    } else {
                        VoicePlaybackController.pauseForFocusLoss();
                    }
                } else {
                    // Transient loss where ducking is allowed: lower the volume while playing.
                    MediaPlayer player = VoicePlaybackController.player;
                    // Ducking applies only when a player exists and reports that it is playing. A
                    // failed volume change falls back to pausing, and a failed isPlaying() query
                    // reports an error.
                    if (player != null) {
                        Object playing;
                        try {
                            playing = player.isPlaying();
                        } catch (Throwable t) {
                            playing = new Result.Failure(t);
                        }
                        if (ResultUtils.exceptionOrNull(playing) == null) {
                            if ((Boolean) playing) {
                                Object result;
                                try {
                                    player.setVolume(0.2F, 0.2F);
                                    result = unit;
                                } catch (Throwable t) {
                                    result = new Result.Failure(t);
                                }
                                if (!(result instanceof Result.Failure)) {
                                    VoicePlaybackController.volumeDucked = true;
                                } else {
                                    VoicePlaybackController.pauseForFocusLoss();
                                }
                            }
                        } else {
                            VoicePlaybackController.onPlayerError("MediaPlayer state query failed while ducking");
                        }
                    }
                }
                return unit;
            }
            case 17: {
                Continuation continuation = (Continuation) argument;
                return ((AccountRepository) target).syncState(continuation);
            }
            case 18: {
                Continuation continuation = (Continuation) argument;
                return ((AccountRepository) target).reloadState(continuation);
            }
            // Kinds 19, 24 and 27 behave the same, as do 23 and 25.
            case 19: {
                String npub = (String) argument;
                return ((AccountRepository) target).shortNpub(npub);
            }
            case 20: {
                Continuation continuation = (Continuation) argument;
                return ((AccountRepository) target).ensureNotificationRuntimeStarted(continuation);
            }
            case 21: {
                String key = (String) argument;
                FileStore store = (FileStore) target;
                // The store is hydrated before the membership check, so the answer reflects the
                // loaded contents.
                store.hydrate();
                return store.contains(key);
            }
            case 22: {
                Continuation continuation = (Continuation) argument;
                return ((AccountRepository) target).ensureNotificationReceiverForNetworkReconnect(continuation);
            }
            case 23: {
                NativePushFallbackOwner owner = (NativePushFallbackOwner) argument;
                return ((AccountRepository) target).ownsNativePushFallback(owner);
            }
            case 24: {
                String npub = (String) argument;
                return ((AccountRepository) target).shortNpub(npub);
            }
            case 25: {
                NativePushFallbackOwner owner = (NativePushFallbackOwner) argument;
                return ((AccountRepository) target).ownsNativePushFallback(owner);
            }
            case 26: {
                Continuation continuation = (Continuation) argument;
                return ((AccountRepository) target).resumeState(continuation);
            }
            case 27: {
                String npub = (String) argument;
                return ((AccountRepository) target).shortNpub(npub);
            }
            case 28: {
                String npub = (String) argument;
                return ((AccountRepository) target).cachedShortNpubOrUnknown(npub);
            }
            // Kind 29, and any kind with no case of its own, lands here and treats the argument as
            // a String.
            default: {
                String npub = (String) argument;
                return ((AccountRepository) target).cachedShortNpubOrUnknown(npub);
            }
        }
    }
}
