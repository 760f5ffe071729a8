package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A search in progress (SearchIndicators.showSearchIndicator, ComposeActionLambda 27: the user search's
 * "Searching…"): a spinning indicator of the given size in dp, with the label beside it when withLabel.
 */
@Composable
fun SearchIndicator(labelRes: Int, sizeDp: Int, withLabel: Boolean) {
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(Modifier.size(sizeDp.dp))
        if (withLabel) {
            Text(stringResource(labelRes), Modifier.padding(start = 12.dp))
        }
    }
}
