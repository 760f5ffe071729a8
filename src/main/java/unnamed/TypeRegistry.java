package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class TypeRegistry implements ObjectEncoder {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        // Every layer uses TypeWrapper. Depths 2 to 5 wrap an innermost argument of index 1.
        Class<TypeWrapper> firstClass = TypeWrapper.class;
        Class<TypeWrapper> secondClass = TypeWrapper.class;
        Class<TypeWrapper> thirdClass = TypeWrapper.class;
        Class<TypeWrapper> fourthClass = TypeWrapper.class;
        // Registers the type nested five levels deep around the base argument.
        TypeFactory.register(TypeFactory.classType(TypeWrapper.class,
                TypeFactory.nested(TypeFactory.classType(fourthClass, TypeFactory.nested(TypeFactory.classType(thirdClass, TypeFactory.nested(TypeFactory.classType(secondClass, TypeFactory.nested(TypeFactory.classType(firstClass, new TypeArgument(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Never returns normally: always throws what SerializersModule builds from obj; obj2 is
     * ignored.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw FactoryMethods.SerializersModule(obj);
    }
}
