package unnamed;

import kotlin.jvm.internal.CallableReference;

/** The standard library's marker of an unbound callable reference (CallableReference.NO_RECEIVER) under the name FunctionReferenceBase reads it by. */
public final class ReceiverMarker {
    public static final Object NONE = CallableReference.NO_RECEIVER;

    private ReceiverMarker() {
    }
}
