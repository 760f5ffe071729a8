package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** A picture to show as a tile: its encoded bytes (decoded as [rememberBitmap] decodes them). */
class ImageSource(@JvmField val bytes: ByteArray?)

/** The media picker grid's tiles (SettingsScreenLambda 24). */
object MediaPickerGrid {
    /**
     * One tile: the picture cropped to [modifier]'s size, as the pending-attachment grid draws one
     * (ImageWithCountBadge), with [overlay] (a composable lambda, as Java hands it) over it.
     */
    @JvmStatic
    @Composable
    fun gridItem(image: ImageSource, modifier: Modifier, overlay: Function2<Composer, Int, Any?>) {
        val bitmap = rememberBitmap(image.bytes)
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            if (bitmap != null) {
                Image(
                    bitmap = bitmap,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            overlay.invoke(currentComposer, 0)
        }
    }
}
