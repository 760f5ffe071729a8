package unnamed;

import android.os.Process;
import android.os.StrictMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A task that runs a runnable for its owner; the kind tells the owner. Kind 21: a thread made by
 * NamedThreadFactory, which first takes the factory's priority and thread policy (a null policy
 * leaves the thread's own). SerialExecutor2's kind 2 (run, then schedule the next task) waits with
 * that file.
 */
public final class UpdateAction implements Runnable, Function0 {
    public final Object owner;
    public final Runnable runnable;
    public final byte kind;

    public UpdateAction(Object owner, Runnable runnable, byte kind) {
        this.owner = owner;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NamedThreadFactory factory = (NamedThreadFactory) this.owner;
        Process.setThreadPriority(factory.priority);
        StrictMode.ThreadPolicy policy = factory.threadPolicy;
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }
        this.runnable.run();
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
