/*
 * Adapts a PagerState to rz4 for semantics and scrolling. a reports the viewport size along the
 * scroll axis, c reports a content offset, and d reports the maximum scroll offset. e describes
 * the pages as a single column or a single row depending on b. f scrolls by running mb1 inside
 * state.scroll at default priority, so this call is exclusive with other scrolls of the same
 * state.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.coroutines.Continuation;

public final class tz4 implements rz4 {
    public final PagerState a;
    public final boolean b;

    public tz4(PagerState a, boolean b) {
        this.a = a;
        this.b = b;
    }

    // Viewport size along the scroll axis, unpacked from the packed width/height.
    @Override
    public final int a() {
        PagerState state = this.a;
        // The packed size keeps one dimension in the high 32 bits and the other in the low 32
        // bits. For example, 0x0000043800000780 yields 1920 when vertical and 1080 otherwise.
        return (int) (state.getLayoutInfo().getOrientation() == Orientation.Vertical ? PagerSemanticsKt.pagerViewportSize(state) & 0xffffffffL : PagerSemanticsKt.pagerViewportSize(state) >> 32);
    }

    @Override
    public final float b() {
        return phb.a(a);
    }

    @Override
    public final int c() {
        PagerState state = this.a;
        // Negates the viewport start offset and adds the after-content padding. A start offset of
        // -24 with padding 16 gives 40.
        return -state.getLayoutInfo().getViewportStartOffset() + state.getLayoutInfo().getAfterContentPadding();
    }

    @Override
    public final float d() {
        PagerState state = this.a;
        return PagerStateKt.calculateNewMaxScrollOffset(state.getLayoutInfo(), state.getPageCount());
    }

    @Override
    public final CollectionInfo e() {
        boolean vertical = this.b;
        PagerState state = this.a;
        // b true puts the page count first; b false puts it second.
        if (vertical) {
            // CollectionInfo takes its row count first, so b true yields pageCount rows in one
            // column.
            return new CollectionInfo(state.getPageCount(), 1);
        }
        return new CollectionInfo(1, state.getPageCount());
    }

    @Override
    public final Object f(int i, Continuation mb) {
        PagerState state = this.a;
        mb1 block = new mb1(state, i, null, (byte) 5);
        Object result = state.scroll(MutatePriority.Default, block, mb);
        Object unit = tp9.a;
        Object suspended = jk2.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker becomes tp9.a. The method therefore returns
        // either the marker, while scrolling is suspended, or tp9.a.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
