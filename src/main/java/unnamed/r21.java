package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MultiCaseAction kind 3's disposer, kind 12: takes the back callback off its dispatcher. ActionTask's
 * kind 12 (out of the build) does the same; the callers can point at it once it comes in.
 */
public final class r21 implements Function0 {
    public final OnBackInvokedDispatcher dispatcher;
    public final OnBackInvokedCallback callback;
    public final byte kind;

    public r21(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback, byte kind) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dispatcher.unregisterOnBackInvokedCallback(callback);
        return Unit.INSTANCE;
    }
}
