/*
 * A Runnable whose run does nothing, for callers that need a task.
 */
package unnamed;

public final class NoOpTask implements Runnable {
    @Override
    public final void run() {
    }
}
