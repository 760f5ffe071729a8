/*
 * A handle whose cancel does nothing, for when there is nothing to stop.
 */
package unnamed;

public final class NoOpCancellable implements DictationHandle {
    @Override
    public final void cancel() {
    }
}
