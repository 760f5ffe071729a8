package unnamed;

import java.lang.reflect.Field;

/**
 * The runner of delayed tasks as DelayedTask2.schedule reads it: once completed (its completed flag at FLAGS) it
 * takes no task more. The flag is read through Unsafe at COMPLETED_OFFSET.
 */
public class DelayedRunner {
    /** The completed flag's value once the runner has completed. */
    public static final int FLAGS = 1;

    public static final long COMPLETED_OFFSET;

    private volatile int completed;

    static {
        try {
            Field field = DelayedRunner.class.getDeclaredField("completed");
            COMPLETED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(field);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
