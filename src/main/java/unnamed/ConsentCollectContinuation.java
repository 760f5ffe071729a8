/*
 * Holds the suspended state of MessageMediaUtils.checkAndUpdate. The L$ and Z$ fields keep values
 * across a suspension, and invokeSuspend saves the result, sets label's top bit and calls
 * checkAndUpdate again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConsentCollectContinuation extends Continuation2 {
    public SyncTarget L$0;
    public GroupId L$1;
    public ConsentReceiver L$2;
    public boolean Z$0;
    public int label;
    public Object result;

    public ConsentCollectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MessageMediaUtils.checkAndUpdate(null, null, this);
    }
}
