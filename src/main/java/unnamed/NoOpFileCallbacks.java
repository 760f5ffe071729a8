package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a function that does nothing: renderAttachmentFile's click: the file card itself opens nothing. MediaAttachmentContent
 * remembers the one instance, so that its changed checks stay stable.
 */
public final class NoOpFileCallbacks extends FunctionReferenceImpl implements Function0 {
    public static final NoOpFileCallbacks INSTANCE = new NoOpFileCallbacks();

    private NoOpFileCallbacks() {
        super(0, NoOpFileCallbacks.class, "onClick", "onClick()V", 0);
    }

    public static void onClick() {
    }

    @Override
    public final Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
