package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** Helpers under their shrunk names; the Compose ones hand on to the runtime and the project's node updaters. */
object vj2 {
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
}
