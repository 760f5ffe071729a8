package unnamed;

public final class SerializerRegistration implements BiAction {
    public static final SerializerRegistration INSTANCE = new SerializerRegistration();

    static {
        Class<TagSpec> type = TagSpec.class;
        HashCombiner.register(HashCombiner.attach(TagSpec.class, HashCombiner.withTag(HashCombiner.attach(type, new TagSpecImpl(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.create(first);
    }
}
