package unnamed;

public final class PackedSize {

    public final long packed;

    /** The same packed value under the name ScreenStateHolder reads it by (the magnifier's container size). */
    public final long bits;


    public PackedSize(long j) {

        this.packed = j;
        this.bits = j;
    }

    public static final boolean sameValue(long a, long b) {
        return a == b;
    }

    /**
     * High 32 bits give the first number and low 32 bits the second, both signed. For example, (3L
     * << 32) | 5 formats as "3 x 5".
     */
    public static String format(long j) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(" x ");
        sb.append(i2);
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            return this.packed == ((PackedSize) obj).packed;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return format(this.packed);
    }

    /** Whether two packed sizes are the same size (ShadowKey.equals): their packed values are equal. */
    public static boolean sizeEquals(long a, long b) {
        return sameValue(a, b);
    }

    /** A packed DpSize's width (SwitchTask 6): DpUnits.firstOf. */
    public static float width(long packed) {
        return DpUnits.firstOf(packed);
    }

    /** A packed DpSize's height (SwitchTask 6): DpUnits.secondOf. */
    public static float height(long packed) {
        return DpUnits.secondOf(packed);
    }
}
