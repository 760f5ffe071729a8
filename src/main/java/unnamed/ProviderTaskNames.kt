package unnamed

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * The text context menu's data provider as ProviderTask reads it: the menu's data (MultiTask 5) and the
 * content bounds of the node that shows the menu, looked up by the node's coordinates.
 */
interface Repository : TextContextMenuDataProvider {
    fun lookup(identity: Identity): ContentBounds = ContentBounds(contentBounds(identity.coordinates))
}

/** A node's content bounds in its own space ([local]), and [boundsAt] them moved to a packed position. */
class ContentBounds(@JvmField val local: Rect) {
    fun boundsAt(position: Long): Rect = local.translate(Offset(position))
}
