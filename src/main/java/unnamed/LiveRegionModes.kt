package unnamed

import androidx.compose.ui.semantics.LiveRegionMode

/** LiveRegionMode, boxed from its int as compiled code holds it (Polite 0, Assertive 1), as fx7 boxes Role. */
object LiveRegionModes {
    @JvmStatic
    @JvmName("box")
    fun box(mode: Int): LiveRegionMode? = listOf(LiveRegionMode.Polite, LiveRegionMode.Assertive)[mode]
}
