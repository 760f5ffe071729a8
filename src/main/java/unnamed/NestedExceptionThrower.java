package unnamed;

/**
 * Like ExceptionThrower2, an action that never completes normally, with one shared INSTANCE.
 */
public final class NestedExceptionThrower implements BiAction {
    public static final NestedExceptionThrower INSTANCE = new NestedExceptionThrower();

    static {
        Class<TypeMarker> level1 = TypeMarker.class;
        Class<TypeMarker> level2 = TypeMarker.class;
        Class<TypeMarker> level3 = TypeMarker.class;
        Class<TypeMarker> level4 = TypeMarker.class;
        Class<TypeMarker> level5 = TypeMarker.class;
        Class<TypeMarker> level6 = TypeMarker.class;
        Class<TypeMarker> level7 = TypeMarker.class;
        Class<TypeMarker> level8 = TypeMarker.class;
        Class<TypeMarker> level9 = TypeMarker.class;
        Class<TypeMarker> level10 = TypeMarker.class;
        Class<TypeMarker> level11 = TypeMarker.class;
        HashCombiner.finish(HashCombiner.bind(TypeMarker.class,
                HashCombiner.tag(HashCombiner.bind(level11,
                HashCombiner.tag(HashCombiner.bind(level10,
                HashCombiner.tag(HashCombiner.bind(level9,
                HashCombiner.tag(HashCombiner.bind(level8,
                HashCombiner.tag(HashCombiner.bind(level7,
                HashCombiner.tag(HashCombiner.bind(level6,
                HashCombiner.tag(HashCombiner.bind(level5,
                HashCombiner.tag(HashCombiner.bind(level4, HashCombiner.tag(HashCombiner.bind(level3, HashCombiner.tag(HashCombiner.bind(level2, HashCombiner.tag(HashCombiner.bind(level1, new IndexedMarker(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws the exception built from the first argument; the second is ignored.
        throw ExceptionFactory.create(obj);
    }
}
