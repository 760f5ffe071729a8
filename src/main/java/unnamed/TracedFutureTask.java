package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

/**
 * A block to run on an executor under a trace name, whose result is a future (SwitchableSuspendLambda 0 runs the
 * work status query on WorkManager's serial executor): ComposeUtils4.launchFuture starts it and sets {@link #future}.
 */
public final class TracedFutureTask {
    public final Executor executor;
    public final String traceName;
    public final Function0 block;
    public final byte kind;
    public ListenableFuture future;

    public TracedFutureTask(Executor executor, String traceName, Function0 block, byte kind) {
        this.executor = executor;
        this.traceName = traceName;
        this.block = block;
        this.kind = kind;
    }
}
