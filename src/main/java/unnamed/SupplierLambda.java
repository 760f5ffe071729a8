package unnamed;

/**
 * A supplier whose kind says what it gives: 28 the wall clock in ms (the clock of MultiModeHelper's
 * preference counter, mode 4).
 */
public final class SupplierLambda implements ValueSupplier {
    public final int kind;

    public SupplierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 28) {
            return System.currentTimeMillis();
        }
        throw new IllegalStateException("No value of kind " + kind);
    }
}
