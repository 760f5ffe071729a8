/*
 * Draws a Material 3 text button labelled with the given text, passing the click handler and
 * modifier through unchanged.
 */
@file:JvmName("ChatSupportUi")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** ChatSupport.actionText: a text button labelled [text]. */
@Composable
fun actionText(text: String, onClick: () -> Unit, modifier: Modifier) {
    // No colours or padding are passed, so TextButton's defaults apply.
    TextButton(onClick = onClick, modifier = modifier) { Text(text) }
}
