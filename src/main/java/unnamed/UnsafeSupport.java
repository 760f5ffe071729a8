package unnamed;

import java.lang.reflect.Field;

/**
 * Whether sun.misc.Unsafe can be had for direct array and buffer access (protobuf's UnsafeUtil,
 * which Utf8Codec asks before it reads the array layout).
 */
public final class UnsafeSupport {
    public static final sun.misc.Unsafe unsafe = load();
    public static final boolean arrayAccess = unsafe != null;
    public static final boolean bufferAccess = unsafe != null;

    private UnsafeSupport() {
    }

    private static sun.misc.Unsafe load() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
