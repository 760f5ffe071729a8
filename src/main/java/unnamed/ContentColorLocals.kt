package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** The content colour local that MultiHolder.resolveColor falls back to: material3's LocalContentColor. */
object ContentColorLocals {
    @JvmField val CURRENT: ProvidableCompositionLocal<Color> = LocalContentColor
}
