package unnamed

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's surfaces. */
object ComposeSurface {
    /** The account's surface (ComposeLambda5 6): a Surface over the modifier showing the active account's key. */
    @JvmStatic
    @Composable
    fun render(accountManager: AccountManager, modifier: Modifier) {
        Surface(modifier) {
            Text(accountManager.getActivePubkeyHex() ?: "")
        }
    }
}
