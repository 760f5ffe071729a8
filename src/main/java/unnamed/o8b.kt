package unnamed

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

/** camera-core's future helpers under R8's name: h = Futures.immediateFuture. */
object o8b {
    @JvmStatic
    fun h(value: Any?): ListenableFuture<Any?> = Futures.immediateFuture(value)
}
