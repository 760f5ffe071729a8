package unnamed;

public final class ContinuationHelper extends Continuation2 {
    public yx3 block;
    public SuspendTarget target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Sets the sign bit of label, then re-enters SuspendRunner.run with this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, null, null, null, this);
    }

    public ContinuationHelper(xy1 p) {
        super(p);
    }
}
