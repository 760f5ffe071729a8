/*
 * Resumption frame for ChatRepository.fetch. On resume it stores the result, sets the sign bit of
 * label, and calls fetch again with null as the first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends Continuation2 {

     public final ChatRepository handler;
     public Object value;

     public ChatListItem chatListItem;

     public String tag;
     public int label;
     public ChainedContinuation(ChatRepository chatRepository, Continuation2 continuation) {
        super(continuation);
        this.handler = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.handler.fetch(null, this);
    }
}
