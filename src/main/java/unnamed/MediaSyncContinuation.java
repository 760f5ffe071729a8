package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class MediaSyncContinuation extends ContinuationImpl {
    public ArrayList items;
    public Set keys;
    public Function1 loader;
    public Function1 fetcher;
    public MediaCache cache;
    public Object result;
    public int suspendFlags;

    public MediaSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Sets the top bit of suspendFlags, keeping the other bits, then calls sync again with null
     * arguments and only this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return MediaSyncer.sync(null, null, null, this);
    }
}
