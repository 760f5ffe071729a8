/*
 * Exposes foundation-layout Arrangement constants to Java as static fields, with several names for
 * the same value, so callers read Start, Top and Center directly. Only vertical wraps Top in an
 * ArrangementSpec.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement's constants under the names the screens give them. */
object Arrangements {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontal: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val VERTICAL: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val vertical: ArrangementSpec = ArrangementSpec(Arrangement.Top)
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
}
