/*
 * Runs one of many small deferred actions through a single invoke entry point, choosing the action
 * by the kind byte and casting the two captured objects to the types that kind expects. The
 * actions cover clearing Compose state, computing chat scroll indexes and message slices,
 * read-modify-write updates to a shared preferences payload under a lock, HTTP/2 settings merging
 * and listener callbacks, and forwarding values to callbacks. Most branches return Done.INSTANCE,
 * while some return a Boolean, an Integer, a list, a boxed long, null or a combined state object.
 * Kind 24 schedules a kind 25 instance on the connection's listener queue, so one action can
 * enqueue another. Callers must pair each kind with the matching object types, because a mismatch
 * only fails as a ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.ClipboardManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import dev.ipf.marmotkit.AccountKeyPackageFfi;
import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.marmotkit.GroupRejoinInvitationFfi;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.MutableLongState;
import kotlin.ranges.IntRange;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

/** Small deferred actions over two captured values, selected by {@code kind}. */
public final class ActionDispatcher implements Fn0 {

    /**
     * Selects the branch in invoke; 0 to 28 have their own case, and any other value falls through
     * to the default layout-state branch.
     */
    public final byte kind;

    /**
     * First captured value; its real type depends on kind and is only checked by the cast inside
     * invoke.
     */
    public final Object first;

    /**
     * Second captured value, cast in invoke according to kind just like first.
     */
    public final Object second;

    public ActionDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 9, so the action runs only if the lifecycle is resumed at the moment invoke is
     * called, not when this object is built.
     */
    public ActionDispatcher(LifecycleOwner lifecycleHost, Function0 action) {
        this.kind = 9;
        this.first = lifecycleHost;
        this.second = action;
    }

    /**
     * Decodes the stored payload map, or uses the empty map when no payload is stored, merges the
     * updates into it, and writes the result back with commit, returning the Boolean success.
     * Unlike kind 27, it writes even when nothing changed and waits for the write instead of using
     * apply.
     */
    private final Object mergePayload() {
        PrefsStore prefsStore = (PrefsStore) this.first;
        Map updates = (Map) this.second;
        boolean committed;
        // Holding the store's lock across read, merge and write keeps a concurrent kind 27 or kind
        // 28 update from overwriting this one with a stale map.
        synchronized (prefsStore.lock) {
            String payload = prefsStore.prefs().getString("payload", null);
            Map stored = payload != null ? prefsStore.decode(payload) : EmptyEntries.VALUE;
            committed = prefsStore.prefs().edit().putString("payload", prefsStore.encode(CapacityUtils.mergeMaps(stored, updates))).commit();
        }
        return committed;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Clears the state only if it still holds the value with the captured id; if a newer
            // value with id 7 replaced the captured id 5, it is left alone.
            case 0: {
                StateBox stateBox = (StateBox) this.first;
                long id = ((TimestampedValue) this.second).id;
                TimestampedValue timestampedValue = (TimestampedValue) stateBox.current.getValue();
                if (timestampedValue != null && timestampedValue.id == id) {
                    stateBox.current.setValue(null);
                }
                return Done.INSTANCE;
            }
            case 1: {
                ChatController controller = (ChatController) this.first;
                State state = (MutableState) this.second;
                // Compares by reference, so an equal but different controller yields false.
                return (ChatController) state.getValue() == controller;
            }
            case 2: {
                ChatController controller = (ChatController) this.first;
                AnchorRequest request = (AnchorRequest) this.second;
                // Computes the list index to scroll to for an anchor request, or null when no
                // visible message remains after filtering.
                List<MessageEntry2> messages = controller.getMessages();
                ArrayList visible = new ArrayList<>();
                for (MessageEntry2 messageEntry2 : messages) {
                    if (!MessageFilters.isHidden(messageEntry2.message)) {
                        visible.add(messageEntry2);
                    }
                }
                if (visible.isEmpty()) {
                    return null;
                }
                // Rows shown before the messages: a loading row and a pinned message at the top.
                int loaderRows = controller.hasLoadMore() || controller.isLoadingOlder() ? 1 : 0;
                int pinnedRows = controller.getPinnedMessage() != null && controller.getPriority() == Priority2.TOP ? 1 : 0;
                // Upper bound for the result; a null from LayoutUtils.sumIfPositive ends the
                // computation with null.
                Integer maxIndex = LayoutUtils.sumIfPositive(visible.size(), loaderRows + pinnedRows);
                if (maxIndex == null) {
                    return null;
                }
                int maxIndexValue = maxIndex;
                ArrayList eventIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(visible, 10));
                for (Object entry : visible) {
                    eventIds.add(((MessageEntry2) entry).eventId);
                }
                ArrayList messageIdHexes = new ArrayList<>(CollectionUtils2.sizeOrDefault(visible, 10));
                for (Object entry : visible) {
                    messageIdHexes.add(((MessageEntry2) entry).message.getMessageIdHex());
                }
                // The message id wins over the event id when both are given.
                int anchorIndex = -1;
                String anchorMessageIdHex = request.anchorMessageIdHex;
                if (anchorMessageIdHex != null && !StringChecks.isBlank(anchorMessageIdHex)) {
                    anchorIndex = messageIdHexes.indexOf(anchorMessageIdHex);
                }
                // Falls back to the event id only when the message id is null, blank or not among
                // the visible messages.
                if (anchorIndex < 0) {
                    String anchorEventId = request.anchorEventId;
                    if (anchorEventId != null) {
                        anchorIndex = eventIds.indexOf(anchorEventId);
                    }
                }
                // With a loader row, a pinned row and anchor index 3 the target is 1 + 1 + 1 + 3 =
                // 6; if the upper bound is 5 the result is clamped to 5, and the fallback index is
                // clamped the same way but never raised.
                int target = anchorIndex >= 0 ? loaderRows + 1 + pinnedRows + anchorIndex : request.fallbackIndex;
                return target <= maxIndexValue ? target : maxIndexValue;
            }
            case 3: {
                ChatController chatController = (ChatController) this.first;
                MessageCursor messageCursor = (MessageCursor) this.second;
                // Returns the messages that follow a cursor, located by event id first and by sort
                // key second.
                List list = chatController.getMessages();
                long afterSortKey = messageCursor.afterSortKey;
                String afterEventId = messageCursor.afterEventId;
                int index = -1;
                // Linear search for the first entry whose event id equals the cursor's; later
                // duplicates are ignored.
                if (afterEventId != null) {
                    int position = 0;
                    for (MessageEntry2 entry : (List<MessageEntry2>) list) {
                        if (UiUtils.equalsNullSafe(entry.eventId, afterEventId)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                }
                // A found entry keeps only the messages after it; when the cursor names an event
                // id that is absent, the sort key decides, and a null event id keeps the whole
                // list.
                if (index >= 0) {
                    list = ListUtils.sliceFrom(list, index + 1);
                } else if (afterEventId != null) {
                    // A zero sort key gives no usable position, so the result is empty rather than
                    // every message.
                    if (afterSortKey == 0L) {
                        list = EmptyList.INSTANCE;
                    } else {
                        ArrayList newer = new ArrayList<>();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Sort keys compare as unsigned 64-bit values, so a key with the top
                            // bit set counts as newer than any positive key.
                            if (Long.compareUnsigned(((MessageEntry2) next).sortKey, afterSortKey) > 0) {
                                newer.add(next);
                            }
                        }
                        list = newer;
                    }
                }
                return ListUtils.takeLast(list, 100);
            }
            case 4:
                // Returns the callback's Integer for the target's message id.
                return (Integer) ((Function1) this.first).invoke(((ConversationTtsFollowTarget) this.second).messageIdHex);
            case 5: {
                // The layout coordinates are fetched from the supplier at invocation time, so the
                // position reflects the layout at that moment.
                long packed = Packing.position((TextContextMenuDataProvider) this.first, (LayoutCoordinates) ((Function0) this.second).invoke());
                return jq6.box(packed);
            }
            case 6: {
                EventDispatcher2 eventDispatcher = (EventDispatcher2) this.first;
                ManagedResource resource = (ManagedResource) this.second;
                // Drops the resource from the dispatcher's registry.
                eventDispatcher.registry.remove(resource);
                return Done.INSTANCE;
            }
            case 7: {
                AccountRepository viewModel = (AccountRepository) this.first;
                LockDelay lockDelay = (LockDelay) this.second;
                // The in-memory state updates first, so observers see the new delay before the
                // asynchronous apply reaches disk.
                viewModel.lockDelay.setValue(lockDelay);
                viewModel.prefs.edit().putString("app_lock_delay", lockDelay.value).apply();
                return Done.INSTANCE;
            }
            case 8:
                ((Function1) this.first).invoke(((MutableLongState) this.second).getLongValue());
                return Done.INSTANCE;
            case 9: {
                LifecycleOwner lifecycleHost = (LifecycleOwner) this.first;
                Lifecycle.State resumed = Lifecycle.State.RESUMED;
                Function0 action = (Function0) this.second;
                // RESUMED is the highest lifecycle state, so this check passes only while the
                // owner is exactly resumed.
                if (lifecycleHost.getLifecycle().getCurrentState().compareTo(resumed) >= 0) {
                    action.invoke();
                }
                return Done.INSTANCE;
            }
            case 10: {
                androidx.compose.ui.platform.SoftwareKeyboardController closeableHandle = (androidx.compose.ui.platform.SoftwareKeyboardController) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                // A null handle is allowed; the flag is still reset.
                if (closeableHandle != null) {
                    ((DefaultHandle) closeableHandle).close();
                }
                return Done.INSTANCE;
            }
            case 11:
                ((Function1) this.first).invoke(((SheetState) this.second).getCurrentValue() == SheetValue.Expanded);
                return Done.INSTANCE;
            case 12:
                ((ObservableValue) this.first).value = Runners.resolve((JsonSource) this.second, Schedulers.DEFAULT);
                return Done.INSTANCE;
            case 13:
                ((ObservableValue) this.first).value = ((androidx.compose.ui.focus.FocusTargetNode) this.second).fetchFocusProperties$ui();
                return Done.INSTANCE;
            case 14:
                ((ObservableValue) this.first).value = Runners.resolve((ContentSource) this.second, Schedulers.DEFAULT);
                return Done.INSTANCE;
            case 15: {
                CompositionWriter writer = (CompositionWriter) this.first;
                PendingOp pendingOp = (PendingOp) this.second;
                // Replays the pending operation's anchor, data and size, passing true as the final
                // flag.
                writer.apply(pendingOp.anchor, pendingOp.data, pendingOp.size, true);
                return Done.INSTANCE;
            }
            case 16:
                ((Function1) this.first).invoke(((GlobalSearchActiveChip) this.second).chipId);
                return Done.INSTANCE;
            case 17: {
                ChatController viewModel = (ChatController) this.first;
                // Looks up the member by its hex id and passes that lookup's result to
                // selectGroup.
                viewModel.selectGroup(viewModel.findMember(((AppGroupMemberRecordFfi) this.second).getMemberIdHex()));
                return Done.INSTANCE;
            }
            case 18:
                ((Function2) this.first).invoke((SelectionKey) this.second, Boolean.FALSE);
                return Done.INSTANCE;
            case 19: {
                AdminTarget adminTarget = (AdminTarget) this.first;
                Function1 callback = (Function1) this.second;
                // A null admin target skips the callback entirely.
                if (adminTarget != null) {
                    callback.invoke(adminTarget);
                }
                return Done.INSTANCE;
            }
            case 20:
                ((Function1) this.first).invoke((AppGroupMemberRecordFfi) this.second);
                return Done.INSTANCE;
            case 21: {
                GroupRejoinInvitationFfi invitation = (GroupRejoinInvitationFfi) this.first;
                ((MutableState) this.second).setValue(invitation);
                return Done.INSTANCE;
            }
            case 22:
                return Done.INSTANCE;
            case 23: {
                H2Connection connection = (H2Connection) this.first;
                H2Stream stream = (H2Stream) this.second;
                try {
                    // Declares the checked exception caught below.
                    if (false) {
                        throw (IOException) null;
                    }
                    // Runs the listener's stream callback; an IOException is logged at level 4 and
                    // the stream is closed with PROTOCOL_ERROR, and a second failure while closing
                    // is swallowed so the task still completes.
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    PlatformHolder.current.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.closeWith(H2ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Done.INSTANCE;
            }
            case 24: {
                // Applies a settings frame from the peer: merge, store, notify the listener
                // asynchronously, acknowledge, then adjust stream windows.
                DispatchTask dispatchTask = (DispatchTask) this.first;
                H2Settings incoming = (H2Settings) this.second;
                ObservableValue merged = new ObservableValue();
                H2Connection connection = (H2Connection) dispatchTask.connection;
                H2Stream[] streams = null;
                long delta;
                // Locks are taken writer first, then connection; the acknowledgement is written
                // after the inner lock is released but while the writer lock is still held, so
                // acknowledgements go out in the order settings were applied.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        // Merge the incoming settings over the current peer settings.
                        H2Settings previous = connection.peerSettings;
                        H2Settings combined = new H2Settings();
                        // Bits 0 to 9 of the mask mark which settings are present; the previous
                        // values are copied first, so any setting the incoming frame also carries
                        // takes the incoming value.
                        for (int i = 0; i < 10; i++) {
                            if ((1 << i & previous.mask) != 0) {
                                combined.set(i, previous.values[i]);
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if ((1 << i & incoming.mask) != 0) {
                                combined.set(i, incoming.values[i]);
                            }
                        }
                        merged.value = combined;
                        // Computed as a long so the difference between two int window sizes cannot
                        // overflow; going from 65535 to 131070 gives a delta of 65535.
                        delta = (long) combined.initialWindowSize() - previous.initialWindowSize();
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            // Streams are copied out under the lock so their windows can be
                            // changed after the connection locks are released.
                            streams = (H2Stream[]) connection.streams.values().toArray(new H2Stream[0]);
                        }
                        connection.peerSettings = (H2Settings) merged.value;
                        // The listener hears of the merged settings through a kind 25 task on the
                        // listener queue, scheduled after peerSettings already holds them.
                        TaskQueues.execute(connection.listenerQueue, connection.connectionName + " onSettings", 0L, new ActionDispatcher(connection, merged, (byte) 25), 6);
                    }
                    try {
                        connection.writer.ackSettings((H2Settings) merged.value);
                    } catch (IOException e) {
                        H2ErrorCode errorCode = H2ErrorCode.PROTOCOL_ERROR;
                        // A failed acknowledgement closes the whole connection with PROTOCOL_ERROR
                        // as both error codes.
                        connection.close(errorCode, errorCode, e);
                    }
                }
                // Apply the window size change to the streams that were open.
                if (streams != null) {
                    for (H2Stream stream : streams) {
                        synchronized (stream) {
                            stream.sendWindow += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Done.INSTANCE;
            }
            case 25: {
                H2Connection connection = (H2Connection) this.first;
                ObservableValue merged = (ObservableValue) this.second;
                // Delivers the merged settings held by the shared holder to the connection
                // listener.
                connection.listener.onSettings(connection, (H2Settings) merged.value);
                return Done.INSTANCE;
            }
            case 26: {
                ClipboardManager sink = (ClipboardManager) this.first;
                AccountKeyPackageFfi keyPackage = (AccountKeyPackageFfi) this.second;
                // Puts the key package id on the clipboard as the annotated string built by
                // Decoration.create.
                AnnotatedString decoration = Decoration.create(keyPackage.getKeyPackageId());
                ((ClipboardManager) sink).setText(decoration);
                return Done.INSTANCE;
            }
            case 27: {
                // Sets or removes the last unlock time inside the stored payload; a null time
                // removes the key.
                PrefsStore prefsStore = (PrefsStore) this.first;
                String unlockedAt = (String) this.second;
                synchronized (prefsStore.lock) {
                    String payload = prefsStore.prefs().getString("payload", null);
                    Map stored;
                    if (payload != null) {
                        stored = prefsStore.decode(payload);
                    } else {
                        stored = EmptyEntries.VALUE;
                    }
                    Map updated;
                    // A new singleton map is used when nothing is stored, while a copy of a
                    // non-empty map keeps its keys in their existing order and replaces any
                    // previous unlock time.
                    if (unlockedAt == null) {
                        updated = CapacityUtils.minusKey("last_unlocked_at_millis", stored);
                    } else if (stored.isEmpty()) {
                        updated = Collections.singletonMap("last_unlocked_at_millis", unlockedAt);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(stored);
                        copy.put("last_unlocked_at_millis", unlockedAt);
                        updated = copy;
                    }
                    // Only write when something changed.
                    if (!updated.equals(stored)) {
                        prefsStore.prefs().edit().putString("payload", prefsStore.encode(updated)).apply();
                    }
                }
                return Done.INSTANCE;
            }
            case 28:
                // Returns the Boolean commit result of the merge.
                return mergePayload();
            default: {
                // Builds the combined selection state from the current selection and the visible
                // range, both read at invocation time.
                StateSource stateSource = (StateSource) this.first;
                ListLayoutScope scope = (ListLayoutScope) this.second;
                Selection2 value = (Selection2) stateSource.getValue();
                RangeSelection rangeSelection = new RangeSelection((IntRange) ((Holder) scope.state.visibleRange).getValue(), value);
                return new CombinedState(scope, value, rangeSelection);
            }
        }
    }
}
