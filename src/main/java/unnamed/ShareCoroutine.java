package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The share sheet's jobs that PendingStateAction launches: kind 1, when the share cannot go to a chosen
 * chat (no signing account under the chosen label, no chosen chat among the account's, or the host
 * refused it), shows the sheet's "no target" message in its snackbar.
 */
public final class ShareCoroutine implements Function2 {
    public final ShareHandler handler;
    public final String message;
    public final byte kind;

    public ShareCoroutine(ShareHandler handler, String message, Continuation completion, byte kind) {
        this.handler = handler;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind != 1) {
            throw new IllegalStateException("ShareCoroutine: unknown kind " + this.kind);
        }
        return this.handler.show(this.message, (Continuation) continuation);
    }
}
