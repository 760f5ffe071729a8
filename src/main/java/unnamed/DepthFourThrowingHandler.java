package unnamed;

public final class DepthFourThrowingHandler implements BiAction {
    public static final DepthFourThrowingHandler INSTANCE;

    static {
        INSTANCE = new DepthFourThrowingHandler();
        Class<NestedType> innerType = NestedType.class;
        Class<NestedType> middleType = NestedType.class;
        Class<NestedType> outerType = NestedType.class;
        HashCombiner.register(HashCombiner.nest(NestedType.class, HashCombiner.withDepth(HashCombiner.nest(outerType,
                HashCombiner.withDepth(HashCombiner.nest(middleType, HashCombiner.withDepth(HashCombiner.nest(innerType,
                        new TypeSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw ExceptionFactory.create(o);
    }
}
