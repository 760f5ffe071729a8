package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Whether a job's completion cause is a cancellation (f3 kind 3: "only cancellation causes change
 * the status"); a normal completion has no cause. The class is also the owner named by
 * TextSelectionAction's function references.
 */
public final class to4 {
    private to4() {
    }

    public static boolean a(Throwable cause) {
        return cause instanceof CancellationException;
    }
}
