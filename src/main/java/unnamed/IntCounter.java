package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An int counter read and set from several threads (ThunkAction 3's `accountLoader.set(get() + 1)`,
 * CameraPipeFactory's `cameraScope`): the library's AtomicInteger under the called name.
 */
public final class IntCounter extends AtomicInteger {
    public IntCounter() {
        super();
    }

    public IntCounter(int initialValue) {
        super(initialValue);
    }
}
