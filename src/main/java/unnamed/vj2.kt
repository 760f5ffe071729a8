package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Helpers under their shrunk names; the Compose ones hand on to the runtime and the project's node updaters. */
object vj2 {
    /** A 1-based state number (CameraX's, CompositeHandler.w) as its 0-based order. */
    @JvmStatic
    fun D(state: Int): Int = state - 1

    /** Sets the node's composite key hash while it is inserted and reconciles it; the composer comes twice. */
    @JvmStatic
    fun w(keyHash: Int, composer: Composer, block: Function2<*, *, *>, nodeComposer: Composer) =
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer)

    /** The packed colour provided as local's value. */
    @JvmStatic
    fun h(color: Long, local: ProvidableCompositionLocal<*>): ProvidedValue<*> {
        @Suppress("UNCHECKED_CAST")
        return (local as ProvidableCompositionLocal<Any?>).provides(Color(color.toULong()))
    }

    /** The hash so far with value's hash added, times multiplier. */
    @JvmStatic
    fun c(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun s(a: String, b: String, c: String): String = a + b + c

    @JvmStatic
    fun l(a: String, b: Float, c: String, d: Float, e: String): String = a + b + c + d + e

    @JvmStatic
    fun t(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /** The end of a transformed draw (f3 6): the canvas saved before it restored, the draw size put back (packed). */
    @JvmStatic
    fun y(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    @JvmStatic
    fun r(a: String, b: Int, c: String, d: Int, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)
}
