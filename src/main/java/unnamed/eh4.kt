package unnamed

import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy

/**
 * A camera image as the app's image readers hand it out: camera-core's ImageProxy, with the
 * short names the camera code reads it by (width, height, its info).
 */
interface eh4 : ImageProxy {
    fun c(): Int = width

    fun b(): Int = height

    fun H(): ImageInfo = imageInfo
}
