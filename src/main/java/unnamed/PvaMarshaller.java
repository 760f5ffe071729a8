package unnamed;

public final class PvaMarshaller implements BiAction {
    public static final PvaMarshaller INSTANCE = new PvaMarshaller();

    static {
        HashCombiner.install(HashCombiner.bind(PvaType.class, HashCombiner.setTag(HashCombiner.bind(PvaType.class, HashCombiner.setTag(HashCombiner.bind(PvaType.class, HashCombiner.setTag(HashCombiner.bind(PvaType.class, new PvaSerializer(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object p0, Object p1) {
        throw ExceptionFactory.create(p0);
    }
}
