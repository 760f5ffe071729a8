package unnamed;

/**
 * Same as TypedMessageRegistry but with a single PayloadType layer (index 2). accept always
 * throws.
 */
public final class TypedMessageRegistryLite implements BiAction {
    public static final TypedMessageRegistryLite INSTANCE = new TypedMessageRegistryLite();

    static {
        ContactKindMap.register(ContactKindMap.wrap(PayloadType.class,
                ContactKindMap.withIndex(ContactKindMap.wrap(PayloadType.class, new PayloadSerializer(1)), 2)));
    }

    @Override
    public final void accept(Object key, Object value) {
        throw ExceptionFactory.unsupported(key);
    }
}
