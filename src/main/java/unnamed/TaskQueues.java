package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.TaskQueue;

/**
 * OkHttp's TaskQueue.execute with its defaulted parameters (its execute$default, which Java does not see) (ActionDispatcher 24 hands the listener's settings call to
 * the connection's listener queue): [mask] holds the bits of the defaulted ones, as Kotlin's $default call takes it.
 */
public final class TaskQueues {
    private TaskQueues() {
    }

    public static void execute(TaskQueue queue, String name, long delayNanos, Function0 block, int mask) {
        // The cancelable flag is never passed, so it keeps its default (true); bit 2 defaults the delay to 0.
        queue.execute(name, (mask & 2) != 0 ? 0L : delayNanos, true, block);
    }
}
