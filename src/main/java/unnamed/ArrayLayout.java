package unnamed;

/** Where a byte array's elements start in memory (Unsafe.arrayBaseOffset), -1 without Unsafe. */
public final class ArrayLayout {
    public static final int baseOffset = UnsafeSupport.arrayAccess ? UnsafeSupport.unsafe.arrayBaseOffset(byte[].class) : -1;

    private ArrayLayout() {
    }
}
