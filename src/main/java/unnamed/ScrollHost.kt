package unnamed

import androidx.compose.foundation.ScrollState

/**
 * What KindedSuspendLambda kind 4 scrolls: [scroller] is the scroll state of a scrolling container,
 * which the kind moves to a position in pixels.
 */
class ScrollHost(@JvmField val scroller: ScrollState)
