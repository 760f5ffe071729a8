package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * R8's merged holder: `a` material3's HorizontalDivider (ScreenContentLambda5, ComposeLambda4): Dividers.horizontalDivider;
 * `b` foundation's HorizontalPager (MediaComposablesKt's MediaPager): Pagers.horizontal;
 * `e` foundation's getMagnifierCenter (DispatchingCallback 27): SelectionMenuNamesKt.magnifierCenter.
 */
public final class khb {
    private khb() {
    }

    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * HorizontalPager in R8's form: the page count beyond the viewport, the page spacing and reverseLayout at their
     * defaults (0, 0 dp, false), a null value at its default; [changed] is HorizontalPager's first changed mask.
     */
    @SuppressWarnings("unchecked")
    public static void b(PagerState state, Modifier modifier, PaddingValues contentPadding, PageSize pageSize,
            Alignment.Vertical verticalAlignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, Function1 key,
            NestedScrollConnection pageNestedScrollConnection, SnapPosition snapPosition, OverscrollEffect overscrollEffect,
            Function4 pageContent, Composer composer, int changed) {
        Pagers.horizontal(state, modifier, contentPadding, pageSize, 0, 0.0f, verticalAlignment, flingBehavior, userScrollEnabled,
                false, key, pageNestedScrollConnection, snapPosition, overscrollEffect, pageContent, composer, changed, 0);
    }

    /** The selection magnifier's centre at [anchor], an Offset packed (unspecified where there is none). */
    public static long e(f78 manager, long magnifierSize, f68 anchor) {
        return SelectionMenuNamesKt.magnifierCenter(manager, magnifierSize, anchor);
    }
}
