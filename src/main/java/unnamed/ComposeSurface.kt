package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

    /** A titled section (AccountActionsContent 0: the account session's actions under their title), its content in a column. */
    @JvmStatic
    @Composable
    fun show(title: String, content: ComposableLambda) {
        Column(Modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            content.invoke(ModifierFactory.INSTANCE, currentComposer, 0)
        }
    }
}

/** The scope that a section of the account page runs in (AccountActionsContent 0, which only checks it). */
object ContentScope
