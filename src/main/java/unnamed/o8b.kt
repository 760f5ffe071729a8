package unnamed

import androidx.camera.core.impl.utils.futures.Futures

/** camera-core's future helpers under R8's name: h = Futures.immediateFuture. */
object o8b {
    @JvmStatic
    fun h(value: Any?): l55 = Futures.immediateFuture(value)
}
