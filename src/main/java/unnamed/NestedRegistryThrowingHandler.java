package unnamed;

/**
 * Registers the nested type once, on class initialization. Handle never returns normally: it
 * always throws the exception mapped from the value.
 */
public final class NestedRegistryThrowingHandler implements BiAction {
    public static final NestedRegistryThrowingHandler INSTANCE = new NestedRegistryThrowingHandler();

    static {
        Class<RegistryType> type = RegistryType.class;
        HashCombiner.registerType(HashCombiner.typeOf(RegistryType.class, HashCombiner.argumentOf(HashCombiner.typeOf(type, new ReflectArgument(1)), 2)));
    }

    // Always fails for the given value.
    @Override
    public final void handle(Object value, Object extra) {
        throw ExceptionMapper.toThrowable(value);
    }
}
