/*
 * Resumption record for ChatController.syncGroup. invokeSuspend keeps the resumed value in result,
 * sets the sign bit of suspendFlags, and calls syncGroup again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class GroupSuspendContinuation extends Continuation2 {
    public ChatController groupRef;
    public BooleanHolder uploadState;
    public Object result;
    public int suspendFlags;
    public final ChatController controller;

    public GroupSuspendContinuation(ChatController marmotGroup, Continuation2 continuation) {
        super(continuation);
        this.controller = marmotGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.controller.syncGroup(null, this);
    }
}
