/*
 * Holds the locals of a suspended owner.execute call between resumptions. invokeSuspend stores the
 * resumed value and sets the top bit of labelBits, then re-enters owner.execute with this object
 * and null for its other three arguments.
 */
package unnamed;

public final class ContinuationState3 extends Continuation3 {
    public String key;
    public DataLoader loader;
    public String query;
    public ObservableValue result;
    public int index;
    public int count;
    public long timestamp;
    public boolean cancelled;
    public Object resultValue;
    public int labelBits;
    public final ComponentHolder owner;

    public ContinuationState3(ComponentHolder owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
