package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * ZoomableMediaImage's DisposableEffect (kind 5, keyed on the media key and the loaded picture): the picture loaded
 * when the effect starts is released when it ends (CleanupTask 17: a still picture's bitmap recycled, an animated
 * one stopped).
 */
class ZoomableImageReleaseEffect(@JvmField val imageState: MutableState<Any?>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: Any?): Any? {
        val result: DisposableEffectResult = CleanupTask(imageState.value, 17.toByte())
        return result
    }
}
