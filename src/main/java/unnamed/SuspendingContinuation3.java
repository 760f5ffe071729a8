/*
 * Continuation for ChatWorkManager.fetchTimelineMessages. On resume it stores the incoming value
 * in result and calls fetchTimelineMessages again with null arguments and itself, so that method
 * must recover its progress from this object.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.ULong;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends Continuation3 {
    public int resumeFlags;
    public String path;
    public String name;
    public v04 state;
    public LinkedHashMap entries;
    public xo9 sequence;
    public String text;
    public Object result;
    public final ChatWorkManager owner;

    public SuspendingContinuation3(ChatWorkManager $outer, Continuation continuation) {
        super(continuation);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of resumeFlags
        // as they were.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetchTimelineMessages(null, null, null, this);
    }
}
