package unnamed;

import android.os.Bundle;

/**
 * Queues a decoder's filled input buffers to its MediaCodec (MultiAdapter's synchronous form hands
 * each call straight to the codec): started before the first buffer, flushed with the codec, shut
 * down when the codec is released.
 */
public interface InputBufferQueue {
    void start();

    void queueInput(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInput(int index, CryptoInfoHolder info, long presentationTimeUs, int flags);

    void setParameters2(Bundle parameters);

    void flush();

    void shutdown();
}
