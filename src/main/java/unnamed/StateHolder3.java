/*
 * Holds one process-wide atomic reference that starts at Keys.DEFAULT.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder3 {
    public static final AtomicReference<Object> current = new AtomicReference<>(Keys.DEFAULT);
}
