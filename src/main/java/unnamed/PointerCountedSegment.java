/*
 * A linked segment that tracks two counts in one volatile int. The upper 16 bits hold the number
 * of pointers and the lower bits hold cleaned slots. acquire adds a cleaned slot, release and
 * tryAcquire remove and add a pointer, and both are updated atomically. The segment counts as
 * releasable when the whole int equals getMaxSlots and a next segment exists. That means no
 * pointers remain and every slot is cleaned.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public abstract class PointerCountedSegment extends gu1 implements Cleanable {

    /**
     * The updater and the raw offset reach the same field, which is located by its name string.
     * Renaming the field breaks both.
     */
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER;

    public static final long CLEANED_AND_POINTERS_OFFSET;

    // Accessed by name through the updater and Unsafe; upper 16 bits count pointers
    private volatile int cleanedAndPointers$volatile;

    public final long size;

    public PointerCountedSegment(long id, PointerCountedSegment prev, int pointers) {
        super(prev);
        this.size              = id;
        // Each pointer counts as 65536, or 1 << 16. Example: 1 pointer starts the value at 65536.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getMaxSlots();

    @Override
    public final boolean isReleasable() {
        Unsafe      unsafe = UnsafeAccess.UNSAFE;
        long        offset = CLEANED_AND_POINTERS_OFFSET;

        int         slots = unsafe.getIntVolatile(this, offset);
        // The whole int is compared, so any remaining pointer keeps this false.
        return slots == getMaxSlots()
                && getNext() != null;
    }

    public abstract void onCleanup(int idx, CoroutineContext ctx);

    public final boolean release() {
        // Example with max 32 and one pointer: after 32 acquire calls the value is 65568, and
        // release leaves 32, which returns true if a next segment exists.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == getMaxSlots()
                && getNext() != null;
    }

    public final void acquire() {
        // cleanup runs only when this increment makes the whole value equal max. With any pointer
        // held it does not run here.
        boolean full = CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getMaxSlots();
        if (full) {
            cleanup();
        }
    }

    public final boolean tryAcquire() {
        while (true) {
            Unsafe unsafe          = UnsafeAccess.UNSAFE;
            long   offset2         = CLEANED_AND_POINTERS_OFFSET;
            int    currentCounter  = unsafe.getIntVolatile(this, offset2);

            // A segment already releasable cannot be acquired again, so the caller must move on.
            if (currentCounter == getMaxSlots() && getNext() != null) {
                return false;
            }

            // Retries until the compare-and-swap succeeds, so a concurrent change only causes
            // another pass.
            if (unsafe.compareAndSwapInt(this, offset2, currentCounter, currentCounter + 65536)) {
                return true;
            }
        }
    }

    static {
        CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PointerCountedSegment.class, "cleanedAndPointers$volatile");
        try {
            Unsafe   unsafeObjectFieldOffset = UnsafeAccess.UNSAFE;
            Field    field                    = PointerCountedSegment.class.getDeclaredField("cleanedAndPointers$volatile");
            // A failure to find the field is rethrown as is, without a checked exception wrapper.
            CLEANED_AND_POINTERS_OFFSET       = unsafeObjectFieldOffset.objectFieldOffset(field);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
