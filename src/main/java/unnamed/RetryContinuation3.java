/*
 * Suspend-continuation state for owner.G. Resuming stores the result, sets the sign bit of label
 * and re-enters G with zero arguments and this continuation.
 */
package unnamed;

public final class RetryContinuation3 extends zy1 {
    public long savedStart;
    public long savedEnd;
    public Object savedResult;
    public int label;
    public final tb6 owner;

    public RetryContinuation3(tb6 owner, zy1 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.label |= Integer.MIN_VALUE;
        return owner.G(0, 0, this);
    }
}
