package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * WorkerBase.startWork's command (kind 23): the worker's doWork, run on its background executor.
 */
public final class HydrationHandle implements Function0 {
    public final Object target;
    public final byte kind;

    public HydrationHandle(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((WorkerBase) target).doWork();
    }
}
