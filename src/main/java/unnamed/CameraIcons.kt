package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoCamera

/** The image search's "take a photo" source button icon: material-icons' outlined PhotoCamera. */
object CameraIcons {
    @JvmStatic
    fun cameraIcon(): VectorPainter = VectorPainter(Icons.Outlined.PhotoCamera)
}
