package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends Continuation3 {
    public String savedText;
    public int savedStart;
    public int savedCount;
    public Object savedResult;
    public int stateLabel;
    public final ChatController this$0;

    public SuspendContinuation(ChatController chatController, Continuation continuation) {
        this.this$0 = chatController;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Setting the sign bit marks this call as a resumption, so loadUntilMessageAvailable
        // continues from its saved state instead of starting again.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.this$0.loadUntilMessageAvailable(null, 0, this);
    }
}
