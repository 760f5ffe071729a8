/*
 * Resumes a suspended save: it stores the resumed value, sets the sign bit of label, and re-enters
 * owner.save with itself and null for the other three arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class SaveContinuation extends Continuation2 {
    /**
     * These two references are not touched here; they stay on this continuation for save to read
     * and write across resumptions.
     */
    public Ref.ObjectRef avatarCache;
    public Ref.ObjectRef login;
    public Object result;
    public int label;

    public final AttachmentCache owner;

    public SaveContinuation(AttachmentCache attachmentCache, Continuation2 continuation) {
        super(continuation);
        this.owner = attachmentCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The nulls go in place of the three arguments, so only this continuation carries state
        // into the resumed call.
        return this.owner.save(null, null, null, this);
    }
}
