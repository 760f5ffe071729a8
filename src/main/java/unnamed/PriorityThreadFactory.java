/*
 * Creates threads through a BaseThreadFactory, wraps each runnable in a PriorityRunnable carrying
 * the configured priority, and sets the thread priority from PriorityLevels.thresholds.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final BaseThreadFactory delegate;

    public PriorityThreadFactory(int priority, BaseThreadFactory delegate) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int priority = this.priority;
        int threadPriority = 10;
        int level = 0;
        // the first threshold the priority reaches decides the thread priority
        while (true) {
            if (level >= 10) {
                break;
            } else if (priority >= PriorityLevels.thresholds[level]) {
                // A match at level i gives thread priority i+1, so a match at level 2 gives 3; if
                // none of the ten checked thresholds is reached the default 10 stays, and
                // thresholds needs at least ten entries.
                threadPriority = level + 1;
                break;
            } else {
                level++;
            }
        }
        Thread newThread = this.delegate.newThread(new PriorityRunnable(this.priority, runnable));
        newThread.setPriority(threadPriority);
        return newThread;
    }
}
