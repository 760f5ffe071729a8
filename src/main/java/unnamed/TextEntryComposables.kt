package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A text entry (DelegatingLambda is textEntry's restart): a field showing [text], one line when [singleLine]; each edit
 * goes to [onChange] with the entry's [extras]. Reading chosen: nothing else calls it; the map is what the caller's
 * change handler takes with the new text.
 */
object TextEntryComposables {
    @JvmStatic
    @Composable
    fun textEntry(text: String, extras: Map<*, *>, singleLine: Boolean, onChange: Function2<Any?, Any?, Any?>) {
        OutlinedTextField(
            value = text,
            onValueChange = { onChange(it, extras) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = singleLine,
        )
    }
}
