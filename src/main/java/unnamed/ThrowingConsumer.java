package unnamed;

/**
 * Stateless; use INSTANCE.
 */
public final class ThrowingConsumer implements BiAction {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<RegisteredType> innerType = RegisteredType.class;
        Class<RegisteredType> middleType = RegisteredType.class;
        HashCombiner.register(HashCombiner.bind(RegisteredType.class, HashCombiner.withOrder(HashCombiner.bind(middleType, HashCombiner.withOrder(HashCombiner.bind(innerType, new TypeBinding(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws the exception built from the first argument. The second argument is
        // ignored.
        throw ExceptionFactory.newException(obj);
    }
}
