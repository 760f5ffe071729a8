package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation used to stop a flow early. result carries the value to hand back.
 */
public final class FlowAbortException extends CancellationException
{
    public final transient Object result;
    
    public FlowAbortException(final Object result) {
        super("Flow was aborted, no more elements needed");
        this.result = result;
    }
    
    // Used for control flow only, so no stack trace is captured
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
