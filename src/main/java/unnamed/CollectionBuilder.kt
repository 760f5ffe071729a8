package unnamed

import androidx.compose.foundation.lazy.grid.GridCells

/**
 * A lazy grid's columns under the name EmojiPickerKt's search results build them by
 * (`new CollectionBuilder(10)`): foundation's GridCells.Fixed, that many columns of equal width, equal
 * for the same count as GridCells.Fixed is (the grid remembers its cells by them).
 */
class CollectionBuilder(private val count: Int) : GridCells by GridCells.Fixed(count) {
    override fun equals(other: Any?): Boolean = other is CollectionBuilder && other.count == count

    override fun hashCode(): Int = count
}
