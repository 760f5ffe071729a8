/*
 * Saved state for a suspended MediaSyncer.sync call, whose fields keep its values across
 * suspension. invokeSuspend stores the resumed result, sets the top bit of suspendFlags, and
 * re-enters sync with null arguments and this continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class MediaSyncContinuation extends Continuation3 {
    public ArrayList items;
    public Set keys;
    public Callback2 loader;
    public Callback2 fetcher;
    public MediaCache cache;
    public Object result;
    public int suspendFlags;

    public MediaSyncContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return MediaSyncer.sync(null, null, null, this);
    }
}
