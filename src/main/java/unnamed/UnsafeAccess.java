package unnamed;

import sun.misc.Unsafe;

/**
 * The sun.misc.Unsafe that the lock-free nodes and segments read their volatile fields through
 * (TailNode's INSTANCE, the others' UNSAFE): UnsafeSupport's one instance under both names.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = UnsafeSupport.unsafe;
    public static final Unsafe INSTANCE = UNSAFE;

    private UnsafeAccess() {
    }
}
