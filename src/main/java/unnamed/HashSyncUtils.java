package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/** A sync's choice of the recovery boundary it continues from (resolveSyncState; SuspendedRequestLoop is its frame). */
public final class HashSyncUtils {
    private HashSyncUtils() {
    }

    /**
     * The boundary a sync continues from: [firstState] when the check finds it ready for [key], else [secondState]
     * when it finds that one ready, else null. The check, a suspending (key, boundary) -> Boolean, runs on the first
     * before the second; SuspendedRequestLoop keeps the four across each check.
     */
    public static Object resolveSyncState(String key, NotificationReplyRecoveryBoundary firstState,
            NotificationReplyRecoveryBoundary secondState, Function3 isReady, Continuation continuation) {
        SuspendedRequestLoop frame;
        if (continuation instanceof SuspendedRequestLoop resumed && (resumed.resultFlags & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendedRequestLoop(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object ready;
        switch (frame.resultFlags) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.key$delegate = key;
                frame.firstState$delegate = firstState;
                frame.secondState$delegate = secondState;
                frame.isReady$delegate = isReady;
                frame.resultFlags = 1;
                ready = isReady.invoke(key, firstState, frame);
                if (ready == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                ready = frame.result;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return (Boolean) frame.result ? frame.secondState$delegate : null;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if ((Boolean) ready) {
            return frame.firstState$delegate;
        }
        frame.resultFlags = 2;
        Object secondReady = frame.isReady$delegate.invoke(frame.key$delegate, frame.secondState$delegate, frame);
        if (secondReady == suspended) {
            return suspended;
        }
        return (Boolean) secondReady ? frame.secondState$delegate : null;
    }
}
