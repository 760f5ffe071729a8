package unnamed;

import androidx.camera.core.impl.utils.Threads;

/** CameraX's thread helper under its shrunk name: CompositeHandler's camera shutdown runs at once on the main thread and posts there otherwise. */
public final class x2b {
    private x2b() {
    }

    public static boolean g() {
        return Threads.isMainThread();
    }
}
