/*
 * Holds the state of ContentUtils.resolveAttachment between suspensions. invokeSuspend stores the
 * result, sets the sign bit of flags and calls that function again with this object, passing null
 * and 0 for the other arguments.
 */
package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.coroutines.Continuation;

public final class MediaAttachmentContinuation2 extends Continuation2 {
    public MediaAttachmentReferenceFfi attachment;
    public String fileHash;
    public SuspendLambdaBase scope;
    public int label;
    public int flags;
    public Object result;

    public MediaAttachmentContinuation2(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ContentUtils.resolveAttachment(null, null, 0, null, null, this);
    }
}
