package unnamed;

public final class PvaErrorHandler implements BiAction {
    public static final PvaErrorHandler INSTANCE = new PvaErrorHandler();

    static {
        HashCombiner.install(HashCombiner.bind(PvaType.class, HashCombiner.setTag(HashCombiner.bind(PvaType.class, HashCombiner.setTag(HashCombiner.bind(PvaType.class, new PvaSerializer(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object p0, Object p1) {
        throw ExceptionFactory.create(p0);
    }
}
