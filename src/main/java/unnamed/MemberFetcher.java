package unnamed;

import androidx.compose.ui.node.TouchBoundsExpansionKt;

/**
 * Static calls made under this name. pack and packBounds are Compose ui's layout-direction-aware
 * touch bounds expansion (start, top, end, bottom in 15-bit fields, bit 63 set), which
 * PackedLayoutBits unpacks.
 */
public final class MemberFetcher {
    private MemberFetcher() {
    }

    public static long pack(int start, int top, int end, int bottom) {
        return TouchBoundsExpansionKt.TouchBoundsExpansion(start, top, end, bottom);
    }

    public static long packBounds(int start, int top, int end, int bottom) {
        return TouchBoundsExpansionKt.TouchBoundsExpansion(start, top, end, bottom);
    }
}
