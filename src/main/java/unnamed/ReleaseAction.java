/*
 * Releasable whose kind picks what release does with target.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ReleaseAction implements Releasable {
    public final byte kind;
    public final Object target;

    public ReleaseAction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void release(ImageBase imageBase) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            // Kind 0: target holds a weak reference. If the holder has been collected nothing
            // happens; otherwise a CloseTask runs on the holder's owner executor.
            case 0:
                ReferenceHolder referenceHolder = (ReferenceHolder) obj2;
                CloseableHolder closeableHolder = (CloseableHolder) ((WeakReference) referenceHolder.reference).get();
                if (closeableHolder != null) {
                    closeableHolder.owner.execute(new CloseTask(closeableHolder, (byte) 29));
                    return;
                }
                return;
            default:
                // Any other kind: the count drops by one under the lock, and the object closes
                // when it is marked closed and the count reaches 0, as when it goes from 1 to 0.
                // The pending releaser is read under the lock but called after it, with the same
                // image.
                RefCounted refCounted = (RefCounted) obj2;
                Releaser releaser;
                synchronized (refCounted.lock) {
                    int i = refCounted.count - 1;
                    refCounted.count = i;
                    if (refCounted.closed && i == 0) {
                        refCounted.close();
                    }
                    releaser = (Releaser) refCounted.pending;
                }
                if (releaser != null) {
                    releaser.release(imageBase);
                }
                return;
        }
    }
}
