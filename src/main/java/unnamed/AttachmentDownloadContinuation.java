/*
 * Resumption frame for AttachmentDownloadWorker.download: it holds the worker, the resumed result
 * and a step label. invokeSuspend re-enters download with nulls for the four ordinary parameters
 * and itself as the continuation.
 */
package unnamed;

import dev.ipf.whitenoise.android.state.AttachmentDownloadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentDownloadContinuation extends ContinuationFrame {

    public AccountRepository serializer;

    public CachePinner pinner;
    public Object result;
    public int label;
    public final AttachmentDownloadWorker worker;

    public AttachmentDownloadContinuation(AttachmentDownloadWorker attachmentDownloadWorker, Continuation continuation) {
        super(continuation);
        this.worker = attachmentDownloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption of an existing frame, which sets it
        // apart from a fresh call whose label is a plain step number.
        this.label |= Integer.MIN_VALUE;
        return this.worker.download(null, null, null, null, this);
    }
}
