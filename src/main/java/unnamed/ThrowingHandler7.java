package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler7 implements ObjectEncoder {

    public static final ThrowingHandler7 INSTANCE = new ThrowingHandler7();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        TypeRegistry.register(TypeRegistry.combine(RegisteredType.class,
                TypeRegistry.withIndex(TypeRegistry.combine(type, new TypeArgument(1)), 2)));
    }

    @Override
    public final void encode(Object first, Object second) {
        // Never returns normally. Every call throws the error built from the first argument and
        // ignores the second.
        throw ErrorFactory.create(first);
    }
}
