package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * A forward's result as one row (EditorComposable 5, the row's restart): the label, the forward's progress as its
 * progress card draws it, and its actions. A tap on the row calls [firstAction]; Retry ([secondAction]) is there
 * while the forward can be sent again, Cancel ([thirdAction]) while it runs, and Dismiss ([fourthAction]) always.
 */
object ItemResultUi {
    @JvmStatic
    @Composable
    fun ResultRow(
        item: ConversationState,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        modifier: Modifier,
        label: String,
    ) {
        Column(modifier.clickable(onClick = firstAction)) {
            Text(label)
            ForwardUiKt.ShowForwardProgress(item, emptyMap<Any, Any>(), Modifier, currentComposer, 0)
            Row {
                if (item.canRestart()) {
                    TextButton(onClick = secondAction) { Text(stringResource(R.string.retry)) }
                }
                if (item.isRunning()) {
                    TextButton(onClick = thirdAction) { Text(stringResource(R.string.cancel)) }
                }
                TextButton(onClick = fourthAction) { Text(stringResource(R.string.dismiss)) }
            }
        }
    }
}
