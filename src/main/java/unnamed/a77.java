package unnamed;

import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A keyed store written under a per-key lock: a(key, offset, value) waits for the key's lock (its frame is
 * ResumableContinuation2: key, lock holder, value and offset kept across the wait), then keeps the value when
 * its offset is not older than the one the key holds. Returns whether the value was kept.
 */
public final class a77 {
    public final KeyedMutex locks = new KeyedMutex();
    private final HashMap<Object, Long> offsets = new HashMap<>();
    private final HashMap<Object, Object> values = new HashMap<>();

    public final Object a(Object key, long offset, Object value, Continuation continuation) {
        ResumableContinuation2 frame;
        if (continuation instanceof ResumableContinuation2 resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            frame = resumed;
        } else {
            frame = new ResumableContinuation2(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        KeyedMutex holder;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                holder = this.locks;
                frame.first = key;
                frame.stateHolder = holder;
                frame.second = value;
                frame.offset = offset;
                frame.label = 1;
                if (holder.lock(key, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                key = frame.first;
                holder = frame.stateHolder;
                value = frame.second;
                offset = frame.offset;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            synchronized (this) {
                Long held = offsets.get(key);
                if (held != null && held > offset) {
                    return Boolean.FALSE;
                }
                offsets.put(key, offset);
                values.put(key, value);
                return Boolean.TRUE;
            }
        } finally {
            holder.unlock(key);
        }
    }
}
