/*
 * Suspend frame for ArrayUpdater.resume. Its fields hold that call's saved locals, and
 * invokeSuspend stores the result, sets the sign bit of flags and re-enters resume with this
 * frame.
 */
package unnamed;

public final class ArrayUpdateContinuation extends Continuation2 {
    public UpdateTarget target;
    public String name;
    public String[] names;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final ArrayUpdater owner;

    public ArrayUpdateContinuation(ArrayUpdater updater, Continuation2 continuation) {
        super(continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.resume(null, 0, this);
    }
}
