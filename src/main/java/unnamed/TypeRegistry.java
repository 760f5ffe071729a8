/*
 * A singleton BiAction whose static initializer builds an encoding descriptor from nested Protobuf
 * field entries tagged 1 through 5. Its fail method always throws the exception that
 * FactoryMethods.SerializersModule produces for the first argument.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class TypeRegistry implements BiAction {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        // The four class locals and the direct Protobuf.class all name the same annotation type,
        // applied once per nesting level.
        Class<Protobuf> firstClass = Protobuf.class;
        Class<Protobuf> secondClass = Protobuf.class;
        Class<Protobuf> thirdClass = Protobuf.class;
        Class<Protobuf> fourthClass = Protobuf.class;
        // Registers the type nested five levels deep around the base argument.
        HashCombiner.build(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(fourthClass, HashCombiner.nextTag(HashCombiner.field(thirdClass, HashCombiner.nextTag(HashCombiner.field(secondClass, HashCombiner.nextTag(HashCombiner.field(firstClass, new ProtobufTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        throw FactoryMethods.SerializersModule(obj);
    }
}
