package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument factory, chosen by kind. 5: the forward sheet's default targets session
 * (ForwardScreenUtils.forwardSheet, for TimelineUtils.rememberForwardTargets when the sending account is not
 * the active one): a chat list session of its own over the app state, as ValueConverter2's kind 13 makes it.
 */
public final class AppStartupTasks2 implements Function1 {
    public final byte kind;

    public AppStartupTasks2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 5) {
            throw new IllegalStateException("AppStartupTasks2: unknown kind " + kind);
        }
        return new ChatRepository((AccountManager) arg);
    }
}
