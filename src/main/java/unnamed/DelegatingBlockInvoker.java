package unnamed;

public final class DelegatingBlockInvoker implements NoArgFunction {
    public final byte mode;
    public final NoArgFunction delegate;

    @Override
    public final Object invoke() {
        // Both modes run the delegate and return Unit; the delegate's own result is dropped.
        switch (mode) {
            case 0:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
            default:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
        }
    }

    public DelegatingBlockInvoker(NoArgFunction function0, byte b) {
        mode = b;
        this.delegate = function0;
    }
}
