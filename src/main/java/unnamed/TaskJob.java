package unnamed;

import java.util.concurrent.CancellationException;

/** A job that its children hand their failures up to (ChildJobNode's parent). */
public class TaskJob extends JobHandle {
    public TaskJob(boolean active) {
        super(active);
    }

    /**
     * A child's own cancellation leaves this job be; any other failure of a child completes this job with that cause.
     * Answers whether this job takes the failure: it does when it handles its children's failures (isTail).
     */
    public boolean cancelFromChild(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        complete(cause);
        return isTail();
    }
}
