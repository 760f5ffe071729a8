/*
 * Suspension frame for parseMarkdownDocument: its fields hold that call's saved values, and
 * resuming re-enters the function with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends Continuation3 {
    public MessageTarget target;
    public int label;
    public Object result;
    public TextAttachmentCandidate source;
    public ParseConfig config;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks the frame as resumed, so the callee continues from
        // its saved state instead of starting over.
        label |= Integer.MIN_VALUE;
        return ChatMessageUtils.parseMarkdownDocument(null, null, null, this);
    }

    public SuspendContinuation16(Continuation2 continuation) {
        super(continuation);
    }
}
