/*
 * Completion handler for one of several awaited operations. On failure it tries to resume the
 * shared continuation with that exception and, if that resume goes through, disposes the disposer
 * group. On success it decrements the parent's remaining counter, and the success that brings it
 * to zero collects every deferred's await() result, in array order, into the list the continuation
 * resumes with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllNode extends CompletionHandler {
    public static final long disposerOffset;
    private volatile Object _disposer$volatile;
    public Disposer handle;
    /**
     * Shared with the other handlers of the same await; holds the remaining counter and the
     * deferreds array.
     */
    public final SuspendLambdaBase parent;
    public final CancellableContinuation continuation;

    static {
        // Offset of the disposer field, read through Unsafe with volatile semantics.
        try {
            disposerOffset = UnsafeAccess.UNSAFE.objectFieldOffset(AwaitAllNode.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AwaitAllNode(SuspendLambdaBase awaitAll, CancellableContinuation cancellableContinuation) {
        super();
        this.parent = awaitAll;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onComplete(Throwable cause) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cause != null) {
            // Only when tryResume returns a token does this handler complete the resume and
            // dispose the group; a null token skips both.
            Symbol tryResume = cancellableContinuation.tryResume(new CompletedExceptionally(cause, false), null);
            if (tryResume != null) {
                cancellableContinuation.completeResume(tryResume);
                DisposerGroup disposer = (DisposerGroup) UnsafeAccess.UNSAFE.getObjectVolatile(this, disposerOffset);
                if (disposer != null) {
                    disposer.dispose();
                    return;
                }
            }
        } else {
            AtomicIntegerFieldUpdater updater = SuspendLambdaBase.REMAINING_UPDATER;
            SuspendLambdaBase suspendLambdaBase = this.parent;
            // Only the decrement that reaches zero builds the result; e.g. if the counter started
            // at 3, the third success does it.
            if (updater.decrementAndGet(suspendLambdaBase) == 0) {
                ArrayList arrayList = new ArrayList(suspendLambdaBase.deferreds.length);
                for (MediaSendOperation mediaSendOperation : suspendLambdaBase.deferreds) {
                    arrayList.add(mediaSendOperation.await());
                }
                cancellableContinuation.resumeWith(arrayList);
            }
        }
    }

    /**
     * Returns RuntimeException so callers can write throw sneakyThrow(...), which lets the static
     * initializer end its failing path without assigning disposerOffset.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
