/*
 * Cancellation handler with two kinds picked by X. Kind 0 passes the cancellation cause to a
 * stored Function1, and any other kind disposes a stored DisposableHandle. toString names the
 * kind: for kind 0 it shows the function's simple class name and this handler's hex address,
 * otherwise the handle's own text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;

public final class n21 implements CancelHandler {
    public final byte X;
    /**
     * Holds a Function1 for kind 0 and a DisposableHandle otherwise; X must match it, or the casts
     * in invoke and toString fail.
     */
    public final Object Y;

    public n21(Object handle, byte kind) {
        this.X = kind;
        this.Y = handle;
    }

    @Override
    public final void invoke(Throwable throwable) {
        byte k = X;
        Object h = Y;
        switch (k) {
            case 0:
                ((Function1) h).invoke(throwable);
                return;
            default:
                ((DisposableHandle) h).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        byte k = X;
        Object h = Y;
        switch (k) {
            case 0: {
                StringBuilder sb = new StringBuilder("CancelHandler.UserSupplied[");
                sb.append(((Function1) h).getClass().getSimpleName());
                sb.append("@");
                sb.append(DebugUtils.hexAddress(this));
                sb.append("]");
                return sb.toString();
            }
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) h) + "]";
        }
    }
}
