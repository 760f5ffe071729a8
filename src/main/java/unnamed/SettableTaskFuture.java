package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.LockSupport;

/**
 * A future over FutureState that is set from outside (TaskCompletionForwarder hands it a Play task's outcome):
 * its value is set once by compare-and-set, and complete then wakes its waiting threads and runs its listeners.
 */
public class SettableTaskFuture extends FutureState {
    /** Cancels the future when it is not done yet; false when it already had a value. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object flag = FutureState.generateCancellationCauses
                ? new ResultFlag(new CancellationException("Future.cancel() was called."), mayInterruptIfRunning)
                : (mayInterruptIfRunning ? ResultFlag.causelessInterrupted : ResultFlag.causelessCancelled);
        if (this.value != null || !FutureState.ATOMIC_HELPER.casValue(this, null, flag)) {
            return false;
        }
        complete(this);
        return true;
    }

    /** Wakes every thread waiting on the future, then runs its listeners in the order they were added. */
    public static void complete(SettableTaskFuture future) {
        for (WaiterNode waiter = FutureState.ATOMIC_HELPER.takeHead(future); waiter != null; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                waiter.thread = null;
                LockSupport.unpark(thread);
            }
        }
        // The list is taken newest first; it is reversed so that listeners run in the order they were added.
        ListenerNode reversed = null;
        for (ListenerNode node = FutureState.ATOMIC_HELPER.takeResult(future); node != null && node != ListenerNode.empty; ) {
            ListenerNode next = node.next;
            node.next = reversed;
            reversed = node;
            node = next;
        }
        for (ListenerNode node = reversed; node != null; node = node.next) {
            try {
                node.executor.execute(node.task);
            } catch (RuntimeException e) {
                Logger2.log("RuntimeException while executing runnable " + node.task + " with executor " + node.executor);
            }
        }
    }
}
