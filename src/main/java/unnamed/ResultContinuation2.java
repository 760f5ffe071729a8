/*
 * Holds a paused DataStoreUpdater.update call. Its fields keep state across suspension, and
 * invokeSuspend stores the result and reenters update with itself.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import kotlin.jvm.internal.Ref;

public final class ResultContinuation2 extends zy1 {
    public Object data;
    public Object state;
    public Object current;
    public Ref.ObjectRef observable;
    public DataStoreImpl writer;
    public Object suspendResult;
    public int label;
    public final DataStoreUpdater delegate;

    public ResultContinuation2(DataStoreUpdater delegate, zy1 completion) {
        this.delegate = delegate;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.suspendResult = suspendResult;
        // The top bit of label marks a resumed call.
        label |= 0x80000000;
        return delegate.update(null, this);
    }
}
