package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.ui.graphics.vector.ImageVector

/** The composer's document preview icon (a picked file that is not an image): Material's Description (**reading chosen**). */
object DocumentIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Description
}
