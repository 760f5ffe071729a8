package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

/**
 * A value loaded once, under its lock: the first load runs the loader while it holds the lock, the later ones answer
 * what it gave. LoadContinuation6 is load's frame; it keeps the held lock (pending) across the wait for it.
 */
public final class LoadOwner {
    public final PlaybackState lock;
    public final Function0 loader;
    public Object value;

    public LoadOwner(PlaybackState lock, Function0 loader) {
        this.lock = lock;
        this.loader = loader;
    }

    public final Object load(Continuation continuation) {
        LoadContinuation6 frame;
        if (continuation instanceof LoadContinuation6 resumed && (resumed.resultState & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation6(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.resultState) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.pending = this.lock;
                frame.resultState = 1;
                if (this.lock.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        PlaybackState held = frame.pending;
        try {
            if (this.value == null) {
                this.value = this.loader.invoke();
            }
            return this.value;
        } finally {
            held.unlock(null);
        }
    }
}
