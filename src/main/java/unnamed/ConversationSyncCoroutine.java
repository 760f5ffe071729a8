/*
 * One suspend lambda type whose resumeState byte picks one of four bodies. create copies the
 * captures into a fresh instance bound to a new continuation, and invoke calls create and then
 * invokeSuspend on that copy. The default kind (3, set by the ChatController constructor) brings a
 * SnapshotStateMap message cache in line with the controller's keys and a replacement map. Kinds 0
 * and 2 call timelineMessages on the received interface. Kind 1 reacts when a message record first
 * appears.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.TimelineMessageQueryFfi;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConversationSyncCoroutine extends SuspendLambdaBase implements BinaryFunction {
    /**
     * 0 and 2 run a timeline query, 1 runs the record and keyboard step, and any other value runs
     * the cache reconciliation.
     */
    public final byte resumeState;
    /**
     * For the reconciliation kind this is the ChatController from the constructor. For kinds 0 to
     * 2, create sets it to the object passed to invoke.
     */
    public Object receiver;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Captures are stored untyped and cast back in create and invokeSuspend by position, so
     * callers must pass them in the order those casts expect for the given kind.
     */
    public ConversationSyncCoroutine(final Object capture0, final Object capture1, final Object capture2, final Object capture3, final Object capture4, final Continuation continuation, final byte resumeState) {
        this.resumeState = resumeState;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        // Arity 2: a receiver plus the continuation.
        super(2, continuation);
    }

    /**
     * The receiver is fixed here, so for this kind the object later passed to invoke is not
     * stored.
     */
    public ConversationSyncCoroutine(final ChatController controller, final SnapshotStateMap messageCache, final Map map, final Set set, final MutableState initialLoading, final MutableState secondaryLoading, final Continuation continuation) {
        this.resumeState = 3;
        this.receiver = controller;
        this.capture0 = messageCache;
        this.capture1 = map;
        this.capture2 = set;
        this.capture3 = initialLoading;
        this.capture4 = secondaryLoading;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Every call returns a new instance, so the original lambda can be started again. Kinds 0
        // to 2 adopt o as the receiver, while the default branch reuses this.receiver and ignores
        // o.
        switch (this.resumeState) {
            default: {
                return new ConversationSyncCoroutine((ChatController)this.receiver, (SnapshotStateMap)this.capture0, (Map)this.capture1, (Set)this.capture2, (MutableState)this.capture3, (MutableState)this.capture4, continuation);
            }
            case 2: {
                final ConversationSyncCoroutine conversationSyncCoroutine = new ConversationSyncCoroutine((String)this.capture0, (String)this.capture1, (String)this.capture2, (ULong)this.capture3, (String)this.capture4, continuation, (byte)2);
                conversationSyncCoroutine.receiver = o;
                return conversationSyncCoroutine;
            }
            case 1: {
                final ConversationSyncCoroutine conversationSyncCoroutine2 = new ConversationSyncCoroutine((AppMessageRecordFfi)this.capture0, (Function0)this.capture1, (androidx.compose.ui.platform.SoftwareKeyboardController)this.capture2, (MutableState)this.capture3, (FocusRequester)this.capture4, continuation, (byte)1);
                conversationSyncCoroutine2.receiver = o;
                return conversationSyncCoroutine2;
            }
            case 0: {
                final ConversationSyncCoroutine conversationSyncCoroutine3 = new ConversationSyncCoroutine((String)this.capture0, (String)this.capture1, (String)this.capture2, (ObservableValue)this.capture3, (ObservableValue)this.capture4, continuation, (byte)0);
                conversationSyncCoroutine3.receiver = o;
                return conversationSyncCoroutine3;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte resumeState = this.resumeState;
        final Unit unit = Unit.INSTANCE;
        // Kinds 1 and 3 always return Unit. Kinds 0 and 2 return whatever invokeSuspend returns,
        // which is the timelineMessages result.
        switch (resumeState) {
            default: {
                ((ConversationSyncCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                return ((ConversationSyncCoroutine)this.create((MarmotInterface)o, (Continuation)o2)).invokeSuspend(unit);
            }
            case 1: {
                ((ConversationSyncCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(unit);
                return unit;
            }
            case 0: {
                return ((ConversationSyncCoroutine)this.create((MarmotInterface)o, (Continuation)o2)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte resumeState = this.resumeState;
        final Unit unit = Unit.INSTANCE;
        switch (resumeState) {
            default: {
                // Rethrows if the incoming result is a failure, before any state is read.
                ResultChecks.throwOnFailure(o);
                final ChatController controller = (ChatController)this.receiver;
                final MutableState pendingKeys = controller.pendingKeys;
                final Set consumedKeys = (Set)pendingKeys.getValue();
                final SnapshotStateMap messageCache = (SnapshotStateMap)this.capture0;
                final Map replacements = (Map)this.capture1;
                // Keys that are active or pending are left out of the kept map, which removes them
                // from the cache below.
                final Set excludedKeys = SetOps.plus(controller.activeKeys(), (Iterable)consumedKeys);
                final Set skippedKeys = (Set)this.capture2;
                // Builds the target contents. Each cached key that is neither excluded nor skipped
                // maps to its replacement if one exists, otherwise to its cached message. Example:
                // cache {a, b, c}, pending {b}, skipped {c} and replacements {a→a2} give kept
                // {a→a2}.
                final MapAccumulator accumulator = new MapAccumulator();
                for (final Map.Entry entry : (Iterable<Map.Entry>)messageCache.getEntries()) {
                    final String key = (String)entry.getKey();
                    final MessageRecord cachedMessage = (MessageRecord)entry.getValue();
                    if (!excludedKeys.contains(key) && !skippedKeys.contains(key)) {
                        if (replacements.containsKey(key)) {
                            accumulator.put(key, MapLookup.getRequired(key, replacements));
                            continue;
                        }
                        accumulator.put(key, cachedMessage);
                    }
                }
                final MapAccumulator kept = accumulator.build();
                // The keys are copied to a list first so the cache can be changed while this loop
                // walks the copy.
                final Iterable cachedKeys = ListUtils.toList(messageCache.getKeys());
                final ArrayList staleKeys = new ArrayList<>();
                for (final Object key : cachedKeys) {
                    if (!kept.containsKey((String)key)) {
                        staleKeys.add(key);
                    }
                }
                // Removes each cached key that is missing from kept. In the example, b and c are
                // removed.
                final int size = staleKeys.size();
                int index = 0;
                while (index < size) {
                    final Object key = staleKeys.get(index);
                    index++;
                    messageCache.remove((String)key);
                }
                // Writes only the entries whose value differs under equalsNullSafe, so unchanged
                // messages are not put again.
                for (final Map.Entry entry : (Iterable<Map.Entry>)(MapEntrySet)kept.entrySet()) {
                    final String key = (String)entry.getKey();
                    final MessageRecord value = (MessageRecord)entry.getValue();
                    if (!UiUtils.equalsNullSafe(messageCache.get(key), value)) {
                        messageCache.put(key, value);
                    }
                }
                pendingKeys.setValue(SetOps.minus((Set)pendingKeys.getValue(), (Iterable)consumedKeys));
                // When reconciliation leaves the cache empty, both loading flags are set to false.
                if (messageCache.isEmpty()) {
                    final Boolean value2 = Boolean.FALSE;
                    ((MutableState)this.capture3).setValue(value2);
                    ((MutableState)this.capture4).setValue(value2);
                }
                return unit;
            }
            case 2: {
                final MarmotInterface marmotInterface2 = (MarmotInterface)this.receiver;
                ResultChecks.throwOnFailure(o);
                // The query is built from capture1 to capture4 and UnsignedBoxes.uint(200), with
                // its remaining fields null. capture0 is the first argument to timelineMessages.
                return marmotInterface2.timelineMessages((String)this.capture0,
                        new TimelineMessageQueryFfi((String)this.capture1, (String)this.capture2, (ULong)this.capture3,
                        (String)this.capture4, null, null, UnsignedBoxes.uint(200), null));
            }
            case 1: {
                final MutableState shownState = (MutableState)this.capture3;
                final CoroutineScope coroutineScope2 = (CoroutineScope)this.receiver;
                ResultChecks.throwOnFailure(o);
                // Acts only when a record is present and the shown flag was false. It invokes
                // capture1, releases capture4 and shows the keyboard controller if one was given.
                // The flag then mirrors whether a record exists, so a later run with the record
                // still present does nothing.
                final boolean hasRecord = (AppMessageRecordFfi)this.capture0 != null;
                final boolean wasShown = (Boolean)shownState.getValue();
                if (hasRecord && !wasShown) {
                    ((Function0)this.capture1).invoke();
                    final FocusRequester attachmentStore = (FocusRequester)this.capture4;
                    try {
                        AttachmentStore.release(attachmentStore);
                    } catch (Throwable e) {}
                    final androidx.compose.ui.platform.SoftwareKeyboardController handle = (androidx.compose.ui.platform.SoftwareKeyboardController)this.capture2;
                    if (handle != null) {
                        handle.show();
                    }
                }
                shownState.setValue(hasRecord);
                return unit;
            }
            case 0: {
                final MarmotInterface marmotInterface = (MarmotInterface)this.receiver;
                ResultChecks.throwOnFailure(o);
                // Same query shape as kind 2, but it reads the current values of the two
                // ObservableValue captures when it runs and passes uint(5).
                return marmotInterface.timelineMessages((String)this.capture0,
                        new TimelineMessageQueryFfi((String)this.capture1, (String)this.capture2,
                        (ULong)((ObservableValue)this.capture3).value,
                        (String)((ObservableValue)this.capture4).value, null, null, UnsignedBoxes.uint(5), null));
            }
        }
    }
}
