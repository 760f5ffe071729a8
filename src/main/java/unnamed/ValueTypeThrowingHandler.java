package unnamed;

/**
 * Registers the three-level nested ValueType once, on class initialization. Handle never returns
 * normally: it always throws the exception mapped from the value.
 */
public final class ValueTypeThrowingHandler implements BiAction {
    public static final ValueTypeThrowingHandler INSTANCE = new ValueTypeThrowingHandler();

    static {
        Class<ValueType> type = ValueType.class;
        Class<ValueType> innerType = ValueType.class;
        HashCombiner.registerType(HashCombiner.typeOfClass(ValueType.class, HashCombiner.argumentOfType(HashCombiner.typeOfClass(innerType, HashCombiner.argumentOfType(HashCombiner.typeOfClass(type, new ValueArgument(1)), 2)), 3)));
    }

    // Always fails for the given value.
    @Override
    public final void handle(Object value, Object extra) {
        throw ExceptionMapper.toThrowable(value);
    }
}
