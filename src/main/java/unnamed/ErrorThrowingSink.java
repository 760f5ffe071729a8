/*
 * A single shared BiAction whose accept never returns normally: it throws whatever
 * ExceptionFactory.createThrowable makes from the first argument and ignores the second.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ErrorThrowingSink implements BiAction {

    public static final ErrorThrowingSink INSTANCE = new ErrorThrowingSink();

    static {
        Class<Protobuf> classForm = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class, HashCombiner.nextTag(HashCombiner.field(classForm, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void accept(Object outerParam, Object innerParam) {
        throw ExceptionFactory.createThrowable(outerParam);
    }
}
