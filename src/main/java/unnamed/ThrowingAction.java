/*
 * A BiAction whose accept always throws the exception ExceptionFactory builds from the first
 * argument, ignoring the second. Loading the class registers, in HashCombiner, a Protobuf entry
 * with tag 1 wrapped at level 2.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingAction implements BiAction {
    public static final ThrowingAction INSTANCE = new ThrowingAction();

    static {
        Class<Protobuf> registeredClass = Protobuf.class;
        HashCombiner.register(HashCombiner.entry(
                Protobuf.class,
                HashCombiner.withLevel(
                        HashCombiner.entry(registeredClass, new ProtobufTag(1)),
                        2)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        throw ExceptionFactory.create(arg1);
    }
}
