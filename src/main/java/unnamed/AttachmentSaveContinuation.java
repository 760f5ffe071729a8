/*
 * Continuation for fetchVideoAttachment. invokeSuspend stores the resumed value in result and
 * re-enters fetchVideoAttachment with this continuation. All the other arguments are null, zero or
 * false.
 */
package unnamed;

import android.content.Context;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentSaveContinuation extends Continuation3 {

    public ChatController owner;
    public MediaAttachmentReferenceFfi attachment;
    public Context context;
    public String path;
    public boolean isRetrying;
    public Object result;
    public int label;
    public int retryCount;

    public AttachmentSaveContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin suspend convention, the set sign bit marks the re-entry as a resumption
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return VideoAttachmentKt.fetchVideoAttachment(null, null, null, 0, null, false, this);
    }
}
