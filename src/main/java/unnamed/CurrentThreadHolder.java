/*
 * An event loop whose getThread always reports the thread given at construction; the field is
 * final, so that thread never changes.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class CurrentThreadHolder extends EventLoopImplBase {
    public final Thread thread;

    public CurrentThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
