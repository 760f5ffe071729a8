package unnamed;

public final class ThrowingConsumer5 implements Throwables {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    static {
        Class<RegistryType> cls = RegistryType.class;
        HashCombiner.register(HashCombiner.bind(RegistryType.class, HashCombiner.nest(HashCombiner.bind(cls, HashCombiner.nest(HashCombiner.bind(cls, new ReflectArgument(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw RuntimeHelpers.unexpected(obj);
    }
}
