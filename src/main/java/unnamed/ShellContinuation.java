/*
 * Continuation for ChatSession.resumeLoad: resuming stores the result, sets the top bit of label
 * and calls resumeLoad(null, this); the request field is not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShellContinuation extends zy1 {

    public LoadRequest request;
    public Object result;
    public int label;
    public final ChatSession owner;

    public ShellContinuation(ChatSession owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.resumeLoad(null, this);
    }
}
