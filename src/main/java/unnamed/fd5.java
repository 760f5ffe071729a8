package unnamed;

import android.os.Handler;

/**
 * The shared asynchronous main-looper handler that MixedStateHolder's image reader hands its
 * listener callbacks to: null until the first listener is set, then made once under this class's
 * lock (CameraX's main-thread async handler, whose static field the copy reads directly).
 */
public final class fd5 {
    public static volatile Handler a;

    private fd5() {
    }
}
