package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * A settings screen's top bar (SlotLambda 10 and 15, a Scaffold's topBar slot over the back action):
 * its title and a back button, as RelayListScreens' bar shows them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(titleRes: Int, onBack: () -> Unit) = BackTopBar(stringResource(titleRes), onBack)

/** The same bar with its title's text (the forward picker's "Forward to", SignerRequest 4). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { TopBars.backIcon(onBack) },
    )
}

/** The overlay behind PaddedContainer's panel (SlotLambda 0): it fills the window, a tap dismisses. */
@Composable
fun DismissScrim(onDismiss: () -> Unit) {
    Box(Modifier.fillMaxSize().clickable(onClick = onDismiss))
}
