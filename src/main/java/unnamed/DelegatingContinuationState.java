/*
 * Resumption state for DraftAttachmentImporter.updateAttachmentState. invokeSuspend records the
 * result, sets the sign bit of stateFlags, and calls updateAttachmentState again with three null
 * arguments and this state object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuationState extends Continuation3 {
    public Object result;
    public int stateFlags;
    public final DraftAttachmentImporter importer;

    public DelegatingContinuationState(DraftAttachmentImporter draftAttachmentImporter, Continuation3 continuation3) {
        super(continuation3);
        this.importer = draftAttachmentImporter;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.importer.updateAttachmentState(null, null, null, this);
    }
}
