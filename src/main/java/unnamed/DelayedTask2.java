/*
 * Orders delayed work by its nanos deadline in a TaskHeap and tracks which heap holds it. The
 * _heap field holds that heap, or the REMOVED marker once the task is disposed, and schedule and
 * setHeap refuse a disposed task. Both schedule and dispose lock the task before the heap, so the
 * two methods never take these locks in opposite order. compareTo lets the heap put the earliest
 * deadline first.
 */
package unnamed;

public abstract class DelayedTask2 implements Runnable, Comparable, Disposable {
    /**
     * Heap that holds this task, or Paddings.REMOVED after dispose; volatile so that writes are
     * seen across threads.
     */
    private volatile Object _heap;
    public long nanos;
    /**
     * Position in the heap that dispose passes to removeAt; -1 before the task is placed.
     */
    public int index;

    public DelayedTask2(long nanos) {
        this.nanos = nanos;
        this.index = -1;
    }

    // Returns 0 when scheduled, 1 when the runner has completed, 2 when this task was already disposed.
    public final int schedule(long now, TaskHeap queue, DelayedRunner runner) {
        synchronized (this) {
            if (this._heap != Paddings.REMOVED) {
                synchronized (queue) {
                    DelayedTask2[] tasks = queue.heap;
                    DelayedTask2 first;
                    if (tasks != null) {
                        first = tasks[0];
                    } else {
                        first = null;
                    }
                    int flags = DelayedRunner.FLAGS;
                    // A runner whose completed field reads 1 takes no new tasks; the field is read
                    // through Unsafe with volatile semantics.
                    if (UnsafeAccess.UNSAFE.getIntVolatile(runner, DelayedRunner.COMPLETED_OFFSET) != 1) {
                        // The deadline is clamped. now drops to the first task's nanos if that is
                        // earlier, then rises to lastTime if that is later. For example, now 100,
                        // first 90 and lastTime 80 give 90, which is stored as lastTime, and a
                        // task with nanos 50 is moved to 90.
                        if (first == null) {
                            queue.lastTime = now;
                        } else {
                            long firstNanos = first.nanos;
                            // Deadlines are compared by the sign of a difference, so the order
                            // stays right even if the nanosecond counts wrap around.
                            if (firstNanos - now < 0L) {
                                now = firstNanos;
                            }
                            long last = queue.lastTime;
                            if (now - last > 0L) {
                                queue.lastTime = now;
                            } else {
                                now = last;
                            }
                        }
                        if (this.nanos - now < 0L) {
                            this.nanos = now;
                        }
                        queue.add(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object current = this._heap;
            MarkerSymbol removed = Paddings.REMOVED;
            if (current != removed) {
                SyncHeap heap = current instanceof TaskHeap ? (TaskHeap) current : null;
                if (heap != null) {
                    synchronized (heap) {
                        // _heap is read again under the heap lock, and the entry is removed only
                        // if the task still belongs to a heap.
                        Object latest = this._heap;
                        if (latest instanceof SyncHeap) {
                            heap.removeAt(this.index);
                        }
                    }
                }
                this._heap = removed;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask2 other = (DelayedTask2) obj;
        long diff = this.nanos - other.nanos;
        if (diff > 0L) {
            return 1;
        }
        if (diff < 0L) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(TaskHeap taskheap) {
        if (this._heap != Paddings.REMOVED) {
            this._heap = taskheap;
            return;
        }
        // A disposed task cannot be given a heap again.
        Checks.fail("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanos + "]";
    }
}
