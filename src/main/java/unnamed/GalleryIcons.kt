package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoLibrary

/** The image search's "pick from the gallery" source button icon: material-icons' outlined PhotoLibrary. */
object GalleryIcons {
    @JvmStatic
    fun galleryIcon(): VectorPainter = VectorPainter(Icons.Outlined.PhotoLibrary)
}
