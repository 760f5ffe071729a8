package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The controller's merged Function0 lambdas, by kind. Only kind 12 has a builder:
 * ImageSearchScreen.ImageSearchBody remembers it as the name field's `initialQuery`, the
 * rememberSaveable init (with TextFieldValue's Saver) keyed on the group id. It starts the field
 * from the record's name, which the screen's save check compares the field's text with; the text
 * is set as ChatCreationUtils sets its name field, `TextFieldValue(text)`.
 * Kinds that no file builds throw.
 */
class ControllerLambda(private val controller: ChatController, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        12 -> mutableStateOf(TextFieldValue(controller.getRecord().name))
        else -> throw IllegalStateException("ControllerLambda: unknown kind $kind")
    }
}
