package unnamed;

/**
 * Shared zero-arity instance whose get always returns Boolean.TRUE.
 */
public final class TrueProvider extends LambdaBase implements NoArgFunction {
    public static final TrueProvider INSTANCE = new TrueProvider(0);
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public TrueProvider(int arity) {
        super(arity);
    }
}
