package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * A job's own state, the JobSupport copy that TailNode extends and RegisterSelect reads: the state (new, active or the
 * completed value), the handle on the parent (read by TailNode through HANDLE_OFFSET) and the attached children.
 */
public class JobHandle implements dq4 {
    /** The state before tryStart. */
    public static final Object NEW = new IncompleteState(false);
    /** The state once started and not completed. */
    public static final Object ACTIVE = new IncompleteState(true);

    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobHandle.class, Object.class, "state");

    /** The offset of parentHandle, for the volatile reads of the chain walk. */
    public static final long HANDLE_OFFSET;

    static {
        try {
            HANDLE_OFFSET = UnsafeAccess.INSTANCE.objectFieldOffset(JobHandle.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object state;
    public volatile Handler parentHandle;
    public final CopyOnWriteArrayList<JobHandle> children = new CopyOnWriteArrayList<>();

    public JobHandle(boolean active) {
        this.state = active ? ACTIVE : NEW;
    }

    /** Whether this job handles its children's failures; a job does unless its kind says otherwise (JobSupport's default). */
    public boolean isTail() {
        return true;
    }

    public boolean isActive() {
        return state == ACTIVE;
    }

    public final Object getState() {
        return state;
    }

    /** 0: already started or completed; 1: started now; -1: the state changed meanwhile, read it again. */
    public final int tryStart(Object expected) {
        if (expected != NEW) {
            return 0;
        }
        return stateUpdater.compareAndSet(this, NEW, ACTIVE) ? 1 : -1;
    }

    /** Attaches this job to its parent (none: a root job), starting the parent as a child's start would. */
    public final void attachTo(dq4 parent) {
        if (parent == null) {
            return;
        }
        if (parent instanceof JobHandle) {
            JobHandle job = (JobHandle) parent;
            job.tryStart(job.getState());
        }
        parentHandle = parent.attachChild(this);
    }

    @Override
    public final Handler attachChild(JobHandle child) {
        children.add(child);
        return new ch1(this, child);
    }

    /** Drops a child, as its handle's dispose does. */
    public final void detach(JobHandle child) {
        children.remove(child);
    }

    /** The handlers told when this job completes (RegisterSelect's join clauses). */
    public final CopyOnWriteArrayList<Function1> completionHandlers = new CopyOnWriteArrayList<>();

    /**
     * Tells handler when this job completes: at once (with invokeImmediately) when it already has; the handle takes the
     * handler back.
     */
    public final DisposableHandle invokeOnCompletion(boolean invokeImmediately, Function1 handler) {
        if (!(state instanceof IncompleteState)) {
            if (invokeImmediately) {
                handler.invoke(null);
            }
            return kotlinx.coroutines.NonDisposableHandle.INSTANCE;
        }
        completionHandlers.add(handler);
        if (!(state instanceof IncompleteState) && completionHandlers.remove(handler)) {
            handler.invoke(null);
        }
        return () -> completionHandlers.remove(handler);
    }

    /** Completes this job with its result (a job completes once): each completion handler is told. */
    public final boolean complete(Object result) {
        Object current;
        do {
            current = state;
            if (!(current instanceof IncompleteState)) {
                return false;
            }
        } while (!stateUpdater.compareAndSet(this, current, result));
        for (Function1 handler : completionHandlers) {
            if (completionHandlers.remove(handler)) {
                handler.invoke(null);
            }
        }
        return true;
    }

    /** WakeReason.PushWake under the name NotificationStreamStartJob reads it by. */
    public static final WakeReason PushWake = WakeReason.PushWake;
}
