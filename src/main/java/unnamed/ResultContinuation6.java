/*
 * Continuation for the owner's scrollToPositionAnimated. On resumption it records the result, sets
 * the sign bit of savedFlags and re-enters that method with 0 and itself, so the suspended call
 * continues from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation6 extends Continuation2 {
    public int label;
    public final ConversationScrollCommand owner;
    public Object result;
    public int savedFlags;

    public ResultContinuation6(ConversationScrollCommand conversationScrollCommand, Continuation2 completion) {
        super(completion);
        this.owner = conversationScrollCommand;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.savedFlags |= Integer.MIN_VALUE;
        return this.owner.scrollToPositionAnimated(0, this);
    }
}
