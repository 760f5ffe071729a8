package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a function that does nothing: renderMediaAttachment's click when its caller gives none. MediaAttachmentContent
 * remembers the one instance, so that its changed checks stay stable.
 */
public final class NoOpCallbacks extends FunctionReferenceImpl implements Function0 {
    public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

    private NoOpCallbacks() {
        super(0, NoOpCallbacks.class, "onClick", "onClick()V", 0);
    }

    public static void onClick() {
    }

    @Override
    public final Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
