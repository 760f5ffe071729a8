package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A contact's dialog (ScreenContentLambda2 12 is its restart): its title and description, and one button per
 * action, each a label and what it runs (a reading chosen: the restart tells only that the actions are a list);
 * a dismiss runs onDismiss.
 */
object ContactDialogs {
    @JvmStatic
    @Composable
    fun showDialog(title: String, description: String, actions: List<Pair<String, () -> Unit>>, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { Text(description) },
            confirmButton = {
                Row {
                    for ((label, action) in actions) {
                        TextButton(onClick = action) { Text(label) }
                    }
                }
            },
        )
    }
}
