/*
 * A function whose behaviour is chosen by a type byte. Type 0 cancels the held object and returns
 * the unit-like result. Any other type builds a read-only state record for the argument set, with
 * a fresh id and the held function.
 */
package unnamed;

public final class TaskStepFunction implements Invokable {
    public final Object next;
    public final byte rawType;

    @Override
    public final Object invoke(Object argument) {
        byte type = this.rawType;
        if (type == 0) {
            ((Cancellable2) this.next).cancel();
            return VoidResult.INSTANCE;
        } else {
            RecordSet activeSet = (RecordSet) argument;
            long recordId;
            // Under this lock the read and increment of the shared counter happen as one step, so
            // callers here each get a distinct id, rising by one.
            synchronized (RecordIds.lock) {
                recordId = RecordIds.nextId;
                RecordIds.nextId = recordId + 1L;
            }
            return new ReadOnlyStateRecord(recordId, activeSet, (Invokable) this.next);
        }
    }

    public TaskStepFunction(Object next, byte type) {
        this.rawType = type;
        this.next = next;
    }
}
