package unnamed;

public final class DepthThreeThrowingHandler implements BiAction {
    public static final DepthThreeThrowingHandler INSTANCE;

    static {
        INSTANCE = new DepthThreeThrowingHandler();
        Class<NestedType> innerType = NestedType.class;
        Class<NestedType> middleType = NestedType.class;
        HashCombiner.register(HashCombiner.nest(NestedType.class, HashCombiner.withDepth(HashCombiner.nest(middleType,
                HashCombiner.withDepth(HashCombiner.nest(innerType, new TypeSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw ExceptionFactory.create(o);
    }
}
