package unnamed

import android.view.Surface
import java.util.concurrent.Executor

/**
 * An image reader as camera code sees it (camera-core's ImageReaderProxy under R8's names): its
 * size, format and slots, its surface, the images it hands out (eh4) and the listener told when
 * one is queued. fp (over an ImageReader) and CompositeHandler's forwarding role implement it.
 */
interface hh4 {
    /** The height of the images. */
    fun b(): Int

    /** The width of the images. */
    fun c(): Int

    fun close()

    /** The latest queued image (older ones dropped), or null. */
    fun e(): eh4?

    /** The image format. */
    fun f(): Int

    fun getSurface(): Surface?

    /** Clears the image-available listener. */
    fun h()

    /** Sets the image-available listener, told on the executor. */
    fun n(listener: gh4, executor: Executor)

    /** How many images may be held at once. */
    fun r(): Int

    /** The next queued image, or null. */
    fun t(): eh4?
}
