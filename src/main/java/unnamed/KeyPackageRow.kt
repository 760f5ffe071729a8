package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import dev.ipf.marmotkit.AccountKeyPackageFfi
import dev.ipf.whitenoise.android.R

/**
 * One key package's card on the key package page (ScreenContentLambda5's kind 1 row): the first commit's card,
 * RenderedKeyPackage kind 1, handed the page's labels and the clipboard: its shortened id (a tap copies the whole
 * id), when it was published, where it is kept (locally, on a relay, or neither), its event, ref and size, the
 * relays it came from, and a delete button while it can be deleted (KeyPackageDisplay.hasAction).
 */
object KeyPackageRow {
    @JvmStatic
    @Composable
    fun render(keyPackage: AccountKeyPackageFfi, enabled: Boolean, onDelete: () -> Unit) {
        RenderedKeyPackage(
            keyPackage, onDelete, enabled, stringResource(R.string.copy), LocalClipboardManager.current,
            stringResource(R.string.key_package_local), stringResource(R.string.key_package_relay), stringResource(R.string.none),
        ).invoke(currentComposer, 0)
    }
}
