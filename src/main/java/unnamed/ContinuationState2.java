/*
 * Holds the saved locals and resume label for a suspended ChatRepository.retryConnection call.
 * invokeSuspend stores the resumed result, sets the high bit of label and calls retryConnection
 * again with this object, so the call continues from the saved label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends Continuation2 {
    public String L$0;
    public ArrayList L$1;
    public List L$2;
    public String L$3;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ChatRepository this$0;

    public ContinuationState2(ChatRepository chatRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryConnection(null, 0L, this);
    }
}
