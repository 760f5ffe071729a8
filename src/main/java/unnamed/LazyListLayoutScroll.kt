package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/*
 * ComposeUtils.shouldRetry's reads of its list layout (it is declared on the layout, while its
 * caller hands it the list state: ComposeUtils' overload takes the state's layout), as
 * LazyListShortNames.kt gives them on the list state.
 */

/**
 * Whether the list can still scroll towards higher indices: items after the last visible one, or the
 * last visible one ending past the viewport.
 */
fun LazyListLayoutInfo.canScroll(): Boolean {
    val last = visibleItemsInfo.lastOrNull() ?: return false
    return last.index < totalItemsCount - 1 || last.offset + last.size > viewportEndOffset
}

fun LazyListLayoutInfo.layoutInfo(): LazyListLayoutInfo = this
