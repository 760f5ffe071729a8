/*
 * Suspension frame for AttachmentUploads.upload that keeps its locals across suspension points. On
 * resume it records the result, sets label's sign bit and calls upload again with null arguments
 * and this frame, so upload can recognise its own frame and continue from label.
 */
package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentUploadContinuation extends ContinuationImpl {
    public AccountManager chatsViewModel;
    public AttachmentRepository repository;
    public MediaAttachmentReferenceFfi mediaUiClient;
    public String draft;
    public Object result;
    public int label;

    public AttachmentUploadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AttachmentUploads.upload(null, null, null, this);
    }
}
