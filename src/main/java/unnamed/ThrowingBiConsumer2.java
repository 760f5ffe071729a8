package unnamed;

public final class ThrowingBiConsumer2 implements rp6 {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        Class<SchemaEntry> cls = SchemaEntry.class;
        Class<SchemaEntry> cls2 = SchemaEntry.class;
        Class<SchemaEntry> cls3 = SchemaEntry.class;
        HashCombiner.finish(HashCombiner.combine(SchemaEntry.class, HashCombiner.mix(HashCombiner.combine(cls3, HashCombiner.mix(HashCombiner.combine(cls2, HashCombiner.mix(HashCombiner.combine(cls, new SchemaEntrySerializer(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object other) {
        throw ExceptionFactory.create(obj);
    }
}
