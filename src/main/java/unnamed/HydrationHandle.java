package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A command that a worker hands to its executor, picked by kind: 23 runs the worker's job (WorkerBase.startWork,
 * on the background executor) and answers its result.
 */
public final class HydrationHandle implements Function0 {
    public final Object target;
    public final byte kind;

    public HydrationHandle(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 23) {
            throw new IllegalStateException("HydrationHandle kind " + this.kind);
        }
        return ((WorkerBase) this.target).doWork();
    }
}
