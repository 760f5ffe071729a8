/*
 * Reads 15-bit fields from a packed long, so each field ranges from 0 to 32767. resolveStart and
 * resolveEnd swap the fields at bits 0 and 30 when the sign bit is set and the direction is not
 * Ltr. extractMin and extractMax read the fields at bits 15 and 45.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class PackedLayoutBits {
    public static final int ZERO = 0;
    public static final long EMPTY_PACKED = MemberFetcher.pack(ZERO, ZERO, ZERO, ZERO);

    public static final int resolveStart(long packed, LayoutDirection layoutDirection) {
        long v;
        // For example, with 5 at bit 0, 9 at bit 30 and the sign bit set, a non-Ltr direction
        // gives start 9 and end 5, while Ltr gives 5 and 9.
        if ((packed & -9223372036854775808L) == ZERO || layoutDirection == ov4.Ltr) {
            v = packed;
        } else {
            v = packed >> 15 >> 15;
        }
        return ((int) v) & 32767;
    }

    public static final int resolveEnd(long packed, LayoutDirection layoutDirection) {
        long v;
        if ((packed & -9223372036854775808L) == ZERO || layoutDirection == ov4.Ltr) {
            v = packed >> 15 >> 15;
        } else {
            v = packed;
        }
        return ((int) v) & 32767;
    }

    public static final int extractMax(long packed) {
        return ((int) (packed >> 45)) & 32767;
    }

    public static final int extractMin(long packed) {
        return ((int) (packed >> 15)) & 32767;
    }
}
