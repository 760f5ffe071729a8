package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** A section's closing row (g94 23, ListenerSetupFunction 0's first row): its button runs the listener. */
@Composable
fun CloseRow(onClose: () -> Unit) {
    TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
}

/**
 * A section's input row (lx4 2, ListenerSetupFunction 0's second row): the text typed is kept and each change is
 * handed to the handler.
 */
@Composable
fun InputRow(onInput: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    OutlinedTextField(value = text, onValueChange = { text = it; onInput(it) })
}
