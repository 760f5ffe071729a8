package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The progress marks that DispatchFunction4 composes with its modifier alone: the spinning one (7) and the bar
 * (3, ComposeUnits.LoadingBar), material3's indicators; a row with the spinning one (2, ComposeUnits.LoadingRow) and a
 * block with it in the middle (4, ComposeUnits.LoadingBlock).
 */
object ProgressViews {
    @JvmStatic
    @Composable
    fun Progress(modifier: Modifier) {
        CircularProgressIndicator(modifier)
    }

    @JvmStatic
    @Composable
    fun LoadingBar(modifier: Modifier) {
        LinearProgressIndicator(modifier)
    }

    @JvmStatic
    @Composable
    fun LoadingRow(modifier: Modifier) {
        Row(modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
            CircularProgressIndicator()
        }
    }

    @JvmStatic
    @Composable
    fun LoadingBlock(modifier: Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
