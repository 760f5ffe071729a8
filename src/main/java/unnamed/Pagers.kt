/*
 * Forwards a pager call to foundation's HorizontalPager with all fifteen arguments in the same
 * places. Each nullable argument except key is swapped for a fixed value or for one built from the
 * given state. The spacing is turned from a plain Float into Dp. The key lambda is handed on as it
 * is, null included.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

/**
 * foundation's HorizontalPager callable with an explicit composer (the holder khb.b, MediaComposablesKt's MediaPager).
 * The parameters stand in HorizontalPager's order, so that a caller's changed mask applies; a null one takes
 * HorizontalPager's default.
 */
object Pagers {
    /**
     * Each fallback sits behind an Elvis operator, so it is built only when its argument is null.
     * The fling behavior and the nested scroll connection come from PagerDefaults over the same
     * state passed as the first argument. The overscroll effect comes from
     * rememberOverscrollEffect, and the padding falls back to PaddingValues() with zero on every
     * side. The spacing is read as raw dp, so 8f arrives as Dp(8f), eight density-independent
     * pixels rather than eight pixels.
     */
    @Composable
    @JvmStatic
    fun horizontal(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        overscrollEffect: OverscrollEffect?,
        pageContent: @Composable PagerScope.(page: Int) -> Unit,
    ) = HorizontalPager(
        state,
        modifier ?: Modifier,
        contentPadding ?: PaddingValues(),
        pageSize ?: PageSize.Fill,
        beyondViewportPageCount,
        Dp(pageSpacing),
        verticalAlignment ?: Alignment.CenterVertically,
        flingBehavior ?: PagerDefaults.flingBehavior(state),
        userScrollEnabled,
        reverseLayout,
        key,
        pageNestedScrollConnection ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
        snapPosition ?: SnapPosition.Start,
        overscrollEffect ?: rememberOverscrollEffect(),
        pageContent,
    )
}
