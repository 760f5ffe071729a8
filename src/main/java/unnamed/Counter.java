/*
 * Integer counter that is decremented atomically through a field updater; toString shows the
 * current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class Counter
{
    // The updater finds the field by its name "a".
    public static final AtomicIntegerFieldUpdater COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(Counter.class, "a");
    /**
     * This field must stay a volatile int named a, or the updater fails at class load.
     */
    public volatile int a;

    public final int decrement()
    {
        return COUNT_UPDATER.decrementAndGet(this);
    }

    @Override
    public final String toString()
    {
        return String.valueOf(a);
    }
}
