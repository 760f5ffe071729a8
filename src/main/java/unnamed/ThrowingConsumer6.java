package unnamed;

public final class ThrowingConsumer6 implements BiAction {
    public static final ThrowingConsumer6 INSTANCE = new ThrowingConsumer6();

    static {
        // Runs once at class load, after INSTANCE has been created.
        HashCombiner.register(HashCombiner.bind(PvaType.class, HashCombiner.wrap(HashCombiner.bind(PvaType.class, HashCombiner.wrap(HashCombiner.bind(PvaType.class, new PvaSerializer(1)), 2)), 3)));
    }

    public ThrowingConsumer6() {
    }

    @Override // unnamed.BiAction
    public final void accept(Object totalSupply, Object index) {
        // Never returns normally; the second argument is ignored.
        throw Intrinsics.createException(totalSupply);
    }
}
