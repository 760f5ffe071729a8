/*
 * Replays one showLogo call with its stored modifier, size and flags when Compose restarts the
 * scope.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import dev.ipf.whitenoise.android.R

/** WhiteNoiseLogo.showLogo's restart: composes it again with the same arguments. */
class ShowLogoRestart(
    val modifier: Modifier,
    val size: Float,
    val its: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The passed changed value is unused; the stored flags with bit 1 set force the rerun.
        WhiteNoiseLogo.showLogo(this.modifier, this.size, composer, RecomposeFlags.updateChangedFlags(this.its or 1))
    }
}
