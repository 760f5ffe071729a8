package unnamed;

public final class UnsupportedConsumer implements PairConsumer {
    public static final UnsupportedConsumer INSTANCE = new UnsupportedConsumer();

    static {
        Class<EntryType> firstType = EntryType.class;
        Class<EntryType> secondType = EntryType.class;
        Util.build(Util.bind(EntryType.class, Util.indexed(Util.bind(secondType, Util.indexed(Util.bind(firstType, new EntryDescriptor(1)), 2)), 3)));
    }

    /**
     * Every call throws the failure built from key; data is never read.
     */
    @Override
    public final void accept(Object key, Object data) {
        throw Support.failure(key);
    }
}
