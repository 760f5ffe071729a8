package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.unit.IntSize

/**
 * The names ScrollOffsetCalculator2 reads a list's layout by: its visible items (foundation's
 * visibleItemsInfo), and its viewport size as the packed long (width in the high 32 bits, height
 * in the low ones) that it masks.
 */
val LazyListLayoutInfo.visibleItems: List<LazyListItemInfo>
    get() = visibleItemsInfo

/**
 * The viewport's start and end offsets (foundation's viewportStartOffset/viewportEndOffset), as
 * ComposeUtils.shouldRetry and MessageSlotScanner read them.
 */
val LazyListLayoutInfo.viewportStart: Int
    get() = viewportStartOffset

val LazyListLayoutInfo.viewportEnd: Int
    get() = viewportEndOffset

infix fun IntSize.and(mask: Long): Long = ((width.toLong() shl 32) or (height.toLong() and 0xffffffffL)) and mask

/** The viewport size as its packed long, for Java callers (DispatchedLambda 14, 17): the real getter's name is mangled. */
fun viewportSizeOf(info: LazyListLayoutInfo): Long = info.viewportSize.packedValue
