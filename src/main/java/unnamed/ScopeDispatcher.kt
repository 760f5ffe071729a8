package unnamed

import androidx.compose.ui.graphics.PathMeasure

/**
 * The path measure that ScopeHolder (a copy of material3's checkbox drawing cache: the check path,
 * this measure, the path to draw) keeps between its two paths; it hands every call on to compose's
 * own PathMeasure.
 */
class ScopeDispatcher(measure: PathMeasure = PathMeasure()) : PathMeasure by measure

/** Creates ScopeHolder's path measure, as PathFactory creates its paths. */
object DispatcherFactory {
    @JvmStatic
    fun create(): ScopeDispatcher = ScopeDispatcher()
}
