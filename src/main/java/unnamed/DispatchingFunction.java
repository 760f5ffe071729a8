/*
 * One Function3 class serves as several bound three-argument callbacks, and the mode byte chooses
 * which receiver type and behaviour invoke runs. Each constructor sets the FunctionReference
 * metadata: receiver, owner class, name and JVM signature. The dedicated constructors fix modes 3
 * and 6, the channel constructor names one of two cancellation callbacks, and the general
 * constructor accepts any mode. invoke casts the receiver and all three arguments to the types its
 * branch expects, so pairing a mode with another receiver or other argument types fails with
 * ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;
import dev.ipf.marmotkit.OnboardingActionFfi;
import dev.ipf.marmotkit.OnboardingStepFfi;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingFunction extends FunctionReference implements Function3 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 6 falls to the default branch.
     */
    public final byte mode;

    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    public DispatchingFunction(ChatController controller) {
        super(3, controller, ChatController.class, "loadUntilMessageAvailable",
                "loadUntilMessageAvailable(Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.mode = 3;
    }

    public DispatchingFunction(Object controller) {
        super(3, controller, TtsController.class, "onEstimatedRange", "onEstimatedRange(Ljava/lang/String;II)Z", 0);
        this.mode = 6;
    }

    /**
     * Mode 2 selects the name and signature of the channel-result cancellation callback. Any other
     * value selects the plain callback.
     */
    public DispatchingFunction(TtsChannel channel, byte mode) {
        super(3, channel, TtsChannel.class,
                mode == 2 ? "onCancellationChannelResultImplDoNotCall" : "onCancellationImplDoNotCall",
                mode == 2
                        ? "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V"
                        : "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V",
                0);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            // Onboarding step reported. ULongBoxes unboxes the third argument into an unsigned
            // long. A task is launched only when OnboardingPolicy.shouldRecord accepts the event
            // for the controller's progress, account and enabled setting.
            case 0: {
                OnboardingStepFfi p1 = (OnboardingStepFfi) obj;
                OnboardingActionFfi p2 = (OnboardingActionFfi) obj2;
                long j = ULongBoxes.valueOf(obj3);
                p1.getClass();
                p2.getClass();
                OnboardingSyncController onboardingsynccontroller = (OnboardingSyncController) this.receiver;
                onboardingsynccontroller.getClass();
                OnboardingEvent event = new OnboardingEvent(j, p1, p2, null, null, null, null, 120);
                if (OnboardingPolicy.shouldRecord(onboardingsynccontroller.progress, event, onboardingsynccontroller.account,
                        (Boolean) onboardingsynccontroller.enabledSetting.get())) {
                    onboardingsynccontroller.launch(new OnboardingActionTask(onboardingsynccontroller, p2, j, p1, null));
                }
                return Unit.INSTANCE;
            }
            // Element undelivered on cancellation. The element and the context are passed straight
            // to the channel's onUndeliveredElement handler.
            case 1: {
                Throwable cause = (Throwable) obj;
                CoroutineContext p22 = (CoroutineContext) obj3;
                Function1 function1 = ((TtsChannel) this.receiver).onUndeliveredElement;
                function1.getClass();
                ConfigConstants.deliverUndelivered(function1, obj2, p22);
                return Unit.INSTANCE;
            }
            // Like case 1, except the value is a channel result that BlockStateHolder.unwrap
            // converts to the element first. A null element throws NullPointerException before
            // delivery.
            case 2: {
                Throwable cause = (Throwable) obj;
                Object value = obj2;
                CoroutineContext p23 = (CoroutineContext) obj3;
                Function1 function12 = ((TtsChannel) this.receiver).onUndeliveredElement;
                function12.getClass();
                Object element = BlockStateHolder.unwrap(value);
                element.getClass();
                ConfigConstants.deliverUndelivered(function12, element, p23);
                return Unit.INSTANCE;
            }
            // Forwards to ChatController.loadUntilMessageAvailable. As a suspend call, it may
            // return the coroutine suspension marker instead of a result.
            case 3: {
                String p12 = (String) obj;
                int limit = ((Number) obj2).intValue();
                Continuation continuation = (Continuation) obj3;
                return ((ChatController) this.receiver).loadUntilMessageAvailable(p12, limit, continuation);
            }
            case 4: {
                String first = (String) obj;
                String second = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                return ((AccountManager) this.receiver).resolveTarget(first, second, continuation);
            }
            // Network recovery attempt for an id. The id is reported, the value cache is moved to
            // it if the id is known, a PENDING record is written, and the attempt runs inside a
            // named trace.
            case 5: {
                long id = ((Number) obj).longValue();
                int attempt = ((Number) obj2).intValue();
                Continuation continuation = (Continuation) obj3;
                SyncCoordinator synccoordinator = (SyncCoordinator) this.receiver;
                synccoordinator.reporter.record(Long.valueOf(id));
                NotificationSettingsApi engine = synccoordinator.engine;
                ValueCache valuecache = (ValueCache) engine.valueCache;
                // All the cache changes below hold the lastValue monitor, so the maps and sets
                // change together.
                synchronized (valuecache.lastValue) {
                    // Only an id already in byIdMap becomes current. In that case, keys selected
                    // by the two LongMatchers are removed from both maps, and pinned and removed
                    // ids below the new id are dropped. For id 5, pinned ids {3, 5, 8} become {5,
                    // 8}.
                    if (((LinkedHashMap) valuecache.byIdMap).containsKey(id)) {
                        valuecache.current = id;
                        BuilderUtils.removeMatching((Iterable) ((LinkedHashMap) valuecache.byIdMap).keySet(), new LongMatcher(id, (byte) 3));
                        BuilderUtils.removeMatching((Iterable) ((LinkedHashMap) valuecache.byTagMap).keySet(), new LongMatcher(id, (byte) 4));
                        Iterator it3 = ((LinkedHashSet) valuecache.pinnedIds).iterator();
                        while (it3.hasNext()) {
                            if (((Long) it3.next()).longValue() < id) {
                                it3.remove();
                            }
                        }
                        Iterator it4 = ((LinkedHashSet) valuecache.removedIds).iterator();
                        while (it4.hasNext()) {
                            if (((Long) it4.next()).longValue() < id) {
                                it4.remove();
                            }
                        }
                    }
                }
                // Written whether or not the id was found in the cache.
                NotificationSettingsApi.record$default(engine, id, SubscriptionFilter.ALL, SyncStatus.PENDING, PlatformType.ANDROID, attempt, null, 32);
                return RecoveryTracer.instance.runWithTrace("WhiteNoise.recovery.network-attempt",
                        new AndroidAccountDataMigration7(attempt, synccoordinator, id, null, (byte) 3), continuation);
            }
            // TTS range callback. It returns true unless the tracker reports the start-to-end
            // range of the text as Stale.
            case 6: {
                String text = (String) obj;
                int start = ((Number) obj2).intValue();
                int end = ((Number) obj3).intValue();
                text.getClass();
                TtsController controllercommon = (TtsController) this.receiver;
                boolean inRange = false;
                // Holding the controller's monitor keeps the released check and the tracker update
                // under one lock.
                synchronized (controllercommon) {
                    // A released controller never reports a range as current.
                    if (!Intrinsics.areEqual(controllercommon.releasedState.value, Boolean.TRUE)) {
                        RangeTracker tracker = controllercommon.rangeTracker;
                        inRange = tracker.track(start, end, text, false) != RangeStatus.Stale;
                    }
                }
                return inRange;
            }
            // Any other mode starts a read for the message. The state is updated with an
            // ErrorState2 wrapping the listener, then SuspendTask2 is launched in the controller's
            // scope and its Job is stored on the controller.
            default: {
                MessageKey p1 = (MessageKey) obj;
                ResultListener p2 = (ResultListener) obj2;
                ReadState readState = (ReadState) obj3;
                p1.getClass();
                p2.getClass();
                readState.getClass();
                TtsWindowController chatstate3 = (TtsWindowController) this.receiver;
                // The start time is taken before the state update and handed to the task.
                long startedAt = chatstate3.clock.now();
                CounterState countermutable = chatstate3.state;
                ErrorState2 errorState = new ErrorState2(p2);
                countermutable.getClass();
                countermutable.update(null, errorState);
                chatstate3.job = BuildersKt.launch(chatstate3.scope, null, null,
                        new SuspendTask2(chatstate3, p2, startedAt, p1, readState, null, (byte) 4), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
