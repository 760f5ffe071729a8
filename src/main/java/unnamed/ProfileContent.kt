package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The search's header over its state (ContentLambda4 restarts it): the query (ProfileState.b) between a close, which
 * asks [onCloseRequested], and [onPrimaryAction]; below, a chip a chat or sender filter (e, f), a tap on which hands
 * that filter to [onActionClick]. Reading chosen (nothing calls it): the two callbacks of no argument are the
 * header's close and its one action, the one of an argument the filters' chips.
 */
@Composable
fun ProfileContent(
    state: ProfileState,
    onCloseRequested: () -> Unit,
    onActionClick: (Any?) -> Unit,
    onPrimaryAction: () -> Unit,
    modifier: ProfileModifier,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onCloseRequested) { Text(stringResource(R.string.close)) }
            Text(text = state.b, modifier = Modifier.weight(1f))
            TextButton(onClick = onPrimaryAction) { Text("Search") }
        }
        Row {
            for (filter in state.e + state.f) {
                AssistChip(onClick = { onActionClick(filter) }, label = { Text(filter.toString()) })
            }
        }
    }
}
