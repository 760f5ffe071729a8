package unnamed;

/**
 * Stateless action: fail always throws the exception built from its first argument, and the second
 * argument is ignored.
 */
public final class ThrowingSink implements BiAction {

    public static final ThrowingSink instance;

    @Override
    public final void fail(Object regType, Object modResult) {
        throw ExceptionFactory.create(regType);
    }

    static {
        ThrowingSink sink = new ThrowingSink();
        instance = sink;
        Class<RegistryType> cls = RegistryType.class;
        Class<RegistryType> cls0 = RegistryType.class;
        Class<RegistryType> cls1 = RegistryType.class;
        Class<RegistryType> cls2 = RegistryType.class;
        Class<RegistryType> cls3 = RegistryType.class;
        // Nests six RegistryType entries around ReflectArgument(1), wrapping them with indices 2
        // to 6 from the inside out, then registers the outermost one.
        HashCombiner.register(HashCombiner.entry(RegistryType.class, HashCombiner.withIndex(HashCombiner.entry(cls3, HashCombiner.withIndex(HashCombiner.entry(cls2, HashCombiner.withIndex(HashCombiner.entry(cls1, HashCombiner.withIndex(HashCombiner.entry(cls0, HashCombiner.withIndex(HashCombiner.entry(cls, new ReflectArgument(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
