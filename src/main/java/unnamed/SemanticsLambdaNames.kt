package unnamed

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.horizontalScrollAxisRange

/*
 * The semantics blocks of MultiTransformFunction (a copy of material3's date picker lambdas) under their called
 * names: kinds 21 and 26 mark a node, kind 23 gives the month list a scroll range that a screen reader does not scroll.
 */

object PropertyHelpers {
    /** Marks the node as a heading (READING CHOSEN: no file tells which flag the two marking lambdas set). */
    @JvmStatic
    fun mark(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    /** The node's horizontal scroll range: the pair's current value and its largest value. */
    @JvmStatic
    fun assign(receiver: SemanticsPropertyReceiver, range: LambdaPair) {
        receiver.horizontalScrollAxisRange =
            ScrollAxisRange({ (range.value() as Number).toFloat() }, { (range.maxValue() as Number).toFloat() })
    }
}

/** A scroll range's two readings: the current value and the largest value. */
class LambdaPair(@JvmField val value: () -> Any?, @JvmField val maxValue: () -> Any?)
