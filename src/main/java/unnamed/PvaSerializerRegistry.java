/*
 * Registry object whose encode rejects every value by throwing ThrowHelper.unsupported(value). Its
 * static initializer builds a nested chain of fourteen Protobuf field descriptors.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

final class ElementSerializerRegistry implements BiAction {
   public static final ElementSerializerRegistry INSTANCE = new ElementSerializerRegistry();

   static {
      // The chain is built inside out. ProtobufTag(1) is the innermost tag, and each of the
      // thirteen enclosing nextTag calls adds the next number, 2 through 14, before build runs on
      // the outermost field.
      HashCombiner.build(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
            new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
   }

   @Override
   public final void encode(Object value, Object other) {
      throw ThrowHelper.unsupported(value);
   }
}
