/*
 * Same throwing BiAction pattern: accept raises the exception ExceptionFactory.create makes from
 * its first argument, and the second argument is never read.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingInvoker implements BiAction {
    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when this Protobuf
        // registration runs during class initialization.
        Class<Protobuf> registeredClass = Protobuf.class;
        HashCombiner.register(
                HashCombiner.entry(
                        Protobuf.class,
                        HashCombiner.withLevel(
                                HashCombiner.entry(registeredClass, new ProtobufTag(1)),
                                2
                        )
                )
        );
    }

    @Override
    public final void accept(Object o, Object o2) {
        throw ExceptionFactory.create(o);
    }
}
