/*
 * A CancellationException with a fixed message whose fillInStackTrace records an empty stack
 * trace, so creating one skips the cost of capturing frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(Stacks.EMPTY_STACK_TRACE);
        return this;
    }
}
