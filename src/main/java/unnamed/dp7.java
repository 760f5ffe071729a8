package unnamed;

/**
 * A recomposer's private state as MultiCaseFunction2 24 (a copy of compose runtime's Recomposer shutting down when its
 * effect job completes) reads and writes it, under R8's name: the lock [c_2], the cause it was closed
 * with [e], and its state [u] (a yo7 value).
 */
public final class dp7 {
    /** The recomposer's state; {@link #n} sets it when it still holds the expected value (null: whatever it holds). */
    public static final class StateCell {
        private Object value;

        public StateCell(Object initial) {
            this.value = initial;
        }

        public synchronized boolean n(Object expected, Object update) {
            if (expected != null && !expected.equals(value)) {
                return false;
            }
            value = update;
            return true;
        }

        public synchronized Object getValue() {
            return value;
        }
    }

    public final Object c_2 = new Object();
    public Throwable e;
    public final StateCell u = new StateCell(yo7.Inactive);
}
