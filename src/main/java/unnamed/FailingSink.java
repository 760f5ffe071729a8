package unnamed;

/**
 * Throws the same way as ThrowingSink; only the chain it registers differs.
 */
public final class FailingSink implements BiAction {

    public static final FailingSink instance;

    @Override
    public final void fail(Object regType, Object modResult) {
        throw ExceptionFactory.create(regType);
    }

    static {
        FailingSink sink = new FailingSink();
        instance = sink;

        Class<RegistryType> cls = RegistryType.class;
        Class<RegistryType> cls0 = RegistryType.class;
        // Nests two RegistryType entries around ReflectArgument(1), with indices 2 and 3, and
        // registers the outer one.
        HashCombiner.register(HashCombiner.entry(RegistryType.class, HashCombiner.withIndex(HashCombiner.entry(cls0, HashCombiner.withIndex(HashCombiner.entry(cls, new ReflectArgument(1)), 2)), 3)));
    }
}
