package unnamed

import android.util.Size
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy

/**
 * A camera image handed on with its size and info set (camera-core's SettableImageProxy, which is
 * final, as the app's eh4): everything else, closing included, goes to the wrapped image.
 */
class ya8(private val image: eh4, private val size: Size, private val info: ImageInfo) : eh4, ImageProxy by image {
    override fun getWidth(): Int = size.width

    override fun getHeight(): Int = size.height

    override fun getImageInfo(): ImageInfo = info
}
