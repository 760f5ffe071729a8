/*
 * Packs four values with MemberFetcher.pack and reads them back through PackedLayoutBits in both
 * layout directions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.unit.LayoutDirection;
import org.junit.Test;

/** The touch bounds' start and end swap sides in a right-to-left layout. */
public class PackedLayoutBitsTest {
    @Test
    public void startAndEndFollowTheLayoutDirection() {
        // Packed from 5, 7, 9 and 11, left-to-right reads start 5 and end 9, right-to-left reads
        // start 9 and end 5, and min and max stay 7 and 11.
        long packed = MemberFetcher.pack(5, 7, 9, 11);
        assertEquals(5, PackedLayoutBits.resolveStart(packed, LayoutDirection.Ltr));
        assertEquals(9, PackedLayoutBits.resolveEnd(packed, LayoutDirection.Ltr));
        assertEquals(9, PackedLayoutBits.resolveStart(packed, LayoutDirection.Rtl));
        assertEquals(5, PackedLayoutBits.resolveEnd(packed, LayoutDirection.Rtl));
        assertEquals(7, PackedLayoutBits.extractMin(packed));
        assertEquals(11, PackedLayoutBits.extractMax(packed));
        // The empty packed value resolves its end to 0, even right-to-left.
        assertEquals(0, PackedLayoutBits.resolveEnd(PackedLayoutBits.EMPTY_PACKED, LayoutDirection.Rtl));
    }
}
