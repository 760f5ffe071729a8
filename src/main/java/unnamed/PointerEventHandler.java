/*
 * Pointer input handler that runs a SuspendTask4 over the pointer scope and a SessionCloser2
 * through Flow2.runScoped. kind picks the task's variant: 0 passes 0, and every other value passes
 * 1. When the run suspends, the suspension marker is handed back so the caller resumes later;
 * otherwise tp9.a is returned.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final byte kind;
    public final SessionCloser2 closer;

    public PointerEventHandler(SessionCloser2 sessionCloser, byte b) {
        this.kind = b;
        this.closer = sessionCloser;
    }

    @Override
    public final Object invoke(PointerInputScope monitor, Continuation continuation) {
        byte b = this.kind;
        SuspendTask4 task;
        Object result;

        switch (b) {
            case 0:
                SessionCloser2 sessionCloser = this.closer;
                task = new SuspendTask4(monitor, sessionCloser, null, (byte) 0);
                result = Flow2.runScoped(task, continuation);
                // Any result other than COROUTINE_SUSPENDED means the run finished synchronously,
                // and its value is replaced by tp9.a.
                if (result != jk2.COROUTINE_SUSPENDED) {
                    return tp9.a;
                }
                return result;
            default:
                SessionCloser2 sessionCloser2 = this.closer;
                task = new SuspendTask4(monitor, sessionCloser2, null, (byte) 1);
                result = Flow2.runScoped(task, continuation);
                if (result != jk2.COROUTINE_SUSPENDED) {
                    return tp9.a;
                }
                return result;
        }
    }
}
