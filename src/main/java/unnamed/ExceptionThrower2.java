package unnamed;

/**
 * Action that never completes normally and has one shared INSTANCE.
 */
public final class ExceptionThrower2 implements BiAction {
    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        Class<TypeMarker> level1 = TypeMarker.class;
        Class<TypeMarker> level2 = TypeMarker.class;
        HashCombiner.finish(HashCombiner.bind(TypeMarker.class, HashCombiner.tag(HashCombiner.bind(level2, HashCombiner.tag(HashCombiner.bind(level1, new IndexedMarker(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws the exception built from the first argument; the second is ignored.
        throw ExceptionFactory.create(obj);
    }
}
