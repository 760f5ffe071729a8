package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The screen frame's body (ComposeRenderUtils.renderScreen's Scaffold content, ScreenBodyLambda 0): inside the
 * scaffold's padding, the footer's action as a button at the bottom.
 */
@Composable
fun ScreenFooter(padding: PaddingValues, footer: () -> Unit) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        Button(onClick = footer, modifier = Modifier.align(Alignment.BottomCenter)) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
