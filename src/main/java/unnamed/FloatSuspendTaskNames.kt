package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Dp

/*
 * The names FloatSuspendTask.kt calls: kind 0 scrolls a semantics node through its scroll-by action (Compose's
 * ScrollByOffset) after reading its vertical scroll range, kind 1 animates a height (a Dp) to a target.
 */

/** What FloatSuspendTask 0 scrolls: a semantics node that holds a scroll-by action. */
class NodeScroller(@JvmField val node: SemanticsNode)

/** The semantics actions FloatSuspendTask reads, under its names. */
object NodeActions {
    val scrollByOffset = SemanticsActions.ScrollByOffset
}

/** The semantics properties FloatSuspendTask reads, under its names: the vertical scroll range. */
object NodeProperties {
    val axisRange = SemanticsProperties.VerticalScrollAxisRange
}


typealias Distance = Dp

/** What FloatSuspendTask 1 animates: a height. */
typealias Tuner = Animatable<Dp, AnimationVector1D>

/** A node's semantics values by key. */
val SemanticsConfiguration.values: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }

/** The value of [key] (a missing key fails, as SemanticsConfiguration.get does). */
fun <T> SemanticsConfiguration.getValue(key: SemanticsPropertyKey<T>): T = get(key)

/** An offset as its packed x and y (x in the high 32 bits). */
val Offset.packed: Long get() = packedValue

/** The height the tuner stands at now. */
fun Tuner.currentValue(): Dp = value
