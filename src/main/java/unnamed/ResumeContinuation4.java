/*
 * Continuation state for the suspending ConversationScrollCommand.jumpToPosition. On resume it
 * stores the result, sets the top bit of state, and calls jumpToPosition again with zero arguments
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation4 extends Continuation2 {
    public int index;
    public int label;
    public final ConversationScrollCommand owner;
    public Object result;
    public int state;

    public ResumeContinuation4(ConversationScrollCommand conversationScrollCommand, Continuation2 continuation2) {
        super(continuation2);
        this.owner = conversationScrollCommand;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of state as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.jumpToPosition(0, 0, this);
    }
}
