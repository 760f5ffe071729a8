/*
 * A BiAction whose handle never returns normally: it throws whatever ExceptionFactory.failureFor
 * builds from the first argument and ignores the second.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorThrower2 implements BiAction {

    @Override
    public final void handle(Object obj, Object treeChannel) {
        throw ExceptionFactory.failureFor(obj);
    }

    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        HashCombiner.consume(HashCombiner.entryFor(Protobuf.class, new ProtobufTag(1)));
    }
}
