package unnamed;

public final class PvaThrowingHandler3 implements BiAction {
    public static final PvaThrowingHandler3 INSTANCE = new PvaThrowingHandler3();

    static {
        Class<PvaType> cls = PvaType.class;
        // Runs once at class initialization, right after INSTANCE is created.
        HashCombiner.install(HashCombiner.bindType(PvaType.class, HashCombiner.withFlags(HashCombiner.bindType(cls, new PvaSerializer(1)), 2)));
    }

    @Override
    public final void reject(Object p0, Object p1) {
        // Every call throws.
        throw ExceptionFactory.newUnsupported(p0);
    }
}
