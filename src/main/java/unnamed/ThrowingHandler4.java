package unnamed;

public final class ThrowingHandler4 implements BiAction {
    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    static {
        HashCombiner.finish(HashCombiner.combine(RegistryType.class, HashCombiner.mix(HashCombiner.combine(RegistryType.class, HashCombiner.mix(HashCombiner.combine(RegistryType.class, HashCombiner.mix(HashCombiner.combine(RegistryType.class, new ReflectArgument(1)), 2)), 3)), 4)));
    }

    @Override
    public final void invoke(Object value, Object other) {
        throw ExceptionFactory.of(value);
    }
}
