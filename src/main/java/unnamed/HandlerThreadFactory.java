/*
 * Supplies a new, unstarted HandlerThread on each get call, named by ThreadNames.name from
 * threadId and a prefix. Kind 0 uses the MediaCodecAsyncAdapter prefix, and every other kind uses
 * the MediaCodecQueueingThread prefix.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ObjectSupplier {
    public final byte kind;
    public final int threadId;

    public HandlerThreadFactory(int i, byte b) {
        this.kind = b;
        this.threadId = i;
    }

    @Override // unnamed.ObjectSupplier
    public final Object get() {
        byte b = this.kind;
        int i = this.threadId;
        switch (b) {
            case 0:
                return new HandlerThread(ThreadNames.name(i, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(ThreadNames.name(i, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
