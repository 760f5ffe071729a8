/*
 * Suspension state for AttachmentProcessor.collectDownloads: the fields keep its locals across
 * suspensions and label records where to resume. invokeSuspend stores the result and sets the sign
 * bit of label, so the re-entered call resumes instead of starting over. It passes null for the
 * other arguments because they are restored from these fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class MapContinuation extends Continuation2 {
    public final AttachmentProcessor this$0;
    public BooleanHolder L$0;
    public Iterator L$1;
    public List L$2;
    public Map L$3;
    public int label;
    public Object result;

    public MapContinuation(AttachmentProcessor cls, Continuation2 continuation) {
        super(continuation);
        this.this$0 = cls;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i2 = this.label;
        this.label = i2 | Integer.MIN_VALUE;
        return this.this$0.collectDownloads(null, null, this);
    }
}
