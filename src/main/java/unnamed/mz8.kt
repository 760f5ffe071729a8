package unnamed

import androidx.camera.core.impl.TagBundle

/** The tags an image from an app image reader carries: camera-core's empty TagBundle. */
object mz8 {
    @JvmField
    val b: TagBundle = TagBundle.emptyBundle()
}
