package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

// The names ContainerDefaults (and its restart, RestartLambdas) calls Compose's things by.

/** A Compose Modifier under the name ContainerDefaults' column and its restart keep it by. */
interface LayoutModifier : Modifier

/** The empty Modifier (Modifier's companion) as a LayoutModifier: it holds no element and `then` gives the other. */
object EmptyLayoutModifier : LayoutModifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true

    override infix fun then(other: Modifier): Modifier = other

    override fun toString() = "Modifier"
}

/** A materialized Modifier kept as a LayoutModifier (BoxModifierFactory.withComposedModifierGroup). */
class MaterializedLayoutModifier(modifier: Modifier) : LayoutModifier, Modifier by modifier

/** The column's default arrangement: its children from the top. */
object VerticalArrangements {
    @JvmField val DEFAULT: Arrangement.Vertical = Arrangement.Top
}

/** The column's default alignment: its children at the start. */
object HorizontalAlignments {
    @JvmField val DEFAULT: Alignment.Horizontal = Alignment.Start
}

/** A lazy list's layout as ContainerDefaults.mainAxisSize reads it: its orientation and viewport size. */
class ListLayoutInfo(@JvmField val orientation: Orientation, private val viewport: IntSize) {
    /** The viewport's size packed as Compose packs an IntSize: the width in the high 32 bits, the height in the low. */
    fun viewportSize(): Long = (viewport.width.toLong() shl 32) or (viewport.height.toLong() and 0xffffffffL)
}
