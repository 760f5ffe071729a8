package unnamed;

import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;

/** A pager's scroll offset from its first page (tz4's scroll offset): foundation's currentAbsoluteScrollOffset. */
public final class phb {
    private phb() {
    }

    public static float a(PagerState state) {
        return PagerScrollPositionKt.currentAbsoluteScrollOffset(state);
    }
}
