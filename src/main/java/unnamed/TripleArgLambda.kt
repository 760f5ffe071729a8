/*
 * Recomposes the unlocked dialog with the account and both callbacks this instance was built with,
 * passing its own stored flags rather than the ones the composer supplies.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import dev.ipf.whitenoise.android.R

/** DeveloperToolsUtils.showUnlockedDialog's restart: composes it again with the same arguments. */
class TripleArgLambda(
    val account: AccountRepository,
    val onDismiss: Function0<Any?>,
    val onConfirm: Function0<Any?>,
    val int: Int,
    val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags get bit 0 set, so the dialog
        // recomposes rather than skips, before updateChangedFlags adjusts them.
        DeveloperToolsUtils.showUnlockedDialog(this.account, this.onDismiss, this.onConfirm, composer, RecomposeFlags.updateChangedFlags(this.int or 1))
    }
}
