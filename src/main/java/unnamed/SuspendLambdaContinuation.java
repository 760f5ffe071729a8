/*
 * Holds the state of a suspending ChatController operation. On resume it stores the result, sets
 * the sign bit (0x80000000) of resumeFlags and calls owner.continueWith again with itself, so the
 * operation can pick up the result and the saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends Continuation2 {
    public BooleanHolder continuation;
    public AdminTarget item;
    public String key;
    public ChatController controller;
    public final ChatController owner;
    public Object result;
    public int resumeFlags;

    public SuspendLambdaContinuation(ChatController composer, Continuation2 continuation) {
        super(continuation);
        owner = composer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= -2147483648;
        return owner.continueWith(null, this);
    }
}
