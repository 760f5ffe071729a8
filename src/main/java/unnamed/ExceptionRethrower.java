package unnamed;

public final class ExceptionRethrower implements BiAction {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    static {
        Class<RegistryType> innerType = RegistryType.class;
        Class<RegistryType> middleType = RegistryType.class;
        // This registration runs once, when the class is first loaded.
        HashCombiner.register(HashCombiner.bind(RegistryType.class, HashCombiner.withIndex(HashCombiner.bind(middleType, HashCombiner.withIndex(HashCombiner.bind(innerType, new RegistryEntry(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws. The first argument becomes the throwable, and the second is ignored.
        throw ExceptionFactory.toThrowable(obj);
    }
}
