package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException under the name that f3 (kind 3, a task status with no
 * branch) and WorkerCoroutine (a channel policy with no branch) throw with no argument.
 * CompositeHandler.kt's two-value {@code mn1(interrupted, 0)} is another thing under the name.
 */
public final class mn1 extends NoWhenBranchMatchedException {
    public mn1() {
        super();
    }

    /** The interrupt of a wait for the main thread (CompositeHandler.w), as the cause. */
    public mn1(Throwable cause, int kind) {
        super(cause);
    }
}
