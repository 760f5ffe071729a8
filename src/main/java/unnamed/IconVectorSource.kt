package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon of SettingsPreviewLambda kind 11 (an icon whose description is the lambda's text, as kind 10 draws
 * TimelineFormats.b()): no file shows its picture, so a plain placeholder, Material's Filled.Info.
 */
object IconVectorSource {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Info
}
