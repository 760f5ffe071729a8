package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The share picker's back callback as the back dispatcher takes it (CompositeLambda 2). An instance (kind 6) is a grid
 * tile's open action as the tile's events hand it an argument (EmojiNormalizer.MediaAttachmentPreview): the tile's own
 * open, whatever the argument.
 */
public final class CallbackWrapper implements Function1 {
    public final Function0 action;
    public final byte kind;

    public CallbackWrapper(Function0 action, Object completion, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    public static OnBackInvokedCallback wrap(ActionGroup group) {
        return group;
    }

    @Override
    public Object invoke(Object argument) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
