package unnamed;

/**
 * A shared singleton whose accept never completes normally.
 */
public final class ThrowingConsumer7 implements BiAction {
    public static final ThrowingConsumer7 INSTANCE = new ThrowingConsumer7();

    static {
        Class<ValueType> innerType = ValueType.class;
        Class<ValueType> middleType = ValueType.class;
        HashCombiner.register(HashCombiner.forClass(ValueType.class, HashCombiner.withIndex(HashCombiner.forClass(middleType, HashCombiner.withIndex(HashCombiner.forClass(innerType, new ValueAdapter(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object other) {
        // Throws on every call with the exception built from value; the second argument is
        // ignored.
        throw ExceptionFactory.unsupported(value);
    }
}
